/*
 * Shows one activity, fetched by the "hotId" intent extra, and lets a user who has not signed up
 * open the sign-up form. initView binds the layout, links the WebView's load progress to the
 * progress bar and hides the submit bar. onResume calls getDetail each time; getDetail posts the
 * id with the stored token and, on code "200", parses "data" into hotOperationBean and passes it
 * to putData. putData fills the views and is the only place the submit bar is shown, so the click
 * handler always has a loaded bean to pass on.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;
import com.quabedex.homepage.databinding.ActivityHotOperationDescriptionLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 活动详情：按 hotId 取活动，显示封面、时间、地点、人数、介绍与我的报名状态；未报名且未结束时可立即报名
 */
@Route(path = CommonRouterPath.HOME.HOT_OPERATION_DETAIL)
public class HotOperationDetailActivity extends AppActivity {

    /**
     * Bound once in initView; every later method, including the network callback, reaches views
     * only through this binding.
     */
    private ActivityHotOperationDescriptionLayoutBinding binding;
    /**
     * Null until the first successful fetch and replaced on every resume; handed to the sign-up
     * form as the "javaBean" extra.
     */
    private HotOperationBean hotOperationBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_operation_description_layout;
    }

    @Override
    protected void initView() {
        // Binds to the first child of getContentView(), so the layout's root must be the binding's
        // root view.
        binding = ActivityHotOperationDescriptionLayoutBinding.bind(getContentView().getChildAt(0));
        setTitle("活动详情");
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progress.setProgress(newProgress);
                // The bar is visible only below 100: for example, 60 shows the bar at 60% and 100
                // hides it.
                binding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // 活动详情到达后才决定是否可报名
        binding.rlSubmit.setVisibility(View.GONE);
        binding.stvSubmit.setText("立即报名");
        //立即报名：与活动列表相同，带上活动进入报名表单
        binding.stvSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(this, HuodongBaomingActivity.class);
            // Works as an extra because HotOperationBean and its nested DTOs implement
            // Serializable.
            intent.putExtra("javaBean", hotOperationBean);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页都重新获取，报名后返回即显示报名状态
        getDetail();
    }

    private void getDetail() {
        RequestParams params = new RequestParams(AppConfig.hotEventDetail);
        // The token is read from SPUtils under "Token", with "" as the default when none is
        // stored.
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            // If the extra is absent, getStringExtra gives null, and org.json's put with a null
            // value removes the key, so the body becomes {}.
            jsonObject.put("id", getIntent().getStringExtra("hotId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        // The JSON body goes through Xutils.getWithBody. failed is empty, so a network error
        // leaves the screen as it was.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives "" when "code" is missing, which takes the toast branch.
                    if (jsonObject.optString("code").equals("200")) {
                        // getJSONObject throws if "data" is missing or not an object; the catch
                        // below only logs it, and the old bean stays.
                        hotOperationBean = GsonUtil.toBean(jsonObject.getJSONObject("data").toString(), HotOperationBean.class);
                        putData(hotOperationBean);
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... args) {
            }
        });
    }

    private void putData(HotOperationBean bean) {
        Xutils.getInstance().showImage(this, binding.imgHotOpeBg, bean.getImage());
        binding.tvTitle.setText(StringUtils.isEmptyReplace(bean.getTopic()));
        // "T" is replaced with a space after StringUtils.delSecond, so a value with a date-time
        // separator reads as date, a space, then time.
        binding.tvStartTime.setText("开始时间：" + StringUtils.delSecond(bean.getStartTime()).replace("T", " "));
        binding.tvEndTime.setText("结束时间：" + StringUtils.delSecond(bean.getEndTime()).replace("T", " "));
        binding.tvAddress.setText("活动地点：" + StringUtils.isEmptyReplace(bean.getPlace()));
        // These counts are boxed Integers; a null count is printed as the text "null".
        binding.tvApplyNum.setText("已报名：" + bean.getSignNumber() + "人");
        binding.tvMaxNum.setText("人数上限：" + bean.getMaxNumber() + "人");

        // Converting to text turns a null status into "null", which matches no branch, so the
        // badge keeps its previous background.
        String status = bean.getStatus() + "";
        if (status.equals("0")) {
            binding.imgStatus.setBackgroundResource(R.drawable.hot_operation_start);
        } else if (status.equals("1")) {
            binding.imgStatus.setBackgroundResource(R.drawable.hot_operation_doing);
        } else if (status.equals("2")) {
            binding.imgStatus.setBackgroundResource(R.drawable.hot_operation_end);
        }

        HotOperationBean.RegistrationDTO registration = bean.getRegistration();
        // One visibility value drives the badge, the name and the phone rows together.
        int registered = registration == null ? View.GONE : View.VISIBLE;
        binding.imgBaomingStatus.setVisibility(registered);
        binding.tvUserName.setVisibility(registered);
        binding.tvPhone.setVisibility(registered);
        if (registration == null) {
            binding.applicationNow.setText("未报名");
        } else {
            //报名状态  待审核:0---报名成功:1----报名失败:2----已失效:3
            Integer approvalStatus = registration.getApprovalStatus();
            // Comparing with Integer.valueOf avoids unboxing, so a null approvalStatus cannot
            // throw and falls to the last branch, as does any value other than 0, 1 or 2.
            if (Integer.valueOf(0).equals(approvalStatus)) {
                binding.applicationNow.setText("已报名，待审核");
                binding.imgBaomingStatus.setBackgroundResource(R.drawable.icon_top_type_daishenhe);
            } else if (Integer.valueOf(1).equals(approvalStatus)) {
                binding.applicationNow.setText("报名成功");
                binding.imgBaomingStatus.setBackgroundResource(R.drawable.icon_top_type_baomingchenggong);
            } else if (Integer.valueOf(2).equals(approvalStatus)) {
                binding.applicationNow.setText("报名失败");
                binding.imgBaomingStatus.setBackgroundResource(R.drawable.icon_top_type_baomingshibai);
            } else {
                binding.applicationNow.setText("已失效");
                binding.imgBaomingStatus.setBackgroundResource(R.drawable.icon_top_type_yishixiao);
            }
            binding.tvUserName.setText("报名人：" + StringUtils.isEmptyReplace(registration.getName()));
            binding.tvPhone.setText("联系电话：" + StringUtils.isEmptyReplace(registration.getPhone()));
        }
        // 未报名且活动未结束才可报名
        binding.rlSubmit.setVisibility(registration == null && !status.equals("2") ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(bean.getContent())) {
            // Loaded only when the content is non-empty; otherwise the WebView keeps what it
            // showed before.
            binding.webview.loadDataWithBaseURL("https://www.app.example", bean.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webview.destroy();
        super.onDestroy();
    }
}
