/*
 * Binds the standard title bar layout: a LinearLayout root with a RelativeLayout for the back
 * control and three text views for the main, small and right-hand titles. Creation runs inflate
 * then bind, or bind alone on an existing view. bind looks up the four children in order and
 * either returns a fully populated instance or throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, the same class bind uses when looking it up, so layout code must use
   * a container here.
   */
  @NonNull
  public final RelativeLayout commonBackIv;

  @NonNull
  public final TextView tvTitleLittleName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleRight;

  private CommonTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonBackIv, @NonNull TextView tvTitleLittleName,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.commonBackIv = commonBackIv;
    this.tvTitleLittleName = tvTitleLittleName;
    this.tvTitleName = tvTitleName;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root comes back detached
    // and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order here, back container first and right title last, decides which id the error
    // reports when several are missing.
    missingId: {
      id = R.id.common_back_iv;
      RelativeLayout commonBackIv = rootView.findViewById(id);
      if (commonBackIv == null) {
        break missingId;
      }

      id = R.id.tv_title_little_name;
      TextView tvTitleLittleName = rootView.findViewById(id);
      if (tvTitleLittleName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new CommonTitleLayoutBinding((LinearLayout) rootView, commonBackIv, tvTitleLittleName,
          tvTitleName, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
