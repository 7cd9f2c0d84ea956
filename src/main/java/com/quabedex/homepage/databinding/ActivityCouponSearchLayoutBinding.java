/*
 * Gives typed references to the views of activity_coupon_search_layout, whose root is a
 * LinearLayoutCompat. It holds a search field, two lists, several CustomTextViews and a nested
 * CommonEmptyLayoutBinding for empty_rl. Instances are created only through inflate, then bind,
 * then the private constructor. bind checks nine ids in the order the fields are declared and
 * throws, naming the first one absent.
 */
package com.quabedex.homepage.databinding;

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

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ActivityCouponSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ctvDelete, ctvDeleteSearch and tvBack are cast to CustomTextView in bind, so the layout must
   * declare those views with that class.
   */
  @NonNull
  public final CustomTextView ctvDelete;

  @NonNull
  public final CustomTextView ctvDeleteSearch;

  /**
   * Holds a binding created from the empty_rl child, not the raw view.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayoutCompat llHistory;

  /**
   * recyclerView and rvCommonList have the same type, so bind tells them apart only by id
   * (recyclerView and rv_common_list). If the ids in the layout were swapped, the fields would be
   * swapped with no error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final TextView tvSearch;

  private ActivityCouponSearchLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView ctvDelete, @NonNull CustomTextView ctvDeleteSearch,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull EditText etSearch,
      @NonNull LinearLayoutCompat llHistory, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCommonList, @NonNull CustomTextView tvBack,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ctvDelete = ctvDelete;
    this.ctvDeleteSearch = ctvDeleteSearch;
    this.emptyRl = emptyRl;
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
  public static ActivityCouponSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root. Attaching is a separate step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ctv_delete;
      CustomTextView ctvDelete = (CustomTextView) rootView.findViewById(id);
      if (ctvDelete == null) {
        break missingId;
      }

      id = R.id.ctv_delete_search;
      CustomTextView ctvDeleteSearch = (CustomTextView) rootView.findViewById(id);
      if (ctvDeleteSearch == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      // Looked up as a plain View, since only its presence is checked before it is passed to
      // CommonEmptyLayoutBinding.bind.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves from here, before et_search and the later
      // ids are checked.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.et_search;
      // Throws ClassCastException if the view under et_search is not an EditText.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayoutCompat llHistory = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_common_list;
      RecyclerView rvCommonList = (RecyclerView) rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      CustomTextView tvBack = (CustomTextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a tree with another root type fails here after all
      // nine lookups succeeded.
      return new ActivityCouponSearchLayoutBinding((LinearLayoutCompat) rootView, ctvDelete,
          ctvDeleteSearch, binding_emptyRl, etSearch, llHistory, recyclerView, rvCommonList, tvBack,
          tvSearch);
    }
    // Names the first id whose lookup returned null; ids after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
