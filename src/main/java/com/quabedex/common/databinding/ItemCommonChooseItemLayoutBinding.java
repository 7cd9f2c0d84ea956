/*
 * Builds a typed holder for the six required views of the item_common_choose_item_layout layout,
 * with a ConstraintLayout root. Both inflate overloads end in bind, and bind is the only place the
 * private constructor is called. bind looks each view up by id under the given root and stops at
 * the first one that is absent, throwing with that id's resource name. Every field is final and
 * checked to be non-null before the holder is built, so callers can use the fields directly.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ItemCommonChooseItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView ctvCollapseArrows;

  @NonNull
  public final CustomTextView ctvExpandArrows;

  @NonNull
  public final FrameLayout flArrows;

  @NonNull
  public final LinearLayout llChooseLayout;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final View viewEmpty;

  /**
   * Reached only from bind, after all six lookups have returned non-null views, so no field is
   * ever null.
   */
  private ItemCommonChooseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView ctvCollapseArrows, @NonNull CustomTextView ctvExpandArrows,
      @NonNull FrameLayout flArrows, @NonNull LinearLayout llChooseLayout,
      @NonNull TextView tvChoose, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ctvCollapseArrows = ctvCollapseArrows;
    this.ctvExpandArrows = ctvExpandArrows;
    this.flArrows = flArrows;
    this.llChooseLayout = llChooseLayout;
    this.tvChoose = tvChoose;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When a parent is given it still supplies the matching LayoutParams type.
    View root = inflater.inflate(R.layout.item_common_choose_item_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChooseItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding that lookup's id. For
    // example, if ctv_collapse_arrows is found but ctv_expand_arrows is not, the second check
    // exits and the error names ctv_expand_arrows. Only the first missing view, in this order, is
    // ever reported.
    missingId: {
      id = R.id.ctv_collapse_arrows;
      CustomTextView ctvCollapseArrows = rootView.findViewById(id);
      if (ctvCollapseArrows == null) {
        break missingId;
      }

      id = R.id.ctv_expand_arrows;
      CustomTextView ctvExpandArrows = rootView.findViewById(id);
      if (ctvExpandArrows == null) {
        break missingId;
      }

      id = R.id.fl_arrows;
      FrameLayout flArrows = rootView.findViewById(id);
      if (flArrows == null) {
        break missingId;
      }

      id = R.id.ll_choose_layout;
      LinearLayout llChooseLayout = rootView.findViewById(id);
      if (llChooseLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCommonChooseItemLayoutBinding((ConstraintLayout) rootView, ctvCollapseArrows,
          ctvExpandArrows, flArrows, llChooseLayout, tvChoose, viewEmpty);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
