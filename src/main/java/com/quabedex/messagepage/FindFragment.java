/*
 * Shows a discovery page made of three horizontal lists: introductions, circles and activities,
 * all filled from fixed in-memory data. initView gives each RecyclerView its own adapter and
 * horizontal layout manager. initData then builds the bean lists and hands each one to its
 * adapter. initData therefore needs initView to have run first, or the adapters are still null.
 */
package com.quabedex.messagepage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.base.AppFragment;
import com.quabedex.messagepage.adapter.ActivityRecAdapter;
import com.quabedex.messagepage.adapter.CircleRecAdapter;
import com.quabedex.messagepage.adapter.IntroductionRecAdapter;
import com.quabedex.messagepage.javabean.ActivityBean;
import com.quabedex.messagepage.javabean.CircleBean;
import com.quabedex.messagepage.javabean.IntroductionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the fragment with ARouter under this path, so other modules can open it by path rather
 * than by class.
 */
@Route(path = CommonRouterPath.ContentCenter.PAGER_FIND)
public class FindFragment extends AppFragment {
    RecyclerView introduction_listview,circle_listview,activity_listview;

    /**
     * initData appends to these lists, so calling it a second time would show every entry twice.
     */
    List<IntroductionBean> introductionBeanList = new ArrayList<>();
    List<CircleBean> circleBeanList = new ArrayList<>();
    List<ActivityBean> activityBeanList = new ArrayList<>();
    
    IntroductionRecAdapter introductionAdapter;
    CircleRecAdapter circleAdapter;
    ActivityRecAdapter activityAdapter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_layout;
    }

    @Override
    protected void initView() {
        introduction_listview = findViewById(R.id.introduction_listview);
        introductionAdapter = new IntroductionRecAdapter(getContext());
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager manager=new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        introduction_listview.setLayoutManager(manager);
        introduction_listview.setAdapter(introductionAdapter);

        circle_listview = findViewById(R.id.circle_listview);
        circleAdapter = new CircleRecAdapter(getContext());
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        circle_listview.setLayoutManager(manager2);
        circle_listview.setAdapter(circleAdapter);

        activity_listview = findViewById(R.id.activity_listview);
        activityAdapter = new ActivityRecAdapter(getContext());
        LinearLayoutManager manager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        activity_listview.setLayoutManager(manager3);
        activity_listview.setAdapter(activityAdapter);
        
    }

    @Override
    protected void initData() {
        // Each bean pairs a caption with a drawable resource; the circle and activity beans
        // further down also take a number.
        introductionBeanList.add(new IntroductionBean("#遇见美好生活", R.drawable.popular_introduction_1));
        introductionBeanList.add(new IntroductionBean("#人生的旅途就是一场戏", R.drawable.popular_introduction_2));

        // The adapter is given the list only after it is fully built, then told to redraw.
        introductionAdapter.setNewInstance(introductionBeanList);
        introductionAdapter.notifyDataSetChanged();

        circleBeanList.add(new CircleBean("手工天下",2356,  R.drawable.popular_circle_1));
        circleBeanList.add(new CircleBean("故事圈", 756, R.drawable.popular_circle_2));
        circleBeanList.add(new CircleBean("好物圈", 356, R.drawable.popular_circle_3));

        circleAdapter.setNewInstance(circleBeanList);
        circleAdapter.notifyDataSetChanged();

        activityBeanList.add(new ActivityBean("#新年祈愿", 1220, R.drawable.popular_activities_1));
        activityBeanList.add(new ActivityBean("#阅读印记时光", 5620, R.drawable.popular_activities_2));
        activityBeanList.add(new ActivityBean("#爱的艺术摄影展", 820, R.drawable.popular_activities_3));

        activityAdapter.setNewInstance(activityBeanList);
        activityAdapter.notifyDataSetChanged();
        
    }
}
