/*
 * Binds the item_meeting_room_inside_type_layout view tree to typed fields: a LinearLayout root
 * holding an icon ImageView, a nested LinearLayout and two TextViews. Both inflate overloads end
 * in bind. Bind is the only caller of the private constructor, so an instance exists only after
 * all four child lookups succeeded. Callers then read the public fields directly instead of
 * repeating findViewById.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemMeetingRoomInsideTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llKouzixing;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTypeName;

  private ItemMeetingRoomInsideTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llKouzixing,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llKouzixing = llKouzixing;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingRoomInsideTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRoomInsideTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing false keeps the inflater from attaching,
    // so root is the layout's own top view and attaching happens below.
    View root = inflater.inflate(R.layout.item_meeting_room_inside_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomInsideTypeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found.
    // Lookups go in field order, so if both text views are missing only tv_room_number is
    // reported.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_kouzixing;
      LinearLayout llKouzixing = (LinearLayout) rootView.findViewById(id);
      if (llKouzixing == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = (TextView) rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemMeetingRoomInsideTypeLayoutBinding((LinearLayout) rootView, imgIcon,
          llKouzixing, tvRoomNumber, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
