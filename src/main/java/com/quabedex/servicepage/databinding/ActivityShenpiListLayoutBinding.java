/*
 * Builds the view tree of the activity_shenpi_list_layout resource and exposes five of its views
 * through one read-only holder. Both inflate methods create the tree and pass its root to bind,
 * which looks up each view by id and returns a holder only when every lookup succeeds. The
 * empty_rl and invitation_create_top views are nested layouts, so bind stores the bindings
 * returned by CommonEmptyLayoutBinding.bind and CommonLeftTitleLayoutBinding.bind rather than the
 * raw views. Callers read the public fields and use getRoot as the content view.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityShenpiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorRecyclerview;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check there.
   */
  private ActivityShenpiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView recyclerviewTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView visitorRecyclerview) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.invitationCreateTop = invitationCreateTop;
    this.recyclerviewTitle = recyclerviewTitle;
    this.refreshLayout = refreshLayout;
    this.visitorRecyclerview = visitorRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenpiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params that suit that parent, while the
   * false flag keeps it detached; addView attaches it only when asked, so bind always gets the
   * layout root and not the parent.
   */
  @NonNull
  public static ActivityShenpiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shenpi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenpiListLayoutBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when a lookup fails and control breaks out of the
    // labeled block it still holds the id of the missing view.
    int id;
    missingId: {
      View emptyRl;
      id = R.id.empty_rl;
      emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      View invitationCreateTop;
      id = R.id.invitation_create_top;
      invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      RecyclerView recyclerviewTitle;
      id = R.id.recyclerview_title;
      // The cast makes a view with this id but of another class fail with a ClassCastException
      // rather than at the null check below.
      recyclerviewTitle = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout;
      id = R.id.refreshLayout;
      refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      RecyclerView visitorRecyclerview;
      id = R.id.visitor_recyclerview;
      visitorRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (visitorRecyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root of the bound tree must be a
      // LinearLayout for this cast to work.
      return new ActivityShenpiListLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          binding_invitationCreateTop, recyclerviewTitle, refreshLayout, visitorRecyclerview);
    }
    // Only a break reaches here; getResourceName turns the failing id into its package:type/entry
    // name, so a tree without recyclerview_title is reported by that name rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
