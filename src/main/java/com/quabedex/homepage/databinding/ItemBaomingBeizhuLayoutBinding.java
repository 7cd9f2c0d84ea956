/*
 * Binds item_baoming_beizhu_layout, a LinearLayout root holding a ShapeEditText named setValue and
 * a TextView named tvImport. Inflating always goes through bind, which looks up setValue and then
 * tvImport. It throws a NullPointerException naming whichever one is missing first.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.homepage.R;

public final class ItemBaomingBeizhuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText setValue;

  @NonNull
  public final TextView tvImport;

  private ItemBaomingBeizhuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText setValue, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.setValue = setValue;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingBeizhuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingBeizhuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the optional parent only provides layout params; a true
    // attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_baoming_beizhu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingBeizhuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.set_value;
      ShapeEditText setValue = (ShapeEditText) rootView.findViewById(id);
      if (setValue == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a tree whose top view is that type;
      // any other root type throws ClassCastException.
      return new ItemBaomingBeizhuLayoutBinding((LinearLayout) rootView, setValue, tvImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
