/*
 * Wraps item_baoming_fujian_layout: a LinearLayout root holding an ImageView imgAdd, a
 * RecyclerView and a TextView tvImport. Either inflate overload builds the tree and passes it to
 * bind. bind checks the three children in field order and returns an instance only when all exist,
 * so no field of a returned object is null.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemBaomingFujianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView invitationCreateRecyclerview;

  @NonNull
  public final TextView tvImport;

  private ItemBaomingFujianLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RecyclerView invitationCreateRecyclerview, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.invitationCreateRecyclerview = invitationCreateRecyclerview;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingFujianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingFujianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the parent, if any, only sets the root's
    // layout params. addView below runs only for attachToParent true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_baoming_fujian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingFujianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so on a break it still holds the failing ID. For
    // example, if img_add is found but invitation_create_recyclerview is not, the message names
    // invitation_create_recyclerview and tv_import is never looked up.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.invitation_create_recyclerview;
      RecyclerView invitationCreateRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (invitationCreateRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      return new ItemBaomingFujianLayoutBinding((LinearLayout) rootView, imgAdd,
          invitationCreateRecyclerview, tvImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
