/*
 * Gives fragments typed access to their host activity and forwards loading-dialog queries and
 * commands to it. When there is no attached activity, isShowDialog reports false and showDialog
 * and hideDialog do nothing. Callers therefore need no null check of their own.
 */
package com.quabedex.common.base;

import com.hjq.base.BaseFragment;

/**
 *    desc   : 简化 Fragment 获取 Activity 对象的书写方式
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A> {


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public boolean isShowDialog(){
        AppActivity activity = getAttachActivity();
        if (null != activity){
            return activity.isShowDialog();
        }
        return false;
    }

    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (null != activity){
            activity.showDialog();
        }
    }

    public void hideDialog() {
        AppActivity activity = getAttachActivity();
        if (null != activity){
            activity.hideDialog();
        }
    }
}
