/*
 * Binds the activity_chewei_zulin_list_layout tree to typed fields for its RecyclerView and
 * FrameLayout, in the same shape as the manage-list binding. inflate creates the tree and
 * delegates to bind, which checks both ids in order and throws a NullPointerException naming the
 * first one absent. On success the root is cast to LinearLayoutCompat and stored with the two
 * children.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ActivityCheweiZulinListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final FrameLayout visitorContent;

  private ActivityCheweiZulinListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerviewTitle, @NonNull FrameLayout visitorContent) {
    this.rootView = rootView;
    this.recyclerviewTitle = recyclerviewTitle;
    this.visitorContent = visitorContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheweiZulinListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout_* attributes are not turned into params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheweiZulinListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chewei_zulin_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheweiZulinListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.visitor_content;
      FrameLayout visitorContent = rootView.findViewById(id);
      if (visitorContent == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat throws ClassCastException at this cast.
      return new ActivityCheweiZulinListLayoutBinding((LinearLayoutCompat) rootView,
          recyclerviewTitle, visitorContent);
    }
    // If only visitor_content is missing, id still holds R.id.visitor_content here, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
