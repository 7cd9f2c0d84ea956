/*
 * Wraps a Material TabLayout inflated from a ViewStub and gives each tab a custom view with a
 * title, a bracketed count and a second count. initView must run first, because every other method
 * uses the TabLayout it finds.
 */
package com.quabedex.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.quabedex.common.R;

public class CommonTabLayout {
    private TabLayout commonTabLayout;
    private Context context;
    private View view;

    public CommonTabLayout(Context context){
        this.context = context;
    }

    /**
     * Adds one tab per title in order, so index i in later count arrays refers to tabTitle[i].
     */
    public void initView(String[] tabTitle, ViewStub view_stub_tab) {
        view_stub_tab.setLayoutResource(R.layout.layout_common_tab);
        View view = view_stub_tab.inflate();
        commonTabLayout = view.findViewById(R.id.tablayout);
        for(int i=0;i<tabTitle.length;i++){
            commonTabLayout.addTab(commonTabLayout.newTab().setCustomView(getTabView(tabTitle,i)));
        }
    }

    public View getTabView(String[] tabTitle,int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_tab_itemt_view, null);
        //为每个tab赋值
        TextView textView = view.findViewById(R.id.rv_tab_title);
        textView.setText(tabTitle[position]);
        return view;
    }

    /**
     * The array needs at least one entry per tab, or it throws ArrayIndexOutOfBoundsException. For
     * example, {3, 0} shows "(3)" and "(0)".
     */
    public void setTotalCount(int[] tabTotalCount){
        for (int i = 0; i < commonTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = commonTabLayout.getTabAt(i);
            if(tab != null){
               if(tab.getCustomView() != null){
                   TextView textView = tab.getCustomView().findViewById(R.id.rv_tab_count);
                   textView.setText("(" + tabTotalCount[i]+")");
               }
            }
        }
    }

    /**
     * Makes the second count visible on every tab, even for 0, and needs the same array length as
     * setTotalCount.
     */
    public void setTotalCountNew(int[] newCount){
        for (int i = 0; i < commonTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = commonTabLayout.getTabAt(i);
            if(tab != null){
                if(tab.getCustomView() != null){
                    TextView textView = tab.getCustomView().findViewById(R.id.rv_tab_count_new);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(String.valueOf(newCount[i]));
                }
            }
        }
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener){
        commonTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }
    /**
     * getTabAt returns null for an index outside the tabs, and this then throws, so pass a valid
     * index.
     */
    public void setCurrentSelectTab(int position){
        commonTabLayout.getTabAt(position).select();
    }

    public void setsetVisibilityGone() {
        commonTabLayout.setVisibility(View.GONE);
    }
}
