package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

/**
 * A view binding class for the layout resource {@code item_meeting_info_device_layout.xml}. The
 * binding has a {@link #getRoot()} method to return the root view, plus access to the views with
 * IDs.
 */
public final class ItemMeetingInfoDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  /**
   * Private. Instances come only from bind, which guarantees both views exist.
   */
  private ItemMeetingInfoDeviceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemMeetingInfoDeviceLayoutBinding} for the layout resource
   * {@code item_meeting_info_device_layout.xml} without a parent.
   */
  @NonNull
  public static ItemMeetingInfoDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemMeetingInfoDeviceLayoutBinding} for the layout resource
   * {@code item_meeting_info_device_layout.xml}.
   *
   * @param parent The parent used for the new view's LayoutParams.
   * @param attachToParent If true, the new view is added to {@code parent}.
   */
  @NonNull
  public static ItemMeetingInfoDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns parent instead of the new view when attachToRoot is true. That is why
    // false is always passed here and the view is added by hand. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_meeting_info_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingInfoDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      return new ItemMeetingInfoDeviceLayoutBinding((RelativeLayout) rootView, deviceIcon,
          deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
