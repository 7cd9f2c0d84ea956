/*
 * Builds a horizontal row of filter chips from a ViewStub and runs a drop-down list that refines
 * the tapped chip. Tapping a chip marks it pressed and stores its index in currentPosition. A
 * single-choose chip goes straight to mOnItemLongsListener; any other chip opens the popup with
 * its own option list. Picking an option in CommonFilterPopupView updates that chip and its
 * options, closes the popup, then reports through ChooseFilterCallBack. initView must run before
 * the other methods, since it creates the adapter, the popup and the animations.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.R;
import com.quabedex.common.adapter.CommonChooseAdapter;
import com.quabedex.common.bean.CommonFilterChooseEntity;
import com.quabedex.common.bean.CommonFilterPopupEntity;
import com.quabedex.common.recyclerview.NormalItemDecoration;

import java.util.List;

public class CommonChooseLayout implements LifecycleObserver {
    private CommonChooseAdapter commonChooseAdapter;
    private RelativeLayout rl_choose_view;
    private RecyclerView rvChooseView;
    private ChooseFilterCallBack chooseFilterCallBack;

    private Animation mAnimationInTop, mAnimationOutTop;
    private Context context;
    private CommonFilterPopupView commonFilterPopupView;
    private BasePopupWindow popupWindow;
    /**
     * Index of the chip last tapped. It is -1 until the first tap. The popup callback reads it to
     * find the chip to update, and the popup only opens after a tap has set it.
     */
    private int currentPosition = -1;

    private ViewStub rightViewStub;
    private CustomTextView ctv_filter;
    private LifecycleOwner lifecycleOwner = null;
    private View line;

    public CommonChooseLayout(Context context, LifecycleOwner lifecycleOwner){
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * A ViewStub can be inflated only once, so call this once per stub; setNewData and the popup
     * depend on what it creates.
     */
    public void initView(ViewStub view_stub_choose){
        view_stub_choose.setLayoutResource(R.layout.layout_common_choose_view);
        View view = view_stub_choose.inflate();

        rl_choose_view = view.findViewById(R.id.rl_choose_view);
        rvChooseView = view.findViewById(R.id.rv_choose_list);
        rightViewStub = view.findViewById(R.id.rightViewStub);
        line = view.findViewById(R.id.line);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        rvChooseView.setLayoutManager(layoutManager);
        rvChooseView.addItemDecoration(new NormalItemDecoration(context, RecyclerView.HORIZONTAL,R.dimen.dp_8));

        commonChooseAdapter = new CommonChooseAdapter(R.layout.item_common_choose_item_layout);
        rvChooseView.setAdapter(commonChooseAdapter);

        // The lambda parameter shadows the field, hence this.currentPosition below. Every chip is
        // visited so that exactly one ends up pressed: tapping index 2 of 4 clears 0, 1 and 3 and
        // presses 2.
        commonChooseAdapter.setOnItemClickListener((adapter, view1, currentPosition) -> {
            for(int i=0;i<commonChooseAdapter.getData().size();i++){
                CommonFilterChooseEntity entity = commonChooseAdapter.getData().get(i);
                if(i == currentPosition){
                    this.currentPosition = currentPosition;
                    entity.setPressed(true);
                    // Single-choose chips open no popup; the tap is passed to mOnItemLongsListener
                    // and the chip stays pressed.
                    if (entity.isSingleChoose()){
                        if (mOnItemLongsListener != null){
                            mOnItemLongsListener.onLongClick(currentPosition,entity);
                        }
                        commonChooseAdapter.notifyDataSetChanged();
                    }else{
                        List<CommonFilterPopupEntity> commonFilterPopupEntityList = entity.getCommonFilterPopupEntityList();
                        commonChooseAdapter.notifyDataSetChanged();
                        showFilterPopView(commonFilterPopupEntityList);
                    }
                }else{
                    entity.setPressed(false);
                    commonChooseAdapter.notifyDataSetChanged();
                }
            }
        });

        initAnimation();
        initFilterPopView();
        // Registration lets dismissPopupView run on ON_DESTROY; with a null owner the popup is
        // never closed automatically.
        if(lifecycleOwner != null){
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public void setOnItemLongsClickListener(onItemLongsListener mOnItemLongsListener){
        this.mOnItemLongsListener = mOnItemLongsListener;
    }

    /**
     * Both this method and showSearch inflate the same stub, which works once, so only one of them
     * may be called, and only after initView.
     */
    public void showFilter(){
        /*显示顶部标题栏右侧文字*/
        rightViewStub.setLayoutResource(R.layout.layout_common_title_bar_filter_view);
        View rightView = rightViewStub.inflate();
        ctv_filter = rightView.findViewById(R.id.ctv_filter);
    }

    public void showSearch(){
        /*显示顶部标题栏右侧文字*/
        rightViewStub.setLayoutResource(R.layout.layout_common_title_bar_filter_view);
        View rightView = rightViewStub.inflate();
        ctv_filter = rightView.findViewById(R.id.ctv_filter);
        ctv_filter.setText("search");
    }

    /**
     * Does nothing until showFilter or showSearch has created ctv_filter, which is shared with
     * setSearchClickListener.
     */
    public void setFilterClickListener(View.OnClickListener onClickListener){
        if(ctv_filter != null){
            ctv_filter.setOnClickListener(onClickListener);
        }
    }

    public void setSearchClickListener(View.OnClickListener onClickListener){
        if(ctv_filter != null){
            ctv_filter.setOnClickListener(onClickListener);
        }
    }

    public void displayLine(){
        if(line != null){
            line.setVisibility(View.GONE);
        }
    }

    public void setNewData(List<CommonFilterChooseEntity> commonFilterChooseEntityList) {
        commonChooseAdapter.setNewInstance(commonFilterChooseEntityList);
        commonChooseAdapter.notifyDataSetChanged();
    }

    /**
     * The flag only takes effect when a right-side label was inflated; otherwise it is ignored.
     */
    public void setNewData(List<CommonFilterChooseEntity> commonFilterChooseEntityList,boolean isDisplayFilter){
        commonChooseAdapter.setNewInstance(commonFilterChooseEntityList);
        commonChooseAdapter.notifyDataSetChanged();
        if(ctv_filter != null){
            if(isDisplayFilter){
                ctv_filter.setVisibility(View.VISIBLE);
            }else{
                ctv_filter.setVisibility(View.GONE);
            }
        }
    }

    private void initAnimation() {
        mAnimationInTop = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_top_blur);
        mAnimationOutTop = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_top_blur);
    }


    /**
     * Picking the entry whose id is FILTER_ITEM_ID_ALL clears the chip's selected flag and
     * restores its label to getFilterName(). Any other entry selects the chip and puts the entry's
     * name on it.
     */
    private void initFilterPopView(){
        View filterPopupView = LayoutInflater.from(context).inflate(R.layout.common_filter_popup_list_view, null);
        commonFilterPopupView = filterPopupView.findViewById(R.id.commonFilterPopupView);
        commonFilterPopupView.setChooseFilterCallBack(entity -> {
            CommonFilterChooseEntity chooseEntity = commonChooseAdapter.getItem(currentPosition);
            if(entity.getFilterItemId() == CommonFilterPopupEntity.FILTER_ITEM_ID_ALL){
                chooseEntity.setPressed(false);
                chooseEntity.setSelected(false);
                chooseEntity.setFilterItemName(chooseEntity.getFilterName());
            }else{
                chooseEntity.setPressed(false);
                chooseEntity.setSelected(true);
                chooseEntity.setFilterItemName(entity.getFilterItemName());
            }

            // This list belongs to the chip, so the flags set here persist and show the next time
            // its popup opens. Only the entry with the picked id stays selected, and none does
            // when FILTER_ITEM_ID_ALL was picked.
            List<CommonFilterPopupEntity> commonFilterPopupEntityList = chooseEntity.getCommonFilterPopupEntityList();
            for (CommonFilterPopupEntity popupEntity : commonFilterPopupEntityList){
                if(popupEntity.getFilterItemId() == entity.getFilterItemId()){
                    if(entity.getFilterItemId() == CommonFilterPopupEntity.FILTER_ITEM_ID_ALL){
                        popupEntity.setSelected(false);
                    }else{
                        popupEntity.setSelected(true);
                    }
                }else{
                    popupEntity.setSelected(false);
                }
            }
            // The outside callback fires last, after the chip is updated and the popup is closed.
            commonChooseAdapter.notifyItemChanged(currentPosition);
            hideFilterPopupView();
            if(chooseFilterCallBack != null ){
                chooseFilterCallBack.chooseFilter(currentPosition,entity);
            }
        });

        View view_empty = filterPopupView.findViewById(R.id.view_empty);
        view_empty.setOnClickListener(v -> {
            hideFilterPopupView();
        });
        initPopWindow(filterPopupView);
    }

    /**
     * A background drawable is set with outside touchability because PopupWindow on older Android
     * versions closes on an outside touch only when it has a background.
     */
    private void initPopWindow(View filterPopupView){
        // 第一个参数是View对象，后边两个参数分别是宽、高
        popupWindow = new BasePopupWindow(filterPopupView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public boolean isAttachedInDecor() {
                return super.isAttachedInDecor();
            }
        };
        // 设置弹出、消失动画
        popupWindow.setAnimationStyle(R.style.common_filter_choose_popup_animation);
        // 设置外部可触摸
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void showFilterPopView(List<CommonFilterPopupEntity> commonFilterPopupEntityList){
        commonFilterPopupView.setData(commonFilterPopupEntityList);
        popupWindow.showAsDropDown(rl_choose_view);
        commonFilterPopupView.startAnimation(mAnimationInTop);
    }

    /**
     * A second call does nothing once the window is closed. After dismissing, the pressed flag is
     * cleared on every chip so none stays highlighted.
     */
    private void hideFilterPopupView() {
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                commonFilterPopupView.startAnimation(mAnimationOutTop);
                popupWindow.dismiss();
                for(int i=0;i<commonChooseAdapter.getData().size();i++){
                    CommonFilterChooseEntity entity = commonChooseAdapter.getData().get(i);
                    if(entity.isPressed()){
                        entity.setPressed(false);
                    }
                }
                commonChooseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The whole list is refreshed afterwards, so the entity should be one the adapter holds.
     */
    public void clearPopChoose(CommonFilterChooseEntity chooseEntity){
        chooseEntity.setPressed(false);
        chooseEntity.setSelected(false);
        chooseEntity.setFilterItemName(chooseEntity.getFilterName());
        List<CommonFilterPopupEntity> commonFilterPopupEntityList = chooseEntity.getCommonFilterPopupEntityList();
        for (CommonFilterPopupEntity popupEntity : commonFilterPopupEntityList){
            popupEntity.setSelected(false);
        }
        commonChooseAdapter.notifyDataSetChanged();
    }


    /**
     * The lifecycle library calls this when the owner is destroyed. It skips the slide-out
     * animation and the pressed-flag reset that hideFilterPopupView performs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void dismissPopupView() {
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    }

    public RelativeLayout getRl_choose_view() {
        return rl_choose_view;
    }

    public void setChooseFilterCallBack(ChooseFilterCallBack chooseFilterCallBack){
        this.chooseFilterCallBack = chooseFilterCallBack;
    }

    /**
     * Called after the chip's label and flags are already updated.
     */
    public interface ChooseFilterCallBack{
        void chooseFilter(int currentPosition,CommonFilterPopupEntity entity);
    }

    /**
     * Invoked on a plain tap of a single-choose chip, not on a long press.
     */
    private onItemLongsListener mOnItemLongsListener;

    public interface onItemLongsListener {
        void onLongClick(int currentPosition, CommonFilterChooseEntity entity);
    }
}
