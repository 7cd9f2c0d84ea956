/*
 * Runs a keyword search over two result fragments and keeps a list of recent searches. The history
 * is a JSON string list stored under the "searchRecordList" preference key: initView loads it, the
 * FlowLayout shows it as tags, and it is saved again after each search or clearing. Each search,
 * tag tap or clear posts the current keyword string on the default EventBus. The tab bar swaps the
 * notice and article fragments through showFragment. Typing only toggles the history panel and the
 * clear button; a search runs only from the search button or a tag tap.
 */
package com.quabedex.messagepage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.widget.CommonTabLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.fragment.ArticleFragment;
import com.quabedex.messagepage.fragment.NoticeFragment;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = CommonRouterPath.Message.MessageAndArticleSearch)
public class MessageSearchRecordActivity extends AppActivity {

    LinearLayout search_record_ll;
    LinearLayout search_result_ll;
    FragmentContainerView fragment_container_view;
    ViewStub view_stub_tab;
    private CustomTextView ctv_delete_search;
    /**
     * Recent keywords with the newest first. initView replaces this list with the one parsed from
     * preferences, and the list has no size limit.
     */
    List<String> searchRecordList = new ArrayList<>();
    private NoticeFragment messageFragment;
    private ArticleFragment notificationFragment;
    /**
     * Null until the first showFragment call, which is why showFragment hides the old fragment
     * only when this is set.
     */
    protected Fragment currentFragment;

    private EditText search_tv;
    EditText fragment_home_search_tv;
    /**标题*/
    private String[] titles = {"公告", "资讯"};
    private CommonTabLayout commonTabLayout;
    /**碎片集合,下面依次是 公告、资讯*/
    private Fragment[] fragmentArray = new Fragment[2];
    private int currentPosition = 0;
    /**
     * The last submitted keyword. An empty string means no filter, and it is what the clear button
     * posts.
     */
    String keyWordString = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search_record;
    }

    @Override
    protected void initView() {
        search_record_ll = (LinearLayout) findViewById(R.id.search_record_ll);
        search_result_ll = (LinearLayout) findViewById(R.id.search_result_ll);
        view_stub_tab = (ViewStub) findViewById(R.id.view_stub_tab);
        fragment_container_view = (FragmentContainerView) findViewById(R.id.fragment_container_view);
        ctv_delete_search = (CustomTextView) findViewById(R.id.ctv_delete_search);
        FlowLayout flKeyword = (FlowLayout) findViewById(R.id.fl_keyword);
        fragment_home_search_tv = (EditText) findViewById(R.id.fragment_home_search_tv);
        // The "[]" default makes a first launch parse to an empty list.
        String beforeSearchList = (String) SPUtils.get(this, "searchRecordList", "[]");
        searchRecordList = GsonUtil.toBeanList(beforeSearchList, new TypeToken<List<String>>() {
        }.getType());
        fragment_home_search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text hides the history and shows the clear button. Empty text shows
                // the history panel only if it has entries, so an empty panel never appears while
                // typing. Integer.valueOf only boxes the length.
                if (Integer.valueOf(s.length()) > 0) {
                    search_record_ll.setVisibility(View.GONE);
                    ctv_delete_search.setVisibility(View.VISIBLE);
                } else {
                    ctv_delete_search.setVisibility(View.GONE);
                    if (searchRecordList.size() > 0) {
                        search_record_ll.setVisibility(View.VISIBLE);
                    } else {
                        search_record_ll.setVisibility(View.GONE);
                    }
                }
            }
        });
        ctv_delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets the keyword and posts an empty string so subscribers can drop
                // their filter. The history panel is shown here even when the history is empty.
                keyWordString = "";
                fragment_home_search_tv.setText("");
                ctv_delete_search.setVisibility(View.GONE);
                search_record_ll.setVisibility(View.VISIBLE);
                search_result_ll.setVisibility(View.GONE);
                EventBus.getDefault().post(keyWordString);
            }
        });
        // Used both for the first tag list and for each refresh after a search. A tag tap searches
        // the same way as typing, but it does not reorder or save the history.
        FlowLayout.OnItemClickListener keywordClickListener = new FlowLayout.OnItemClickListener() {

            @Override
            public void onItemClick(String content) {
                keyWordString = content;
                Logs.e("search_tv点击了"+content);
                EventBus.getDefault().post(keyWordString);
                // setText fires the text watcher, which hides the history panel because a stored
                // keyword is never empty.
                fragment_home_search_tv.setText(content);
                search_record_ll.setVisibility(View.GONE);
                search_result_ll.setVisibility(View.VISIBLE);
            }
        };
        findViewById(R.id.search_tv).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Trimming turns a query of only spaces into an empty string. Such a query is
                // posted but never added to the history.
                String query = fragment_home_search_tv.getText().toString().trim();
                if (TextUtils.isEmpty(query)) {
                    query = "";
                }
                keyWordString = query;
                // The keyword is posted even when it is empty, so a blank search still notifies
                // subscribers and clears their filter.
                EventBus.getDefault().post(keyWordString);
                if (query.length() > 0) {
                    // Removing before inserting at index 0 keeps each keyword once and moves a
                    // repeat to the front. For example, history [a, b] with query b becomes [b,
                    // a].
                    if (searchRecordList.contains(query)) {
                        searchRecordList.remove(query);
                    }
                    searchRecordList.add(0, query);
                    flKeyword.setViews(searchRecordList, keywordClickListener);
                }
                // The history is written back on every search, even when it has not changed.
                SPUtils.put(MessageSearchRecordActivity.this, "searchRecordList", GsonUtil.toJson(searchRecordList));
                search_record_ll.setVisibility(View.GONE);
                search_result_ll.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                finish();
            }
        });
        flKeyword.setViews(searchRecordList, keywordClickListener);
        findViewById(R.id.article_search_record_delete_tv).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                searchRecordList.clear();
                SPUtils.put(MessageSearchRecordActivity.this, "searchRecordList", GsonUtil.toJson(searchRecordList));
                // The cleared list leaves no tags, so this listener never fires. The next search
                // binds keywordClickListener again.
                flKeyword.setViews(searchRecordList, new FlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                    }
                });
            }
        });
        messageFragment = NoticeFragment.getInstance();
        notificationFragment = ArticleFragment.getInstance();
        fragmentArray[0] = messageFragment;
        fragmentArray[1] = notificationFragment;
        // The notice fragment is shown before the tab bar is built, so at start tab 0 matches the
        // visible fragment.
        showFragment(messageFragment);
        commonTabLayout = new CommonTabLayout(this);
        commonTabLayout.initView(titles, view_stub_tab);
        commonTabLayout.setTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                showFragment(fragmentArray[currentPosition]);
                // Only the ArticleFragment is given the keyword on a tab change, whichever tab was
                // selected.
                notificationFragment.setKeyword(keyWordString);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 展示碎片
     */
    public void showFragment(Fragment fragment) {
        // Selecting the fragment that is already shown does nothing, so no empty transaction is
        // committed.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            currentFragment = fragment;
            // Each fragment is added to the container only once and is hidden or shown after that,
            // so each keeps its view state across tab switches.
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.fragment_container_view, fragment);
            } else {
                fragmentTransaction.show(fragment);
            }
            // commitAllowingStateLoss lets the swap run even after the activity's state is saved.
            // The cost is that the change can be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }
}
