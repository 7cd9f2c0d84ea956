/*
 * Presents a short pick list of the user's saved buyer entries and returns the tapped one to the
 * caller. Each onResume calls getData, which requests page 1 with page size 3 through Xutils and
 * parses the "list" array into beans. It then either shows the empty layout or hands the list to
 * the adapter. The listBeans field is shared between that callback and the item click handler,
 * which finishes with RESULT_OK and the tapped bean under "javaBean". The submit button opens
 * NormalUseFapiaoListActivity for the full list, and coming back triggers onResume and so a fresh
 * fetch.
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.adapter.MyBuyerAdapter;
import com.quabedex.minepage.fapiao.bean.NormalUseFapiaoListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class NormalFapiaoDialogActivity extends AppActivity {
    CustomTextView tv_ui_cancel;
    RecyclerView recyclerview_list;
    RelativeLayout rl_empty;
    MyBuyerAdapter myBuyerAdapter;
    AppCompatButton btn_submit;
    /**
     * Each successful fetch replaces this list wholesale and passes it to the adapter as is.
     * Adapter positions therefore index straight into it.
     */
    List<NormalUseFapiaoListBean> listBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_fapiao_dialog_layout;
    }

    @Override
    protected void initView() {
        rl_empty = (RelativeLayout)findViewById(R.id.rl_empty);
        tv_ui_cancel = (CustomTextView)findViewById(R.id.tv_ui_cancel);
        recyclerview_list = (RecyclerView)findViewById(R.id.recyclerview_list);
        myBuyerAdapter = new MyBuyerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_list.setLayoutManager(linearLayoutManager);
        recyclerview_list.setAdapter(myBuyerAdapter);
        btn_submit = (AppCompatButton)findViewById(R.id.btn_submit);
        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(NormalFapiaoDialogActivity.this,NormalUseFapiaoListActivity.class);
                startActivity(intent);
            }
        });
        myBuyerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                intent.setClass(NormalFapiaoDialogActivity.this,KaijuFapiaoActivity.class);
                // putExtra with a bean only compiles for a Parcelable or Serializable type. The
                // caller reads the entry back under the key "javaBean".
                intent.putExtra("javaBean",listBeans.get(i));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Fetching here rather than in initData reloads the list every time the screen comes back to
     * the foreground. That includes returning from the full list screen opened by the submit
     * button, so entries added or changed there appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        RequestParams requestParams = new RequestParams("https://www.invoice-shop.example/sfapi/invoice/invoice/buyer:listMy");
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex",1);
            // Only the first three entries are requested, and this screen has no paging.
            object.put("pageSize",3);
            requestParams.setBodyContent(object.toString());        //参数信息
            requestParams.setAsJsonContent(true);                   //说json 请求放入
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(requestParams, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String stats = object.optString("status");
                    // Status is compared as a string. "200" fills the views, and "401" hands the
                    // request URI to LoginUtil.jumpToLogin. Any other value shows the server's
                    // "message" in a toast and leaves the current list on screen.
                    if(stats.equals("200")){
                        JSONObject object1 = object.getJSONObject("data");
                        JSONArray array = object1.getJSONArray("list");
                        listBeans = GsonUtil.toBeanList(array.toString(), new TypeToken<List<NormalUseFapiaoListBean>>(){}.getType());
                        // A null result from GsonUtil.toBeanList is handled like an empty array:
                        // rl_empty is shown and the list hidden.
                        if(listBeans == null || listBeans.size()<=0){
                            rl_empty.setVisibility(View.VISIBLE);
                            recyclerview_list.setVisibility(View.GONE);
                        }else{
                            recyclerview_list.setVisibility(View.VISIBLE);
                            rl_empty.setVisibility(View.GONE);
                            myBuyerAdapter.setNewInstance(listBeans);
                            myBuyerAdapter.notifyDataSetChanged();
                        }
                    }else if(stats.equals("401")){
                        LoginUtil.jumpToLogin(requestParams.getUri());
                    }else{
                        Toaster.show(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



            @Override
            public void failed(String... errmsg) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
