/*
 * Builds the home shell from up to five routed tab fragments. Each addTab call stores path, title,
 * icon and fragment at the same index in four parallel lists, and both the pager and the bottom
 * RecyclerView read them by position. A tap on a nav item calls switchTab, which moves the pager
 * without animation and rebinds the old and new items so only the selected one is coloured. Unread
 * counts arrive as EventBus strings on the main thread and rebind only the message tab's item.
 */
package com.quabedex.service;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.databinding.HomeNavigationItemBinding;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.service.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：底部导航栏 + 不可滑动的 ViewPager。各个页签的 Fragment 通过路由获取，
 * 没有路由目标的页签不显示。消息页签显示 "message-unread N" 事件带来的未读数。
 */
@Route(path = CommonRouterPath.APP.APP_MAIN)
public class MainActivity extends AppActivity {

    /** 首页、服务、我的页面发送的未读消息数事件前缀 */
    private static final String MESSAGE_UNREAD = "message-unread ";

    private ActivityMainBinding binding;
    /**
     * Index i of the four lists describes the same tab; they are only appended to, in addTab.
     */
    private final List<String> tabPaths = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Integer> tabIcons = new ArrayList<>();
    /**
     * The pager hands out these instances directly, so each tab fragment is made once, when its
     * route is resolved.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private NavigationAdapter navigationAdapter;
    /**
     * Position of the highlighted tab; starts at 0, matching the pager's first page.
     */
    private int currentPosition = 0;
    /** 未读消息数，空或 "0" 时不显示 */
    private String unreadCount = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        binding = ActivityMainBinding.bind(getContentView().getChildAt(0));
        // The order of these calls fixes tab order; a skipped tab shifts later ones left, e.g.
        // without the find page the message tab sits at index 2.
        addTab(CommonRouterPath.ContentCenter.PAGER_HOME, "首页", R.drawable.home_navigation_home);
        addTab(CommonRouterPath.ContentCenter.PAGER_SERVICE, "服务", R.drawable.home_navigation_service);
        addTab(CommonRouterPath.ContentCenter.PAGER_FIND, "发现", R.drawable.home_navigation_find);
        addTab(CommonRouterPath.Message.PAGER_Message, "消息", R.drawable.home_navigation_message);
        addTab(CommonRouterPath.ContentCenter.PAGER_MINE, "我的", R.drawable.home_navigation_mine);

        // Only the visible page is resumed; the others stay merely started.
        binding.vpHomePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // An offscreen limit equal to the tab count keeps every page alive once created; max keeps
        // it at least 1 when no tab was routed.
        binding.vpHomePager.setOffscreenPageLimit(Math.max(1, fragments.size()));

        navigationAdapter = new NavigationAdapter();
        // One grid column per tab lays all items in a single row; the span count must be at least
        // 1.
        binding.rvHomeNavigation.setLayoutManager(new GridLayoutManager(this, Math.max(1, fragments.size())));
        binding.rvHomeNavigation.setAdapter(navigationAdapter);
    }

    /**
     * 路由到页签的 Fragment；路由没有目标时（navigation 返回 null）不加这个页签
     */
    private void addTab(String path, String title, int icon) {
        // Each path must route to a Fragment, or this cast fails.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        if (fragment == null) {
            return;
        }
        tabPaths.add(path);
        tabTitles.add(title);
        tabIcons.add(icon);
        fragments.add(fragment);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so unread events reach the activity for
        // its whole life.
        EventBus.getDefault().register(this);
    }

    /**
     * 未读消息数，例如 "message-unread 3"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageUnread(String event) {
        // Any other String posted on the bus is ignored; the prefix includes the trailing space.
        if (event == null || !event.startsWith(MESSAGE_UNREAD)) {
            return;
        }
        // Trace: "message-unread 3" leaves "3"; "message-unread 0" leaves "0", which the adapter
        // does not show.
        unreadCount = event.substring(MESSAGE_UNREAD.length()).trim();
        // If the message tab was not routed, indexOf gives -1 and nothing is rebound.
        int position = tabPaths.indexOf(CommonRouterPath.Message.PAGER_Message);
        if (position >= 0) {
            navigationAdapter.notifyItemChanged(position);
        }
    }

    private void switchTab(int position) {
        // NO_POSITION comes from a holder tapped while detached or mid-update; tapping the current
        // tab again does nothing.
        if (position == RecyclerView.NO_POSITION || position == currentPosition) {
            return;
        }
        int last = currentPosition;
        currentPosition = position;
        binding.vpHomePager.setCurrentItem(position, false);
        // Rebinds only the two affected items, so the colours swap without a full refresh.
        navigationAdapter.notifyItemChanged(last);
        navigationAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 底部导航栏：图标 + 标题，选中项用主题蓝色
     */
    private class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(HomeNavigationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Selection is derived from currentPosition on every bind, not stored per holder.
            boolean selected = position == currentPosition;
            int color = ContextCompat.getColor(MainActivity.this, selected ? R.color.color_1273F7 : R.color.color_A9ACBB);
            String title = tabTitles.get(position);
            // e.g. the message title with unreadCount "5" gets "(5)" appended; other tabs never
            // show a count.
            if (CommonRouterPath.Message.PAGER_Message.equals(tabPaths.get(position))
                    && !unreadCount.isEmpty() && !"0".equals(unreadCount)) {
                title = title + "(" + unreadCount + ")";
            }
            holder.item.ivHomeNavigationIcon.setImageResource(tabIcons.get(position));
            // The tint recolours the one icon drawable for both states.
            ImageViewCompat.setImageTintList(holder.item.ivHomeNavigationIcon, ColorStateList.valueOf(color));
            holder.item.tvHomeNavigationTitle.setText(title);
            holder.item.tvHomeNavigationTitle.setTextColor(color);
            holder.item.getRoot().setSelected(selected);
            // The position is read at click time, so a holder rebound to another position still
            // switches to the right tab.
            holder.item.getRoot().setOnClickListener(v -> switchTab(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return tabTitles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            final HomeNavigationItemBinding item;

            ViewHolder(HomeNavigationItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
