/*
 * Shows the detail of one registration and lets the user mark it as checked. initView reads the
 * "qrcode" and "eventId" extras and calls getData, which posts the qrcode as "id" and rebuilds
 * ll_info_out from the returned contents list, one inflated row per entry chosen by its style.
 * getData also fills the registration time and status, and shows the submit row only for records
 * whose ischeck is not 1. The submit button calls heshi with the same qrcode; a "200" reply shows
 * a toast and closes the screen, and any other code shows the server's msg.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;
import com.quabedex.homepage.visitor_invitation.adapter.ImageViewAdapter;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class HotHeshiDetailActivity extends AppActivity {
    TextView tv_title_left_name;
    /**
     * Id of the registration, taken from the "qrcode" extra; both the detail request and the
     * submit request send it as "id".
     */
    String qrcode = "";
    String eventId = "";
    /**
     * Container that getData empties and refills with one row per content entry of the response.
     */
    LinearLayout ll_info_out;
    TextView tv_status;
    /**
     * Row holding the submit button; getData makes it visible only while the record is not yet
     * checked.
     */
    RelativeLayout rl_submit;
    ShapeTextView stv_submit;
    TextView tv_baomingshijian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_daochang_heshi_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("到场核实");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        // getStringExtra returns null when the extra is missing, which replaces the empty default;
        // JSONObject.put with a null value removes the key, so the request bodies would then be
        // "{}".
        qrcode = getIntent().getStringExtra("qrcode");
        eventId = getIntent().getStringExtra("eventId");
        ll_info_out = findViewById(R.id.ll_info_out);
        tv_status = findViewById(R.id.tv_status);
        rl_submit = findViewById(R.id.rl_submit);
        stv_submit = findViewById(R.id.stv_submit);
        tv_baomingshijian = findViewById(R.id.tv_baomingshijian);


        // Submitting reuses the qrcode read above, so it targets the same record whose detail is
        // on screen.
        stv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heshi(qrcode);
            }
        });


        // The detail is loaded once here; after a successful submit the activity finishes instead
        // of reloading.
        getData(qrcode);
    }

    @Override
    protected void initData() {

    }

    /**
     * Posts {"id": qrcode} as a JSON body through Xutils.getWithBody and reads the reply's "code"
     * field. On "200" it shows a toast and finishes; otherwise the reply's "msg" is shown and the
     * screen stays open for another try.
     */
    private void heshi(String qrcode) {
        RequestParams params = new RequestParams("https://api.example/sfapi/dk/fk/registration/checkRegistration");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", qrcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields "" when "code" is absent and turns a numeric 200 into
                    // "200", so both string and number codes compare correctly here.
                    if (jsonObject.optString("code").equals("200")) {
                        Toaster.show("核实成功");
                        finish();
                    } else {
                        // optString gives "" when "msg" is missing, so the toast then has empty
                        // text.
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ss) {

            }
        });
    }

    /**
     * Loads the registration detail for the given id and redraws the screen from it. Non-"200"
     * replies only show "msg"; a JSONException, for example from getJSONObject when "data" is
     * missing or not an object, is printed and leaves the views as they were.
     */
    private void getData(String qrcode) {

        RequestParams params = new RequestParams("https://api.example/sfapi/dk/fk/registration/search/detail");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", qrcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // GsonUtil.toBean maps the data object onto HotAppDetailListBean; the null
                        // check skips all view updates when it returns null.
                        HotAppDetailListBean hotAppDetailListBean = GsonUtil.toBean(dataObject.toString(), HotAppDetailListBean.class);
                        if (hotAppDetailListBean != null) {
                            // Replacing "T" turns an ISO-style value such as "yyyy-MM-ddTHH:mm:ss"
                            // into "yyyy-MM-dd HH:mm:ss" for display.
                            tv_baomingshijian.setText(hotAppDetailListBean.getRegistTime().replace("T", " "));
                            // Only ischeck == 1 counts as checked and hides the submit row; 0 or
                            // any other value shows it, so the button appears exactly for
                            // unchecked records.
                            if (hotAppDetailListBean.getIscheck() == 1) {
                                tv_status.setText("已核实");
                                rl_submit.setVisibility(View.GONE);
                            } else {
                                tv_status.setText("未核实");
                                rl_submit.setVisibility(View.VISIBLE);
                            }

                            List<HotAppDetailListBean.ContentsDTO> contents = hotAppDetailListBean.getContents();
                            // Clearing first means a second call to getData replaces the rows
                            // instead of appending a duplicate set.
                            ll_info_out.removeAllViews();
                            if (contents != null && contents.size() > 0) {
                                for (int i = 0; i < contents.size(); i++) {
                                    HotAppDetailListBean.ContentsDTO contentsDTO = contents.get(i);
                                    // Style picks the row layout: 0 plain key/value, 1 gender, 2
                                    // image list, 3 remark. Any other style value adds no row for
                                    // that entry.
                                    Integer style = contentsDTO.getStyle();
                                    if (style == 0) {
                                        //【说明】显示为普通内容
                                        View view = LayoutInflater.from(HotHeshiDetailActivity.this)
                                                .inflate(R.layout.item_baomingshenpi_normal_layout, null);
                                        // The row is inflated with a null parent, so its root
                                        // layout attributes are not applied; these explicit params
                                        // give it full width and content height before it is
                                        // added.
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                        view.setLayoutParams(lp);

                                        TextView tv_key = view.findViewById(R.id.tv_key);
                                        TextView tv_value = view.findViewById(R.id.tv_value);
                                        ShapeLinearLayout sll_call_user = view.findViewById(R.id.sll_call_user);
                                        tv_key.setText(contentsDTO.getKey());
                                        tv_value.setText(contentsDTO.getValue());
                                        ll_info_out.addView(view);
                                    } else if (style == 1) {
                                        //【说明】显示为性别内容
                                        View view = LayoutInflater.from(HotHeshiDetailActivity.this)
                                                .inflate(R.layout.item_baomingshenpi_normal_layout, null);
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                        view.setLayoutParams(lp);

                                        TextView tv_key = view.findViewById(R.id.tv_key);
                                        TextView tv_value = view.findViewById(R.id.tv_value);
                                        // The key text is fixed for gender rows instead of using
                                        // the entry's key.
                                        tv_key.setText("性别");
                                        // The value is a code compared as a string: "1" shows the
                                        // first label, "2" the second, and anything else, null
                                        // included, shows the third.
                                        if ("1".equals(contentsDTO.getValue())) {
                                            tv_value.setText("男");
                                        } else if ("2".equals(contentsDTO.getValue())) {
                                            tv_value.setText("女");
                                        } else {
                                            tv_value.setText("未知");
                                        }
                                        ll_info_out.addView(view);
                                    } else if (style == 2) {
                                        //【说明】显示为图片内容
                                        View view = LayoutInflater.from(HotHeshiDetailActivity.this)
                                                .inflate(R.layout.item_baomingshenpi_fujian_layout, null);
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                        view.setLayoutParams(lp);

                                        RecyclerView recycler_images = view.findViewById(R.id.recycler_images);
                                        LinearLayoutCompat llc_fujian = view.findViewById(R.id.llc_fujian);
                                        TextView tv_xiegang = view.findViewById(R.id.tv_xiegang);

                                        // Each image entry gets its own adapter and horizontal
                                        // RecyclerView, so several image entries do not share one
                                        // list.
                                        ImageViewAdapter realIndexAdapter = new ImageViewAdapter(HotHeshiDetailActivity.this);
                                        recycler_images.setLayoutManager(new LinearLayoutManager(HotHeshiDetailActivity.this, LinearLayoutManager.HORIZONTAL,
                                                false));
                                        recycler_images.setAdapter(realIndexAdapter);
                                        String value = contentsDTO.getValue();
                                        if (!TextUtils.isEmpty(value)) {
                                            // The value holds image URLs joined by commas;
                                            // "a.jpg,b.jpg" splits into two entries and shows two
                                            // thumbnails side by side.
                                            List<String> photo = Arrays.asList(value.split(",").clone());
                                            realIndexAdapter.setNewInstance(photo);
                                            realIndexAdapter.notifyDataSetChanged();
                                        } else {
                                            // With no value the placeholder text is shown and the
                                            // attachment block is hidden, so an empty image entry
                                            // still takes a row.
                                            tv_xiegang.setVisibility(View.VISIBLE);
                                            llc_fujian.setVisibility(View.GONE);
                                        }
                                        realIndexAdapter.setOnCustomClickClickListener(new ImageViewAdapter.onCustomClickListener() {
                                            @Override
                                            public void onImageShowBig(String bigurl) {
                                                Intent intent = new Intent(HotHeshiDetailActivity.this, BigImageActivity.class);
                                                intent.putExtra("imgUrl", bigurl);
                                                startActivity(intent);
                                            }
                                        });
                                        ll_info_out.addView(view);
                                    } else if (style == 3) {
                                        //【说明】显示为备注内容
                                        View view = LayoutInflater.from(HotHeshiDetailActivity.this)
                                                .inflate(R.layout.item_baomingshenpi_beizhu_layout, null);
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                        view.setLayoutParams(lp);

                                        TextView tv_value = view.findViewById(R.id.tv_value);
                                        TextView tv_xiegang = view.findViewById(R.id.tv_xiegang);
                                        // An empty remark shows the placeholder text in place of
                                        // the value view; otherwise the remark text is shown as
                                        // is.
                                        if (TextUtils.isEmpty(contentsDTO.getValue())) {
                                            tv_xiegang.setVisibility(View.VISIBLE);
                                            tv_value.setVisibility(View.GONE);
                                        } else {
                                            tv_value.setText(contentsDTO.getValue());
                                        }
                                        ll_info_out.addView(view);
                                    }
                                }
                            }
                        }


                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ss) {

            }
        });

    }
}
