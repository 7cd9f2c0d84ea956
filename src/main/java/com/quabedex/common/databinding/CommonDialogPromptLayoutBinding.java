/*
 * Binds the common_dialog_prompt_layout layout, exposing a LinearLayout, a nested RelativeLayout
 * and three text views under a RelativeLayout root. Callers either go through the two inflate
 * overloads or call bind on an existing view. bind searches the five IDs in a fixed order and
 * throws on the first one it cannot find.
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

public final class CommonDialogPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParkName;

  /**
   * A child RelativeLayout found by ID rl_car_order, distinct from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout rlCarOrder;

  /**
   * Typed as plain TextView despite the stv prefix, so the layout element only has to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView stvClose;

  @NonNull
  public final TextView stvTrue;

  @NonNull
  public final TextView tvContent;

  private CommonDialogPromptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParkName, @NonNull RelativeLayout rlCarOrder,
      @NonNull TextView stvClose, @NonNull TextView stvTrue, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.stvClose = stvClose;
    this.stvTrue = stvTrue;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.common_dialog_prompt_layout, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPromptLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order ll_park_name, rl_car_order, stv_close, stv_true, tv_content. If
    // both stv_true and tv_content are absent, only stv_true is reported, since the block exits at
    // the first failure.
    missingId: {
      id = R.id.ll_park_name;
      LinearLayout llParkName = rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      RelativeLayout rlCarOrder = rootView.findViewById(id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.stv_close;
      TextView stvClose = rootView.findViewById(id);
      if (stvClose == null) {
        break missingId;
      }

      id = R.id.stv_true;
      TextView stvTrue = rootView.findViewById(id);
      if (stvTrue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // here.
      return new CommonDialogPromptLayoutBinding((RelativeLayout) rootView, llParkName, rlCarOrder,
          stvClose, stvTrue, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
