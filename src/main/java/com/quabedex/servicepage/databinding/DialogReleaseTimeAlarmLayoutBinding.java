/*
 * Gives typed access to the views of a dialog layout rooted in a RelativeLayout. Either inflate
 * method creates the tree without attaching it through the inflater, attaches it by hand if asked,
 * and then calls bind. bind checks that four required children exist and stores them, together
 * with the root, in final fields. The same root view object is what getRoot later returns.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class DialogReleaseTimeAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvUiCancel;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final TextView tvTishi;

  private DialogReleaseTimeAlarmLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvUiCancel, @NonNull LinearLayout llParkName,
      @NonNull RelativeLayout rlCarOrder, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.ctvUiCancel = ctvUiCancel;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseTimeAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root sits outside any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseTimeAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here stays false because attaching through the inflater makes it
    // return the parent, and bind needs the root that was just inflated.
    View root = inflater.inflate(R.layout.dialog_release_time_alarm_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers must pass a
      // container whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseTimeAlarmLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // Each id is stored before its lookup so that the code after the block can report whichever
    // view was missing. For example, a tree lacking only tv_tishi passes the first three checks
    // and then exits with id set to tv_tishi.
    missingId: {
      id = R.id.ctv_ui_cancel;
      CustomTextView ctvUiCancel = rootView.findViewById(id);
      if (ctvUiCancel == null) {
        break missingId;
      }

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

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      // Succeeds only once all four lookups are non-null; the root must also be a RelativeLayout,
      // or the cast throws.
      return new DialogReleaseTimeAlarmLayoutBinding((RelativeLayout) rootView, ctvUiCancel,
          llParkName, rlCarOrder, tvTishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the resource, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
