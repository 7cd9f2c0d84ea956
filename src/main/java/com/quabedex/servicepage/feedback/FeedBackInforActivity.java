/*
 * Shows one feedback or consultation record, loaded from the server by the id this screen was
 * opened with. ARouter injection first fills backId and counsel from the intent extras. initView
 * then binds the views, sets up a horizontal image strip and calls getData. getData sends the id,
 * showAll and ifCounsel as a JSON body. On code 200, the first record returned goes to putData,
 * which fills the texts, the submitter's pictures and, when a reply exists, the reply section with
 * its own pictures. Tapping any picture opens BigImageActivity with that picture's URL.
 */
package com.quabedex.servicepage.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Reached through ARouter at this path; the backId and counsel extras are only applied once inject
 * runs in initView.
 */
@Route(path = CommonRouterPath.Service.SERVICE_YJFK)
public class FeedBackInforActivity extends AppActivity {
    RelativeLayout rl_xa_arrows_left;
    TextView tv_title_left_name;
    RecyclerView recyclerview_feed_info;
    FeedBackImgAdapter feedBackImgAdapter;
    /**
     * Replaced as a whole by each successful response; only its first element is ever displayed.
     */
    List<FeedBackBean> feedBackBeanList = new ArrayList<>();
    /**
     * Backing list for the submitter image strip; the click handler indexes it by adapter
     * position, so it must be the same list handed to feedBackImgAdapter.
     */
    List<ImageUploadBean> imageUploadBeanList = new ArrayList<>();
    List<String> imgs = new ArrayList<>();
    TextView tv_datetime, tv_feed_type, tv_feed_content, tv_feed_phone;
    ScrollView sl_out;
    RelativeLayout empty_rl;
    AppCompatTextView aptv_name;
    TextView tv_types;
    View bottom_line_feed_back;
    //接收的id
    String backId;
    /**
     * Sent to the server as ifCounsel; null or empty becomes "0" in getData.
     */
    String counsel;
    LinearLayoutCompat llc_back;//官方回复
    TextView tv_backtime, tv_back_content;
    /**
     * The single record putData renders; set only when the response holds at least one entry.
     */
    FeedBackBean feedBackBean;
    RecyclerView recyclerview_back;
    FeedBackImgAdapter feedBackImgAdapter2;
    /**
     * Backing list for the reply image strip, read by the second adapter's click handler.
     */
    List<ImageUploadBean> imageUploadBeanList1 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_info_layout;
    }

    @Override
    protected void initView() {
        // Must run before getData below, otherwise backId and counsel are still null when the
        // request body is built.
        ARouter.getInstance().inject(this);
        rl_xa_arrows_left = findViewById(R.id.rl_xa_arrows_left);
        rl_xa_arrows_left.setOnClickListener(v -> {
            finish();
        });

        tv_types = findViewById(R.id.tv_types);
        bottom_line_feed_back = findViewById(R.id.bottom_line_feed_back);
        tv_title_left_name = findViewById(com.quabedex.current.R.id.tv_title_left_name);
        tv_title_left_name.setText("建议详情");
        tv_datetime = findViewById(R.id.tv_datetime);
        tv_feed_type = findViewById(R.id.tv_feed_type);
        tv_feed_content = findViewById(R.id.tv_feed_content);
        tv_feed_phone = findViewById(R.id.tv_feed_phone);
        recyclerview_feed_info = findViewById(R.id.recyclerview_feed_info);
        sl_out = findViewById(R.id.sl_out);
        empty_rl = findViewById(R.id.empty_rl);
        aptv_name = findViewById(R.id.aptv_name);
        // The empty-state text is set here up front and becomes visible only when the response
        // holds no records.
        aptv_name.setText("数据已被删除");
        //官方回复
        llc_back = findViewById(R.id.llc_back);
        tv_backtime = findViewById(R.id.tv_backtime);
        tv_back_content = findViewById(R.id.tv_back_content);
        recyclerview_back = findViewById(R.id.recyclerview_back);
        // Horizontal, not reversed, so the pictures scroll sideways in a single row.
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview_feed_info.setLayoutManager(linearLayoutManage);
        feedBackImgAdapter = new FeedBackImgAdapter(this);
        recyclerview_feed_info.setAdapter(feedBackImgAdapter);
        feedBackImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(FeedBackInforActivity.this, BigImageActivity.class);
                // Positions match imageUploadBeanList, not picList, because putData skips empty
                // picture strings when it fills this list.
                intent.putExtra("imgUrl", imageUploadBeanList.get(position).getImgUrl());
                startActivity(intent);
            }
        });
        // The only request this screen makes; initData is empty, so the record loads once per
        // activity creation.
        getData(backId);
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a JSON body from id, showAll "0" and ifCounsel, then sends it through
     * Xutils.getWithBody; the whole outcome is handled in the callback.
     */
    private void getData(String id) {
        RequestParams params = new RequestParams("https://www.servicedesk.example/sfapi/dk/fk/proposal/getByCondition");
        // The same stored token is sent under two header names, and an empty string is sent when
        // none is saved.
        params.addHeader("Token", (String) SPUtils.get(getApplication(), "Token", ""));
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("showAll", "0");
            // For example, when the list screen passed no counsel extra, counsel is still null
            // here and "0" is sent.
            if (TextUtils.isEmpty(counsel)) {
                counsel = "0";
            }
            jsonObject.put("ifCounsel", counsel);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    Log.e("log===", "" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        // Any code other than 200 is ignored, leaving both the scroll view and the
                        // empty view as the layout defines them.
                        Integer code = Integer.valueOf(object.getInt("code"));
                        if (code == 200) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            feedBackBeanList = GsonUtil.toBeanList(jsonArray.toString(), new TypeToken<List<FeedBackBean>>() {
                            }.getType());
                            // An empty data array swaps in the "deleted" view instead of the
                            // details; with several entries, only the first is shown.
                            if (feedBackBeanList.size() > 0) {
                                feedBackBean = feedBackBeanList.get(0);
                                sl_out.setVisibility(View.VISIBLE);
                                empty_rl.setVisibility(View.GONE);
                                // Called after feedBackBean is assigned, because putData reads
                                // only that field.
                                putData();
                            } else {
                                empty_rl.setVisibility(View.VISIBLE);
                                sl_out.setVisibility(View.GONE);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Failure does nothing, so the layout keeps its initial visibility.
                @Override
                public void failed(String... args) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the detail views from feedBackBean and builds both image strips; it needs getData to
     * have set feedBackBean first.
     */
    private void putData() {
        Integer proposeType = feedBackBean.getProposeType();
        // Codes 0, 2 and 3 are feedback kinds that keep the feedback caption and title, while 10,
        // 11 and 12 are consultation kinds that also change the caption and the screen title. Any
        // other code, e.g. 1, leaves the texts from the layout and from initView.
        if (proposeType == 0) {
            tv_feed_type.setText("功能异常");
            tv_types.setText("反馈类型");
            tv_title_left_name.setText("建议详情");
        } else if (proposeType == 2) {
            tv_feed_type.setText("其他建议");
            tv_types.setText("反馈类型");
            tv_title_left_name.setText("建议详情");
        } else if (proposeType == 3) {
            tv_feed_type.setText("投诉");
            tv_types.setText("反馈类型");
            tv_title_left_name.setText("建议详情");
        } else if (proposeType == 10) {
            tv_feed_type.setText("政务服务");
            tv_types.setText("咨询类型");
            tv_title_left_name.setText("咨询详情");
        } else if (proposeType == 11) {
            tv_feed_type.setText("政策服务");
            tv_types.setText("咨询类型");
            tv_title_left_name.setText("咨询详情");
        } else if (proposeType == 12) {
            tv_feed_type.setText("商务服务");
            tv_types.setText("咨询类型");
            tv_title_left_name.setText("咨询详情");
        }

        tv_datetime.setText(feedBackBean.getProposeTime());
        tv_feed_content.setText(feedBackBean.getProposeContent());
        tv_feed_phone.setText((String) feedBackBean.getProposeContact());
        // The bean's picture list becomes imgs; a null list skips the strip entries and hides the
        // divider.
        imgs = feedBackBean.getPicList();
        if (imgs != null) {
            for (int i = 0; i < imgs.size(); i++) {
                String imgstring = imgs.get(i);
                // Empty strings are dropped, so the strip may hold fewer items than picList.
                if (!TextUtils.isEmpty(imgstring)) {
                    imageUploadBeanList.add(new ImageUploadBean(imgstring,  0, false));
                }
            }
            // The divider under the pictures is hidden when the bean lists no pictures at all.
            if (imgs.size() == 0) {
                bottom_line_feed_back.setVisibility(View.GONE);
            }
        } else {
            bottom_line_feed_back.setVisibility(View.GONE);
        }
        // Hands the list built above to the adapter; the notify call then forces a redraw.
        feedBackImgAdapter.setNewInstance(imageUploadBeanList);
        feedBackImgAdapter.notifyDataSetChanged();
        // The reply section depends only on a non-empty reply time; the reply content is shown as
        // is, even if empty.
        if (!TextUtils.isEmpty(feedBackBean.getReplyTime())) {
            llc_back.setVisibility(View.VISIBLE);
            tv_backtime.setText(feedBackBean.getReplyTime());
            tv_back_content.setText(feedBackBean.getReplyContent());
            List<String> replypicList = new ArrayList<>();
            replypicList = feedBackBean.getReplypicList();
            if (replypicList != null) {
                for (int i = 0; i < replypicList.size(); i++) {
                    String replypic = replypicList.get(i);
                    if (!TextUtils.isEmpty(replypic)) {
                        imageUploadBeanList1.add(new ImageUploadBean(replypic, 0, false));
                    }
                }
            }
            // The reply strip and feedBackImgAdapter2 are created only on this branch, so
            // feedBackImgAdapter2 stays null for records with no reply.
            LinearLayoutManager linearLayoutManage1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerview_back.setLayoutManager(linearLayoutManage1);
            feedBackImgAdapter2 = new FeedBackImgAdapter(this);
            recyclerview_back.setAdapter(feedBackImgAdapter2);
            feedBackImgAdapter2.setNewInstance(imageUploadBeanList1);
            feedBackImgAdapter2.notifyDataSetChanged();
            feedBackImgAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(FeedBackInforActivity.this, BigImageActivity.class);
                    // Reads imageUploadBeanList1, the list given to feedBackImgAdapter2 above, so
                    // positions match its filtered reply pictures.
                    intent.putExtra("imgUrl", imageUploadBeanList1.get(position).getImgUrl());
                    startActivity(intent);
                }
            });
        } else {
            // With no reply time, the whole reply block stays hidden.
            llc_back.setVisibility(View.GONE);
        }


    }
}
