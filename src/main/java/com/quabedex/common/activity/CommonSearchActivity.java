/*
 * Runs a search screen with a text box, a wrapping panel of past search terms and a list for
 * results. initView binds the views, gives the history list a wrapping flexbox layout and the
 * results list a vertical one, then attaches the text watcher and the button handlers. Callers
 * pass history terms through searchAdapter, which removes duplicates, fills the panel and rebinds
 * the tap handlers. The search button, the keyboard search key and a tap on a history term all end
 * in getSearch. The text watcher decides whether the history panel or the clear-text button shows,
 * from whether the box is empty and whether the history adapter holds any terms.
 */
package com.quabedex.common.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.quabedex.common.R;
import com.quabedex.common.adapter.CommonSearchHistoryAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.widget.CustomTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 搜索界面
 */
public class CommonSearchActivity extends AppActivity {

    /**
     * afterTextChanged reads the history adapter's data, as set by searchAdapter or clearHistory,
     * when deciding whether the history panel reappears.
     */
    private RecyclerView recyclerView;
    /**
     * Panel around the history terms; it is shown or hidden by the text watcher, delSearchCtv and
     * taps on history terms.
     */
    public LinearLayoutCompat ll_history;
    private EditText et_search;
    private CustomTextView tv_back;//返回
    private CustomTextView ctv_delete;
    private CustomTextView ctv_delete_search;
    /**
     * Its current data is what the text watcher checks to decide whether an empty box brings the
     * history panel back.
     */
    public CommonSearchHistoryAdapter commonSearchHistoryAdapter;
    private TextView tv_search;
    /**
     * Only a vertical layout manager is set on this list here; no adapter is attached to it in
     * this class.
     */
    public RecyclerView rv_common_list;//搜索数据返回列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search;
    }

    @Override
    protected void initView() {
        ll_history = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.recyclerView);
        et_search = findViewById(R.id.et_search);
        tv_back = findViewById(R.id.tv_back);
        ctv_delete = findViewById(R.id.ctv_delete);
        ctv_delete_search = findViewById(R.id.ctv_delete_search);
        tv_search = findViewById(R.id.tv_search);
        rv_common_list = findViewById(R.id.rv_common_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_common_list.setLayoutManager(linearLayoutManager);
        //设置流式布局
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置对齐方式
        manager.setAlignItems(AlignItems.STRETCH);
        //设置主轴对齐方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        //设置数据的展示格式，相当于GridLayoutManager和LinearLayoutManager的setLayoutManager
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data, so the history panel stays hidden on empty text until
        // searchAdapter or clearHistory supplies a list.
        commonSearchHistoryAdapter = new CommonSearchHistoryAdapter(R.layout.item_common_search_layout);
        recyclerView.setAdapter(commonSearchHistoryAdapter);
        //搜索事件
        watchEdittext();
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces reaches getSearch as an empty
                // string; there is no empty check before the call.
                String searchString = et_search.getText().toString().trim();
                getSearch(searchString);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 数组去重
     */
    private List<String> aloneList(List<String> al) {
        List<String> list = new ArrayList<>();
        // LinkedHashSet drops repeats but keeps the order of first appearance, e.g. [a, b, a, c]
        // becomes [a, b, c].
        LinkedHashSet<String> unique = new LinkedHashSet<>(al);
        for (String item : unique) {
            list.add(item);
        }
        return list;
    }


    /**
     * A null list is passed to the adapter unchanged and only non-null lists are deduplicated.
     * Every call replaces the item tap handler and the clear-text handler.
     */
    public void searchAdapter(List<String> listHistory) {
        if (listHistory != null) {
            listHistory = aloneList(listHistory);
        }
        // The anonymous listener needs an effectively final reference, and it indexes the same
        // deduplicated list the adapter shows, so a tap position maps to the term on screen.
        List<String> finalSearchList = listHistory;
        //通用搜索名称
        commonSearchHistoryAdapter.setNewInstance(listHistory);
        commonSearchHistoryAdapter.notifyDataSetChanged();
        commonSearchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ll_history.setVisibility(View.GONE);
                //点击搜索
                String searchString = finalSearchList.get(position);
                // setText fires the text watcher, which for a non-empty term also hides the
                // history panel and shows the clear-text button.
                et_search.setText(searchString);
                getSearch(searchString);
            }
        });
        //删除搜索内容
        ctv_delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delSearchCtv();
            }
        });
    }


    public void delSearchCtv() {
        // setText("") fires the watcher, which hides the clear-text button and picks history
        // visibility from the adapter data; the line after next then shows the panel even when the
        // adapter is empty.
        et_search.setText("");
        ctv_delete_search.setVisibility(View.GONE);
        ll_history.setVisibility(View.VISIBLE);
    }

    //清空搜索记录
    public void clearHistory(String searchHistoryName, List<String> list) {
        // The stored value under the given key is overwritten with an empty string rather than
        // removed.
        SPUtils.put(getApplicationContext(), searchHistoryName, "");
        // The caller's list object is emptied in place and then handed to the adapter, so the
        // caller and the adapter share the same empty list afterwards.
        list.clear();//清除本地历史记录
        commonSearchHistoryAdapter.setNewInstance(list);
        commonSearchHistoryAdapter.notifyDataSetChanged();
    }

    //搜索监听
    public void watchEdittext() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text hides the history panel and shows the clear-text button.
                if (Integer.valueOf(s.length()) > 0) {
                    ll_history.setVisibility(View.GONE);
                    ctv_delete_search.setVisibility(View.VISIBLE);
                } else {
                    ctv_delete_search.setVisibility(View.GONE);
                    // With empty text the history panel returns only when the adapter holds at
                    // least one term.
                    if (commonSearchHistoryAdapter.getData().size() > 0) {
                        ll_history.setVisibility(View.VISIBLE);
                    } else {
                        ll_history.setVisibility(View.GONE);
                    }
                }
            }
        });
        //键盘搜索事件
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true; any
                // other action returns false so the default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //软键盘收回
                        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard through the window token of the currently focused
                        // view before the search runs.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //键盘搜索
                        String searchString = et_search.getText().toString().trim();
                        getSearch(searchString);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Every search trigger on this screen ends here, and in this class it only writes a log line.
     */
    public void getSearch(String searchString) {
        Logs.e("Common-", "search");
    }
}
