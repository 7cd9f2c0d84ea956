/*
 * Binds five required views of R.layout.activity_hot_daochang_heshi_layout, whose root is a
 * RelativeLayout, into final fields. The layout has no includes, so every field is a plain view.
 * inflate creates the tree and calls bind. bind looks up each view and either stops at the first
 * absent one and throws with its resource name, or builds the binding.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ActivityHotDaochangHeshiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInfoOut;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * ShapeTextView comes from the com.hjq.shape library, and the view with ID stv_submit must be of
   * that type for the lookup in bind to succeed.
   */
  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvBaomingshijian;

  @NonNull
  public final TextView tvStatus;

  private ActivityHotDaochangHeshiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInfoOut, @NonNull RelativeLayout rlSubmit,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvBaomingshijian,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llInfoOut = llInfoOut;
    this.rlSubmit = rlSubmit;
    this.stvSubmit = stvSubmit;
    this.tvBaomingshijian = tvBaomingshijian;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDaochangHeshiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDaochangHeshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked; a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hot_daochang_heshi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDaochangHeshiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first, so leaving the block through break keeps the failed ID for
    // the message.
    missingId: {
      id = R.id.ll_info_out;
      LinearLayout llInfoOut = rootView.findViewById(id);
      if (llInfoOut == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_baomingshijian;
      TextView tvBaomingshijian = rootView.findViewById(id);
      if (tvBaomingshijian == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new ActivityHotDaochangHeshiLayoutBinding((RelativeLayout) rootView, llInfoOut,
          rlSubmit, stvSubmit, tvBaomingshijian, tvStatus);
    }
    // Example: a layout without tv_status passes four lookups, then breaks with id equal to
    // R.id.tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
