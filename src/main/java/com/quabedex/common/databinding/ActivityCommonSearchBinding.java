/*
 * Binds the activity_common_search layout, whose LinearLayoutCompat root holds an EditText, a
 * TextView, three CustomTextViews, a LinearLayoutCompat and two RecyclerViews. bind resolves the
 * eight IDs one after another and returns a binding only when every one is found, so callers may
 * use any field without a null check. The two inflate methods differ only in whether a parent
 * supplies layout params and receives the root.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ActivityCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView ctvDelete;

  @NonNull
  public final CustomTextView ctvDeleteSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayoutCompat llHistory;

  /**
   * Two RecyclerViews are bound: recyclerView from R.id.recyclerView and rvCommonList from
   * R.id.rv_common_list; they are separate views and a caller must pick the one it means.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final TextView tvSearch;

  private ActivityCommonSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView ctvDelete, @NonNull CustomTextView ctvDeleteSearch,
      @NonNull EditText etSearch, @NonNull LinearLayoutCompat llHistory,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCommonList,
      @NonNull CustomTextView tvBack, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ctvDelete = ctvDelete;
    this.ctvDeleteSearch = ctvDeleteSearch;
    this.etSearch = etSearch;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.rvCommonList = rvCommonList;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it names the first missing view in this
    // order; for example, if et_search is absent, the two ctv_ lookups succeed, the block is left
    // there, and the later IDs are never checked.
    int id;
    missingId: {
      id = R.id.ctv_delete;
      CustomTextView ctvDelete = rootView.findViewById(id);
      if (ctvDelete == null) {
        break missingId;
      }

      id = R.id.ctv_delete_search;
      CustomTextView ctvDeleteSearch = rootView.findViewById(id);
      if (ctvDeleteSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayoutCompat llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_common_list;
      RecyclerView rvCommonList = rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      CustomTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even though
      // all eight lookups have already passed.
      return new ActivityCommonSearchBinding((LinearLayoutCompat) rootView, ctvDelete,
          ctvDeleteSearch, etSearch, llHistory, recyclerView, rvCommonList, tvBack, tvSearch);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
