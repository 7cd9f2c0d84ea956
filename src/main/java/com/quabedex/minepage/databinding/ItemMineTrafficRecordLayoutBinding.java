/*
 * Binds R.layout.item_mine_traffic_record_layout, whose root is a ShapeLinearLayout from the shape
 * library, to fields for three text views and one image. bind checks four child IDs in order and,
 * on success, passes the root twice: as the private rootView behind getRoot and as the public
 * rootViewRl. Any absent child stops construction with a NullPointerException carrying that
 * child's resource name, so bind never returns a partly bound object.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.minepage.R;

public final class ItemMineTrafficRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemTrafficRecordDeviceNameTv;

  @NonNull
  public final ImageView itemTrafficRecordIv;

  @NonNull
  public final TextView itemTrafficRecordTimeTv;

  @NonNull
  public final TextView itemTrafficRecordTypeTv;

  /**
   * Refers to the same ShapeLinearLayout that getRoot returns, so a change made through either
   * reference affects the single underlying view.
   */
  @NonNull
  public final ShapeLinearLayout rootViewRl;

  private ItemMineTrafficRecordLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView itemTrafficRecordDeviceNameTv, @NonNull ImageView itemTrafficRecordIv,
      @NonNull TextView itemTrafficRecordTimeTv, @NonNull TextView itemTrafficRecordTypeTv,
      @NonNull ShapeLinearLayout rootViewRl) {
    this.rootView = rootView;
    this.itemTrafficRecordDeviceNameTv = itemTrafficRecordDeviceNameTv;
    this.itemTrafficRecordIv = itemTrafficRecordIv;
    this.itemTrafficRecordTimeTv = itemTrafficRecordTimeTv;
    this.itemTrafficRecordTypeTv = itemTrafficRecordTypeTv;
    this.rootViewRl = rootViewRl;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTrafficRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTrafficRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_traffic_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTrafficRecordLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.item_traffic_record_device_name_tv;
      TextView itemTrafficRecordDeviceNameTv = (TextView) rootView.findViewById(id);
      if (itemTrafficRecordDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.item_traffic_record_iv;
      ImageView itemTrafficRecordIv = (ImageView) rootView.findViewById(id);
      if (itemTrafficRecordIv == null) {
        break missingId;
      }

      id = R.id.item_traffic_record_time_tv;
      TextView itemTrafficRecordTimeTv = (TextView) rootView.findViewById(id);
      if (itemTrafficRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.item_traffic_record_type_tv;
      TextView itemTrafficRecordTypeTv = (TextView) rootView.findViewById(id);
      if (itemTrafficRecordTypeTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot trigger the missing-view path;
      // a root of another type throws ClassCastException instead.
      ShapeLinearLayout rootViewRl = (ShapeLinearLayout) rootView;

      return new ItemMineTrafficRecordLayoutBinding((ShapeLinearLayout) rootView,
          itemTrafficRecordDeviceNameTv, itemTrafficRecordIv, itemTrafficRecordTimeTv,
          itemTrafficRecordTypeTv, rootViewRl);
    }
    // If item_traffic_record_time_tv is absent, the first two lookups succeed, id is left at that
    // ID, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
