/*
 * Binds the item_metting_exam_menu_out_layout view tree to a LinearLayout root, a RecyclerView and
 * a TextView. Whether reached through inflate or called directly, bind casts the root and looks up
 * the two children by ID. It then either builds the instance or throws naming the first missing
 * one. The llMeetingExamMenuLayout field and getRoot return the same object.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemMettingExamMenuOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMeetingExamMenuLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewMettingExamMenuIn;

  @NonNull
  public final TextView tvMenuType;

  private ItemMettingExamMenuOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeetingExamMenuLayout,
      @NonNull RecyclerView recyclerViewMettingExamMenuIn, @NonNull TextView tvMenuType) {
    this.rootView = rootView;
    this.llMeetingExamMenuLayout = llMeetingExamMenuLayout;
    this.recyclerViewMettingExamMenuIn = recyclerViewMettingExamMenuIn;
    this.tvMenuType = tvMenuType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingExamMenuOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingExamMenuOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_metting_exam_menu_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingExamMenuOutLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The root cast runs first, so a root that is not a LinearLayout fails with ClassCastException
    // before any missing-ID check. Only the two child lookups can break out.
    missingId: {
      // The root layout itself is the menu layout.
      LinearLayout llMeetingExamMenuLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_metting_exam_menu_in;
      RecyclerView recyclerViewMettingExamMenuIn = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMettingExamMenuIn == null) {
        break missingId;
      }

      id = R.id.tv_menu_type;
      TextView tvMenuType = (TextView) rootView.findViewById(id);
      if (tvMenuType == null) {
        break missingId;
      }

      return new ItemMettingExamMenuOutLayoutBinding((LinearLayout) rootView, llMeetingExamMenuLayout,
          recyclerViewMettingExamMenuIn, tvMenuType);
    }
    // Here id is the child ID whose lookup returned null, expanded to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
