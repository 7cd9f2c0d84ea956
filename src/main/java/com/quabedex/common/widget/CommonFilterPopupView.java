/*
 * Shows a vertical list of filter options and reports which one is tapped. The list and adapter
 * are set up in onFinishInflate, so the view must come from XML inflation before setData is used.
 * Each tap passes the tapped entry to the registered ChooseFilterCallBack, and each row's colours
 * follow the entry's selected flag.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.R;
import com.quabedex.common.bean.CommonFilterPopupEntity;

import java.util.List;

public class CommonFilterPopupView extends LinearLayout {
    private RecyclerView rvCommonFilterList;
    private CommonFilterPopupAdapter commonFilterPopupAdapter;
    private ChooseFilterCallBack chooseFilterCallBack;

    public CommonFilterPopupView(Context context) {
        super(context);
    }

    public CommonFilterPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonFilterPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children exist only once inflation is complete. A view built directly in code never reaches
     * this and keeps a null adapter.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rvCommonFilterList = findViewById(R.id.rv_common_filter_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvCommonFilterList.setLayoutManager(linearLayoutManager);
        rvCommonFilterList.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        commonFilterPopupAdapter = new CommonFilterPopupAdapter(R.layout.common_filter_popup_list_item_view);
        rvCommonFilterList.setAdapter(commonFilterPopupAdapter);

        // When no callback is set, taps are ignored.
        commonFilterPopupAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(chooseFilterCallBack != null ){
                chooseFilterCallBack.chooseFilter(commonFilterPopupAdapter.getItem(position));
            }
        });
    }

    /**
     * Replaces every row. Highlighting comes from the entities' own selected flags, so callers set
     * those flags before passing the list.
     */
    public void setData(List<CommonFilterPopupEntity> commonFilterPopupEntityList){
        commonFilterPopupAdapter.setNewInstance(commonFilterPopupEntityList);
        commonFilterPopupAdapter.notifyDataSetChanged();
    }

    public void setChooseFilterCallBack(ChooseFilterCallBack chooseFilterCallBack){
        this.chooseFilterCallBack = chooseFilterCallBack;
    }

    public interface ChooseFilterCallBack{
        void chooseFilter(CommonFilterPopupEntity entity);
    }

    public class CommonFilterPopupAdapter extends BaseQuickAdapter<CommonFilterPopupEntity, BaseViewHolder> {
        public CommonFilterPopupAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * The title and the ctv_confirm view both switch colour on isSelected, so a selected row
         * is marked in both places.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, CommonFilterPopupEntity commonFilterPopupEntity) {
            baseViewHolder.setText(R.id.tv_filter_title,commonFilterPopupEntity.getFilterItemName());
            baseViewHolder.setTextColor(R.id.tv_filter_title,commonFilterPopupEntity.isSelected() ? ContextCompat.getColor(getContext(),R.color.color_1273F7) : ContextCompat.getColor(getContext(),R.color.color_8A000000));
            baseViewHolder.setTextColor(R.id.ctv_confirm,commonFilterPopupEntity.isSelected() ? ContextCompat.getColor(getContext(),R.color.color_1273F7) : ContextCompat.getColor(getContext(),R.color.color_8A000000));
        }
    }
}
