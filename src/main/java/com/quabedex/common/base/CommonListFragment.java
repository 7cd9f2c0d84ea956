/*
 * Provides a shared list screen. It inflates fragment_common_list, looks up the refresh layout,
 * the list, the empty-state view and the status view, and gives the list a vertical
 * LinearLayoutManager. Subclasses reach these through the protected fields, together with the
 * paging counters.
 */
package com.quabedex.common.base;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.R;
import com.quabedex.common.widget.MultipleStatusView;

public class CommonListFragment extends BaseFragment {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView rv_common_list;
    protected RelativeLayout ll_no_data;
    protected MultipleStatusView multipleStatusView;

    /**
     * Paging starts at page 1, not 0, with 10 items per page.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initView() {
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        rv_common_list = getView().findViewById(R.id.rv_common_list);
        ll_no_data = getView().findViewById(R.id.ll_no_data);
        multipleStatusView = getView().findViewById(R.id.multipleStatusView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {

    }

}
