/*
 * Binds item_homefragment_hot_layout to typed fields: a LinearLayout root with an ImageView, a
 * QMUIRadiusImageView and three TextViews. inflate produces the view tree and passes it to bind.
 * bind resolves the five children in a fixed order and returns a binding only when all of them
 * exist; otherwise it throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.homepage.R;

public final class ItemHomefragmentHotLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means a root that is not a LinearLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final QMUIRadiusImageView rivHotImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private ItemHomefragmentHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull QMUIRadiusImageView rivHotImg,
      @NonNull TextView tvAddress, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.rivHotImg = rivHotImg;
    this.tvAddress = tvAddress;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomefragmentHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomefragmentHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate addView step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_homefragment_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomefragmentHotLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup writes id before the search, so id always holds the ID currently being resolved.
    // For example, if img_status and riv_hot_img are found but tv_address is not, the break leaves
    // id at R.id.tv_address.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.riv_hot_img;
      QMUIRadiusImageView rivHotImg = rootView.findViewById(id);
      if (rivHotImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomefragmentHotLayoutBinding((LinearLayout) rootView, imgStatus, rivHotImg,
          tvAddress, tvStartTime, tvTitle);
    }
    // getResourceName gives the ID as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
