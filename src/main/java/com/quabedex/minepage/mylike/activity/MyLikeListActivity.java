/*
 * Shows the user's saved houses in a vertical list and lets them remove one. initView reads the
 * stored token and wires up the list, then initData posts for the saved list. On success the
 * adapter is filled, or the empty view is shown instead. Tapping an item's like button opens a
 * confirm dialog, and its confirm button posts a cancel request for that house id. On a success
 * code the dialog closes and the whole list is fetched again, so the screen is rebuilt from the
 * server rather than edited in place.
 */
package com.quabedex.minepage.mylike.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.bean.HouseCollectionBean;
import com.quabedex.minepage.mylike.adapter.MyLikeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyLikeListActivity extends AppActivity {


    RecyclerView my_like_recyclerview;
    MyLikeAdapter myLikeAdapter;
    List<HouseCollectionBean> houseCollectionBeanArrayList = new ArrayList<>();
    /**
     * Read once in initView from SPUtils and sent as the Authorization header on both requests;
     * stays empty if nothing is stored under "Token".
     */
    String Token="";
    /**
     * Created lazily on first use and reused after that; its content view is replaced on every
     * showClearDialog call.
     */
    Dialog clearDialog;
    /**
     * Shown instead of the list when the server returns an empty data array.
     */
    RelativeLayout empty_rl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_like_list;
    }

    @Override
    protected void initView() {
        Token = (String) SPUtils.get(getApplication(), "Token", "");
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("我的收藏");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        my_like_recyclerview= findViewById(R.id.my_like_recyclerview);
        empty_rl=findViewById(R.id.empty_rl);
        myLikeAdapter = new MyLikeAdapter(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        my_like_recyclerview.setLayoutManager(linearLayoutManager);
        my_like_recyclerview.setAdapter(myLikeAdapter);
        myLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            }
        });
        // The adapter reports the house id behind the tapped like button; the dialog carries that
        // id on to cancelCollection.
        myLikeAdapter.setOnItemLikeBtnClickListener(new MyLikeAdapter.OnItemLikeBtnClickListener() {
            @Override
            public void onLikeBtnClick(String HouseId) {
                showClearDialog(HouseId);
            }
        });
    }

    @Override
    protected void initData() {
        getRoomClectionData();
    }

    /**
     *取消收藏的dialog
     */
    private void showClearDialog(String houseId) {
        if (null == clearDialog) {
            clearDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        clearDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        clearDialog.setCancelable(true);
        Window window = clearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A fresh view is inflated on each call so the confirm lambda captures this call's houseId
        // rather than one from an earlier dialog.
        View view = View.inflate(getContext(), R.layout.dialog_normal_confirm_message, null);
        // 初始化Dialog的参数
        view.findViewById(R.id.tv_cancle).setOnClickListener(view1 -> {
            if (clearDialog != null && clearDialog.isShowing()) {
                clearDialog.dismiss();
            }
        });
        // The dialog is not dismissed here; cancelCollection dismisses it only after the server
        // answers code 200, so on an error code or network failure it stays open.
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            if (clearDialog != null && clearDialog.isShowing()) {
                if (clearDialog != null && clearDialog.isShowing()) {

                    cancelCollection(houseId,clearDialog);
                }

            }

        });
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clearDialog.show();
    }
    private void getRoomClectionData() {
        RequestParams paramsXQ = new RequestParams("https://www.customer-app.example/ams/renter/collection/room_list");
        paramsXQ.addHeader("Authorization", Token);
        // Success needs an integer code of 200; any other code toasts the server's msg and leaves
        // the list as it was.
        Xutils.getInstance().post(paramsXQ, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 200) {
                        Toaster.show(jsonObject.getString("msg"));
                        return;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Toggles list and empty view by row count before the rows are mapped, so an
                    // empty answer still clears the adapter below.
                    if (jsonArray.length()==0){
                        empty_rl.setVisibility(View.VISIBLE);
                        my_like_recyclerview.setVisibility(View.GONE);
                    }else {

                        my_like_recyclerview.setVisibility(View.VISIBLE);
                        empty_rl.setVisibility(View.GONE);
                    }
                    Gson gson = new Gson();
                    // The org.json array is turned back into text and reparsed with Gson so each
                    // element can be mapped to HouseCollectionBean.
                    JsonArray array = new JsonParser().parse(jsonArray.toString()).getAsJsonArray();
                    // Cleared before refilling so a reload after cancelling replaces the old rows
                    // instead of appending to them.
                    houseCollectionBeanArrayList.clear();
                    for (JsonElement bean : array) {
                        HouseCollectionBean houseCollectionBean = gson.fromJson(bean, HouseCollectionBean.class);
                        houseCollectionBeanArrayList.add(houseCollectionBean);
                    }
                    myLikeAdapter.setNewInstance(houseCollectionBeanArrayList);
                    myLikeAdapter.notifyDataSetChanged();


                } catch (org.json.JSONException e) {
                    // A malformed body or a missing key is only logged; the screen keeps what it
                    // showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("网络异常，请稍后重试");
            }
        });
    }
    /**
     * 取消收藏
     */
    private void cancelCollection(String houseId,  Dialog clearDialog) {
        RequestParams paramsXQ = new RequestParams("https://www.customer-app.example/ams/renter/collection/cancelV1");
        paramsXQ.addHeader("Authorization", Token);
        // The house id goes as a body parameter alongside the same token header used for the list
        // request.
        paramsXQ.addBodyParameter("houseId", houseId);
        Xutils.getInstance().post(paramsXQ, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 200) {
                        Toaster.show(jsonObject.getString("msg"));
                        return;
                    }
                    // On success the server's msg is toasted as well, then the list is refetched
                    // so the removed house drops out.
                    Toaster.show(jsonObject.getString("msg"));
                    if (clearDialog!=null){
                        clearDialog.dismiss();
                    }
                    getRoomClectionData();
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
                Toaster.show("网络异常，请稍后重试");
            }
        });
    }
}
