package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

/**
 * A view binding class for the layout resource {@code item_meeting_room_inside_layout.xml}. The
 * binding has a {@link #getRoot()} method to return the root view, plus access to the views with
 * IDs.
 */
public final class ItemMeetingRoomInsideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvSubmit;

  /**
   * Only bind constructs this class, so stvSubmit is never null on an instance.
   */
  private ItemMeetingRoomInsideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemMeetingRoomInsideLayoutBinding} for the layout resource
   * {@code item_meeting_room_inside_layout.xml} without a parent.
   */
  @NonNull
  public static ItemMeetingRoomInsideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemMeetingRoomInsideLayoutBinding} for the layout resource
   * {@code item_meeting_room_inside_layout.xml}.
   *
   * @param parent The parent used for the new view's LayoutParams.
   * @param attachToParent If true, the new view is added to {@code parent}.
   */
  @NonNull
  public static ItemMeetingRoomInsideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, must reach bind. Passing false guarantees that, and attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_room_inside_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomInsideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      return new ItemMeetingRoomInsideLayoutBinding((LinearLayout) rootView, stvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
