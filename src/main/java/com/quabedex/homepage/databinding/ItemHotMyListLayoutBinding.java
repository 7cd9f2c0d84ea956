/*
 * Binds a small LinearLayoutCompat row with one image and two required text views. Inflation
 * creates the tree detached and optionally adds it to a parent. bind then finds the three
 * children, in the order image, date text, topic text, and builds the holder only if all are
 * present.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemHotMyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTopType;

  @NonNull
  public final TextView tvBaomingDate;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ItemHotMyListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTopType, @NonNull TextView tvBaomingDate, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.tvBaomingDate = tvBaomingDate;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotMyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotMyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the row root is returned and handed to bind; the
    // step below does any attaching.
    View root = inflater.inflate(R.layout.item_hot_my_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotMyListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits the block with id still set to that lookup. For example, a layout
    // lacking only tv_topic fails after the two earlier views were found, and the message names
    // tv_topic.
    missingId: {
      id = R.id.img_top_type;
      ImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.tv_baoming_date;
      TextView tvBaomingDate = rootView.findViewById(id);
      if (tvBaomingDate == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws.
      return new ItemHotMyListLayoutBinding((LinearLayoutCompat) rootView, imgTopType, tvBaomingDate,
          tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
