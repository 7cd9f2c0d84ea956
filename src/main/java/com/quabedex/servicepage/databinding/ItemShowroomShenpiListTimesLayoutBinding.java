/*
 * Binds R.layout.item_showroom_shenpi_list_times_layout, a RelativeLayout root with a nested
 * RelativeLayout, a ShapeTextView and a TextView. inflate creates the tree and bind locates the
 * three children by id. Bind builds the binding only when all three are present and otherwise
 * throws with the first absent id.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class ItemShowroomShenpiListTimesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvStatus;

  private ItemShowroomShenpiListTimesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull ShapeTextView stvSubmit, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.stvSubmit = stvSubmit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowroomShenpiListTimesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowroomShenpiListTimesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but attachToRoot false, leaving attachment to the
    // branch below.
    View root = inflater.inflate(R.layout.item_showroom_shenpi_list_times_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowroomShenpiListTimesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is rl_bg, stv_submit, tv_status; if only tv_status is missing, the first two
    // resolve and the exception names tv_status.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The unchecked cast assumes the root is a RelativeLayout; a root of another class throws
      // ClassCastException here even after all lookups succeeded.
      return new ItemShowroomShenpiListTimesLayoutBinding((RelativeLayout) rootView, rlBg, stvSubmit,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
