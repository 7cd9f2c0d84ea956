/*
 * Gives typed access to item_home_zixun_layout: a RelativeLayout root holding a
 * QMUIRadiusImageView and two TextViews. Both inflate overloads route the new view into bind. bind
 * resolves the three children in order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.QMUIRadiusImageView;
import com.quabedex.homepage.R;

public final class ItemHomeZixunLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout; a root of another type fails with a
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgHomeZixun;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeZixunLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imgHomeZixun, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHomeZixun = imgHomeZixun;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeZixunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeZixunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_zixun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeZixunLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Order is img_home_zixun, tv_time, tv_title. If the first two resolve and tv_title does not,
    // id equals R.id.tv_title at the break, and that resource name appears in the message.
    missingId: {
      id = R.id.img_home_zixun;
      QMUIRadiusImageView imgHomeZixun = rootView.findViewById(id);
      if (imgHomeZixun == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeZixunLayoutBinding((RelativeLayout) rootView, imgHomeZixun, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
