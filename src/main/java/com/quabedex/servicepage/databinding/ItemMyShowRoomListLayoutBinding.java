/*
 * Wraps the view tree of R.layout.item_my_show_room_list_layout in an object whose fields point
 * straight at its image and four text views. Either inflate overload builds the tree and passes
 * the root to bind. Bind resolves every child id and calls the private constructor only after all
 * five are found, so a returned binding has no null fields. getRoot hands back the same
 * RelativeLayout that bind received.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemMyShowRoomListLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; a root of any other class makes bind
   * throw ClassCastException instead of returning.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvVistorCount;

  @NonNull
  public final TextView tvYuyueDate;

  private ItemMyShowRoomListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTopType, @NonNull TextView tvCompanyName,
      @NonNull TextView tvTimes, @NonNull TextView tvVistorCount, @NonNull TextView tvYuyueDate) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.tvCompanyName = tvCompanyName;
    this.tvTimes = tvTimes;
    this.tvVistorCount = tvVistorCount;
    this.tvYuyueDate = tvYuyueDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShowRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShowRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; the false flag keeps the
    // inflater from attaching, and attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.item_my_show_room_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShowRoomListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order. With both tv_times and tv_yuyue_date absent, imgTopType and
    // tvCompanyName resolve, id is left at R.id.tv_times, the break skips the rest, and the
    // message names tv_times.
    missingId: {
      id = R.id.img_top_type;
      AppCompatImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_vistor_count;
      TextView tvVistorCount = rootView.findViewById(id);
      if (tvVistorCount == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_date;
      TextView tvYuyueDate = rootView.findViewById(id);
      if (tvYuyueDate == null) {
        break missingId;
      }

      return new ItemMyShowRoomListLayoutBinding((RelativeLayout) rootView, imgTopType,
          tvCompanyName, tvTimes, tvVistorCount, tvYuyueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
