/*
 * Gives typed access to the views of the activity_order_filter_layout layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id, and the private constructor stores the views it found in final public
 * fields next to the root. A caller that already holds such a tree can call bind directly and skip
 * inflation. Once built, the binding only holds these view references and never reassigns them.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityOrderFilterLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterChooseTime;

  @NonNull
  public final RecyclerView recyclerviewFilterTime;

  @NonNull
  public final RecyclerView recyclerviewOrderBussinessType;

  @NonNull
  public final ShapeTextView stvEndtime;

  @NonNull
  public final ShapeTextView stvReplay;

  @NonNull
  public final ShapeTextView stvStarttime;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final CustomTextView tvUiCancel;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityOrderFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterChooseTime, @NonNull RecyclerView recyclerviewFilterTime,
      @NonNull RecyclerView recyclerviewOrderBussinessType, @NonNull ShapeTextView stvEndtime,
      @NonNull ShapeTextView stvReplay, @NonNull ShapeTextView stvStarttime,
      @NonNull ShapeTextView stvSubmit, @NonNull CustomTextView tvUiCancel) {
    this.rootView = rootView;
    this.llFilterChooseTime = llFilterChooseTime;
    this.recyclerviewFilterTime = recyclerviewFilterTime;
    this.recyclerviewOrderBussinessType = recyclerviewOrderBussinessType;
    this.stvEndtime = stvEndtime;
    this.stvReplay = stvReplay;
    this.stvStarttime = stvStarttime;
    this.stvSubmit = stvSubmit;
    this.tvUiCancel = tvUiCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container. The
    // false argument keeps the root unattached until the check below decides.
    View root = inflater.inflate(R.layout.activity_order_filter_layout, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and leaves this block at the first null result, so reaching the
    // return means all eight views were found. Example: if stv_endtime and stv_submit are both
    // absent, the break happens at stv_endtime, id still holds that id, and stv_submit is never
    // searched.
    missingId: {
      id = R.id.ll_filter_choose_time;
      LinearLayout llFilterChooseTime = rootView.findViewById(id);
      if (llFilterChooseTime == null) {
        break missingId;
      }

      id = R.id.recyclerview_filter_time;
      RecyclerView recyclerviewFilterTime = rootView.findViewById(id);
      if (recyclerviewFilterTime == null) {
        break missingId;
      }

      id = R.id.recyclerview_order_bussiness_type;
      RecyclerView recyclerviewOrderBussinessType = rootView.findViewById(id);
      if (recyclerviewOrderBussinessType == null) {
        break missingId;
      }

      id = R.id.stv_endtime;
      ShapeTextView stvEndtime = rootView.findViewById(id);
      if (stvEndtime == null) {
        break missingId;
      }

      id = R.id.stv_replay;
      ShapeTextView stvReplay = rootView.findViewById(id);
      if (stvReplay == null) {
        break missingId;
      }

      id = R.id.stv_starttime;
      ShapeTextView stvStarttime = rootView.findViewById(id);
      if (stvStarttime == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityOrderFilterLayoutBinding((LinearLayout) rootView, llFilterChooseTime,
          recyclerviewFilterTime, recyclerviewOrderBussinessType, stvEndtime, stvReplay,
          stvStarttime, stvSubmit, tvUiCancel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
