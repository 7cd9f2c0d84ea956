/*
 * Gives typed access to the item_choose_pay_type_layout layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which looks up four child views and
 * builds the binding only if each one is present. Otherwise bind throws with the resource name of
 * the first missing view.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

/**
 * Instances come only from bind, so all four view fields are set and non-null.
 */
public final class ItemChoosePayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgPayTypeIcon;

  @NonNull
  public final CustomTextView tvArrowsDown;

  @NonNull
  public final AppCompatTextView tvLastMoney;

  @NonNull
  public final AppCompatTextView tvNodeText;

  private ItemChoosePayTypeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgPayTypeIcon, @NonNull CustomTextView tvArrowsDown,
      @NonNull AppCompatTextView tvLastMoney, @NonNull AppCompatTextView tvNodeText) {
    this.rootView = rootView;
    this.imgPayTypeIcon = imgPayTypeIcon;
    this.tvArrowsDown = tvArrowsDown;
    this.tvLastMoney = tvLastMoney;
    this.tvNodeText = tvNodeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; inflation itself never attaches, so the
   * returned root is the layout's own top view.
   */
  @NonNull
  public static ItemChoosePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent, so bind searches the layout root; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_choose_pay_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from img_pay_type_icon to tv_node_text. For example, if tv_last_money is absent,
   * tv_node_text is never looked up, and the error names tv_last_money.
   */
  @NonNull
  public static ItemChoosePayTypeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_pay_type_icon;
      ImageView imgPayTypeIcon = (ImageView) rootView.findViewById(id);
      if (imgPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_arrows_down;
      CustomTextView tvArrowsDown = (CustomTextView) rootView.findViewById(id);
      if (tvArrowsDown == null) {
        break missingId;
      }

      id = R.id.tv_last_money;
      AppCompatTextView tvLastMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvLastMoney == null) {
        break missingId;
      }

      id = R.id.tv_node_text;
      AppCompatTextView tvNodeText = (AppCompatTextView) rootView.findViewById(id);
      if (tvNodeText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat here; a different top element throws
      // ClassCastException.
      return new ItemChoosePayTypeLayoutBinding((LinearLayoutCompat) rootView, imgPayTypeIcon,
          tvArrowsDown, tvLastMoney, tvNodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
