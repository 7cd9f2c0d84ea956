/*
 * Binds fragment_common_list: a ConstraintLayout root holding a MultipleStatusView, a
 * SmartRefreshLayout, a RecyclerView and an included layout with id ll_no_data. Unlike the plain
 * view fields, that included layout is exposed as its own CommonEmptyLayoutBinding, built inside
 * bind from the view found by id. Both inflate overloads route through bind, which must find all
 * four ids before it builds the instance.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.R;
import com.quabedex.common.widget.MultipleStatusView;

public final class FragmentCommonListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonEmptyLayoutBinding llNoData;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCommonList;

    private FragmentCommonListBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull CommonEmptyLayoutBinding llNoData,
                                      @NonNull MultipleStatusView multipleStatusView,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull RecyclerView rvCommonList) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
        this.rvCommonList = rvCommonList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView when requested, and
        // that requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_common_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        missingId: {
            id = R.id.ll_no_data;
            // Looked up as a plain View because it is only passed on to
            // CommonEmptyLayoutBinding.bind, not stored.
            View llNoData = rootView.findViewById(id);
            if (llNoData == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups. Any exception thrown
            // from it therefore surfaces before multipleStatusView or later ids are checked.
            CommonEmptyLayoutBinding binding_llNoData = CommonEmptyLayoutBinding.bind(llNoData);

            id = R.id.multipleStatusView;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_common_list;
            RecyclerView rvCommonList = rootView.findViewById(id);
            if (rvCommonList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentCommonListBinding((ConstraintLayout) rootView, binding_llNoData,
                    multipleStatusView, refreshLayout, rvCommonList);
        }
        // Reached only through break missingId, with id naming the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
