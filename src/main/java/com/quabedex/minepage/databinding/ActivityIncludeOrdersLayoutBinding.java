/*
 * Binds activity_include_orders_layout, which has an included title bar and a RecyclerView, to
 * typed final fields. The inflate overloads build the tree and pass its root to bind. bind checks
 * the two ids in turn and builds the instance only when both resolve; otherwise it throws with the
 * resource name of the missing one. An instance therefore never holds a null view, and getRoot
 * returns the same LinearLayout that bind received.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityIncludeOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView recyclerViewIncludeOrders;

  private ActivityIncludeOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView recyclerViewIncludeOrders) {
    this.rootView = rootView;
    this.invitationCreateTop = invitationCreateTop;
    this.recyclerViewIncludeOrders = recyclerViewIncludeOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncludeOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludeOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_include_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludeOrdersLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // The found view is handed to the title bar's own binding, so invitationCreateTop exposes
      // that layout's children instead of a plain View.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      // The id name mixes case and must match the layout's id exactly, or the lookup returns null
      // and bind throws.
      id = R.id.recyclerView_include_orders;
      RecyclerView recyclerViewIncludeOrders = rootView.findViewById(id);
      if (recyclerViewIncludeOrders == null) {
        break missingId;
      }

      // The root element must be a LinearLayout or a subclass of it, or this cast throws
      // ClassCastException.
      return new ActivityIncludeOrdersLayoutBinding((LinearLayout) rootView,
          binding_invitationCreateTop, recyclerViewIncludeOrders);
    }
    // getResourceName gives the full "package:type/entry" name of the id that broke out, so the
    // exception points to the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
