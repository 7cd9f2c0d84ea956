package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

/**
 * A view binding class for the layout resource {@code item_meeting_receipt_menu_choose_add_layout.xml}.
 * The binding has a {@link #getRoot()} method to return the root view, plus access to the views with
 * IDs.
 */
public final class ItemMeetingReceiptMenuChooseAddLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvSelect;

  @NonNull
  public final RelativeLayout rlChooseView;

  @NonNull
  public final TextView tvName;

  /**
   * Private. Only bind creates instances, after ctv_select and tv_name are both found.
   */
  private ItemMeetingReceiptMenuChooseAddLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvSelect, @NonNull RelativeLayout rlChooseView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ctvSelect = ctvSelect;
    this.rlChooseView = rlChooseView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemMeetingReceiptMenuChooseAddLayoutBinding} for the layout resource
   * {@code item_meeting_receipt_menu_choose_add_layout.xml} without a parent.
   */
  @NonNull
  public static ItemMeetingReceiptMenuChooseAddLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemMeetingReceiptMenuChooseAddLayoutBinding} for the layout resource
   * {@code item_meeting_receipt_menu_choose_add_layout.xml}.
   *
   * @param parent The parent used for the new view's LayoutParams.
   * @param attachToParent If true, the new view is added to {@code parent}.
   */
  @NonNull
  public static ItemMeetingReceiptMenuChooseAddLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated row instead of parent. Attaching is done
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_meeting_receipt_menu_choose_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingReceiptMenuChooseAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_select;
      CustomTextView ctvSelect = rootView.findViewById(id);
      if (ctvSelect == null) {
        break missingId;
      }

      // The root view itself is the rlChooseView container
      RelativeLayout rlChooseView = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMeetingReceiptMenuChooseAddLayoutBinding((RelativeLayout) rootView, ctvSelect,
          rlChooseView, tvName);
    }
    // The message holds the first ID that failed, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
