/*
 * Binds the activity_my_like_list layout: two views found by common_bar and empty_rl, each wrapped
 * in its own binding class, CommonLeftTitleLayoutBinding and CommonEmptyLayoutBinding, plus the
 * RecyclerView my_like_recyclerview. inflate builds the tree and hands the root to bind, which
 * resolves the three ids in that order and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityMyLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * Held as a binding object, not a View; the view with id empty_rl is the root passed to
   * CommonEmptyLayoutBinding.bind.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView myLikeRecyclerview;

  private ActivityMyLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView myLikeRecyclerview) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.emptyRl = emptyRl;
    this.myLikeRecyclerview = myLikeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned root is the layout's own; the separate addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLikeListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break exits with id naming the view that was not
    // found.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.empty_rl;
      // Looked up as a plain View since it is only handed on to CommonEmptyLayoutBinding.bind.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.my_like_recyclerview;
      RecyclerView myLikeRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (myLikeRecyclerview == null) {
        break missingId;
      }

      // Reached only when both includes and the RecyclerView were found; the root must be a
      // LinearLayout or this cast throws.
      return new ActivityMyLikeListBinding((LinearLayout) rootView, binding_commonBar,
          binding_emptyRl, myLikeRecyclerview);
    }
    // Converts the failing id to its resource name, so the exception says which of the three views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
