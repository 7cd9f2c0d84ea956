/*
 * Binds the left-aligned title bar layout, whose LinearLayout root holds two CustomTextView
 * actions, a RelativeLayout and left and right title text views. The static inflate overloads
 * create the view tree and hand it to bind. bind resolves five ids one after another and throws a
 * NullPointerException naming the first unresolved id; otherwise it stores the cast root with the
 * five children.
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
import com.quabedex.common.widget.CustomTextView;

/**
 * All five public fields are final and non-null once construction succeeds, so callers can use
 * them without null checks.
 */
public final class CommonLeftTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvRight2;

  @NonNull
  public final CustomTextView ctvSearch;

  @NonNull
  public final RelativeLayout rlXaArrowsLeft;

  @NonNull
  public final TextView tvTitleLeftName;

  @NonNull
  public final TextView tvTitleRightName;

  private CommonLeftTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvRight2, @NonNull CustomTextView ctvSearch,
      @NonNull RelativeLayout rlXaArrowsLeft, @NonNull TextView tvTitleLeftName,
      @NonNull TextView tvTitleRightName) {
    this.rootView = rootView;
    this.ctvRight2 = ctvRight2;
    this.ctvSearch = ctvSearch;
    this.rlXaArrowsLeft = rlXaArrowsLeft;
    this.tvTitleLeftName = tvTitleLeftName;
    this.tvTitleRightName = tvTitleRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation; attaching is deferred
    // to the addView call so that it depends only on attachToParent.
    View root = inflater.inflate(R.layout.common_left_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLeftTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so at the break id holds exactly the id that
    // failed; for example, a layout lacking only tv_title_right_name passes four checks and
    // reports that name.
    missingId: {
      id = R.id.ctv_right_2;
      CustomTextView ctvRight2 = rootView.findViewById(id);
      if (ctvRight2 == null) {
        break missingId;
      }

      id = R.id.ctv_search;
      CustomTextView ctvSearch = rootView.findViewById(id);
      if (ctvSearch == null) {
        break missingId;
      }

      id = R.id.rl_xa_arrows_left;
      RelativeLayout rlXaArrowsLeft = rootView.findViewById(id);
      if (rlXaArrowsLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_left_name;
      TextView tvTitleLeftName = rootView.findViewById(id);
      if (tvTitleLeftName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = rootView.findViewById(id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new CommonLeftTitleLayoutBinding((LinearLayout) rootView, ctvRight2, ctvSearch,
          rlXaArrowsLeft, tvTitleLeftName, tvTitleRightName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
