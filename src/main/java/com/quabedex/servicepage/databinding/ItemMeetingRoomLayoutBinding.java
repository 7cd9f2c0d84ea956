/*
 * Binds the item_meeting_room_layout view tree, whose root is a RelativeLayout, to six typed child
 * fields: a FrameLayout, an AppCompatImageView, two RecyclerViews and two TextViews. The inflate
 * overloads create the tree and hand it to bind. Bind finds every child under the root and either
 * builds the instance through the private constructor or throws naming the first missing ID. No
 * state is kept beyond these final references.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemMeetingRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flButtonLayout;

  @NonNull
  public final AppCompatImageView imgHomeRemen;

  /**
   * Only the view reference is held. Nothing here sets an adapter or layout manager on either
   * RecyclerView, so callers must do that before items appear.
   */
  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTitleName;

  private ItemMeetingRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flButtonLayout, @NonNull AppCompatImageView imgHomeRemen,
      @NonNull RecyclerView recyclerTimes, @NonNull RecyclerView recyclerviewType,
      @NonNull TextView tvReservation, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.flButtonLayout = flButtonLayout;
    this.imgHomeRemen = imgHomeRemen;
    this.recyclerTimes = recyclerTimes;
    this.recyclerviewType = recyclerviewType;
    this.tvReservation = tvReservation;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_room_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id holding the ID that was not found. For example, if
    // recycler_times is absent the checks stop at the third lookup, and recycler_times is reported
    // even if later views are also absent.
    missingId: {
      id = R.id.fl_button_layout;
      FrameLayout flButtonLayout = (FrameLayout) rootView.findViewById(id);
      if (flButtonLayout == null) {
        break missingId;
      }

      id = R.id.img_home_remen;
      AppCompatImageView imgHomeRemen = (AppCompatImageView) rootView.findViewById(id);
      if (imgHomeRemen == null) {
        break missingId;
      }

      id = R.id.recycler_times;
      RecyclerView recyclerTimes = (RecyclerView) rootView.findViewById(id);
      if (recyclerTimes == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = (TextView) rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemMeetingRoomLayoutBinding((RelativeLayout) rootView, flButtonLayout,
          imgHomeRemen, recyclerTimes, recyclerviewType, tvReservation, tvTitleName);
    }
    // getResourceName expands the int ID into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
