// Stand-in written for this project: replaces BaseFragment of the unpublished com.hjq.base library module.
package com.hjq.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.ClickAction;

/**
 * Fragment base: inflates {@link #getLayoutId()}, then runs {@link #initView()} and {@link #initData()}
 * once the view exists; gives the attached activity typed as A. It is the click listener of its views
 * (override onClick).
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements ClickAction {

    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null while hosted by an activity that is not a BaseActivity.
        mActivity = context instanceof BaseActivity ? (A) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** The activity this fragment is attached to, or null while detached (or hosted by another kind of activity). */
    public A getAttachActivity() {
        return mActivity;
    }

    public Application getApplication() {
        return getActivity() != null ? getActivity().getApplication() : null;
    }

    /** Closes the attached activity, unless it is already closing. */
    public void finish() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        mActivity.startActivityForResult(intent, callback);
    }
}
