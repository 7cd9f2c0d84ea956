/*
 * Holds typed references to the views of the activity_business_service_layout tree, whose root is
 * a LinearLayout. The included header under invitation_create_top is kept as a nested
 * CommonLeftTitleLayoutBinding. A RecyclerView and a FrameLayout are kept as plain views. Callers
 * get an instance from inflate or bind, and bind fails on the first of its three lookups that
 * returns null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityBusinessServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by CommonLeftTitleLayoutBinding.bind from the included view, so the
   * header's children are reached through it.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  /**
   * Kept as a FrameLayout, so the cast in bind requires the view under visitor_content to be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout visitorContent;

  private ActivityBusinessServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView recyclerviewTitle, @NonNull FrameLayout visitorContent) {
    this.rootView = rootView;
    this.invitationCreateTop = invitationCreateTop;
    this.recyclerviewTitle = recyclerviewTitle;
    this.visitorContent = visitorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout's root rather than the
   * parent. Attaching happens here, only when attachToParent is true, and then a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityBusinessServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs three lookups in the order written, assigning id before each one, so a break leaves id
   * naming the first missing view. For example, if recyclerview_title is absent, the header has
   * already been found and wrapped, id is R.id.recyclerview_title, and visitor_content is never
   * looked up.
   */
  @NonNull
  public static ActivityBusinessServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // The header is wrapped only after its view is found, because the nested bind uses that view
      // as its root.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.visitor_content;
      FrameLayout visitorContent = (FrameLayout) rootView.findViewById(id);
      if (visitorContent == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityBusinessServiceLayoutBinding((LinearLayout) rootView,
          binding_invitationCreateTop, recyclerviewTitle, visitorContent);
    }
    // Reached only through a break; the resource name in the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
