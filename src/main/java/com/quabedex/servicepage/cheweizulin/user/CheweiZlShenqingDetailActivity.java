/*
 * Applicant screen for one parking-space lease application. initData requests the user list
 * filtered by the applyId extra, keeps its first element in bean, and calls putData. putData fills
 * the text fields, badge, approval steps and images, and decides whether the bottom button shows.
 * For a rejected application the button opens a new application form and closes this page; for an
 * approved one with a sent contract it routes to the contract signing screen. Identity card
 * images, when present, and the other-picture items open a full-size viewer.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.adapter.CommonImgShowAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.servicepage.R;
import com.quabedex.servicepage.cheweizulin.ZulinShenqingListBean;
import com.quabedex.servicepage.databinding.ActivityUserZulinShenqingDetailLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 我的车位权限租赁申请详情：按 applyId 查询申请，显示申请信息、证件照片与审批记录；
 * 未通过时可重新申请，已通过且合同已发送时可查看合同
 */
@Route(path = CommonRouterPath.Service.SERVICE_Park_zl_detail)
public class CheweiZlShenqingDetailActivity extends AppActivity {

    /**
     * Bound in initView, before any callback reaches putData.
     */
    private ActivityUserZulinShenqingDetailLayoutBinding binding;
    /**
     * Receives only the steps whose pass is set and non-zero.
     */
    private UserShenpiListAdapter shenpiListAdapter;
    private CommonImgShowAdapter imgShowAdapter;
    /**
     * Null until the list request returns at least one item; the submit click relies on the button
     * staying hidden until then.
     */
    private ZulinShenqingListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_zulin_shenqing_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityUserZulinShenqingDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.invitationTitle.tvTitleLeftName.setText("车位权限租赁申请详情");
        binding.invitationTitle.rlXaArrowsLeft.setOnClickListener(v -> finish());
        shenpiListAdapter = new UserShenpiListAdapter(this);
        binding.recyclerviewShenpiList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewShenpiList.setAdapter(shenpiListAdapter);
        imgShowAdapter = new CommonImgShowAdapter(this);
        // Horizontal row for the other pictures.
        binding.recyclerViewOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewOther.setAdapter(imgShowAdapter);
        // Tapping a thumbnail opens the full-size viewer with that item's URL.
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> showBigImage(imgShowAdapter.getItem(position)));
        // Hidden so the button cannot be tapped before bean loads; putData shows it for state 2,
        // or for state 1 with a sent and enabled contract.
        setVisibility(View.GONE, binding.rlCancel, binding.btnSubmit);
        binding.btnSubmit.setOnClickListener(v -> {
            // The button is visible only in states 1 and 2, so any state other than "2" here means
            // an approved application with a sent contract.
            if (bean.getState().equals("2")) {
                // 未通过：重新申请
                startActivity(new Intent(this, CheweizlShenqingCreateActivity.class));
                // Closes the rejected detail, so going back from the new form does not return
                // here.
                finish();
            } else {
                // The numeric id becomes text through + "" and is passed as the applyId string
                // extra.
                ARouter.getInstance().build("/Service/ContractQianshuUser").withString("applyId", bean.getId() + "").navigation();
            }
        });
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams("https://api.parking-portal.example/sfapi/tcc/lease/parking/tccLeaseApply/userList");
        // The token comes from preferences under "Token", or is empty when absent.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject jsonObject = new JSONObject();
        try {
            // The list request is narrowed by id; page 1 with size 10 is sent, but only the first
            // result is used.
            jsonObject.put("id", getIntent().getStringExtra("applyId"));
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject oj = new JSONObject(result);
                    // This service signals success with status "200" and reports errors in
                    // message, unlike the code/msg pair of the vehicle report screens.
                    if (oj.optString("status").equals("200")) {
                        // Application items sit under data.list; the TypeToken keeps the element
                        // type for Gson.
                        List<ZulinShenqingListBean> beans = GsonUtil.toBeanList(oj.getJSONObject("data").getJSONArray("list").toString(),
                                new TypeToken<List<ZulinShenqingListBean>>() {
                                }.getType());
                        // An empty or null list leaves bean null and the page unfilled, with no
                        // toast.
                        if (beans != null && beans.size() > 0) {
                            bean = beans.get(0);
                            putData();
                        }
                    } else {
                        Toaster.show(oj.optString("message"));
                    }
                } catch (JSONException e) {
                    // Parse errors only print the trace.
                    e.printStackTrace();
                }
            }

            // Failure leaves the page empty and the button hidden.
            @Override
            public void failed(String... args) {
            }
        });
    }

    /**
     * Reads bean, so it must run only after the request has stored it.
     */
    private void putData() {
        binding.tvExamType.setText(StringUtils.isEmptyReplace(bean.getStateName()));
        binding.tvProposer.setText("申请人：" + StringUtils.isEmptyReplace(bean.getApplicant()));
        binding.tvPhone.setText("手机号码：" + StringUtils.isEmptyReplace(bean.getPhone()));
        binding.tvIdcardNumber.setText("身份证号：" + StringUtils.isEmptyReplace(bean.getIdNumber()));
        binding.tvCompany.setText("公司名称：" + StringUtils.isEmptyReplace(bean.getCompany()));
        binding.tvUserType.setText("车主状态：" + StringUtils.isEmptyReplace(bean.getTypeName()));
        binding.tvCarNumber.setText("租赁车牌：" + StringUtils.isEmptyReplace(bean.getCarNumber()));
        binding.tvCreateDate.setText("申请时间：" + StringUtils.isEmptyReplace(bean.getCreateTime()));
        // The lease term is joined raw with 个月: 12 shows as 租期时长：12个月.
        binding.tvLeaseTerm.setText("租期时长：" + bean.getLeaseTerm() + "个月");
        binding.tvStartDate.setText("开始时间：" + StringUtils.isEmptyReplace(bean.getStartDate()));
        binding.tvNeedMore.setText("更多需求：" + StringUtils.isEmptyReplace(bean.getLeaseDemand()));
        binding.tvAddress.setText("住址：" + StringUtils.isEmptyReplace(bean.getAddress()));
        binding.tvEmail.setText("邮箱：" + StringUtils.isEmptyReplace(bean.getEmail()));

        // Compared as text; other values set no badge and keep the button hidden.
        String state = bean.getState();
        if (state.equals("0")) {
            binding.ctvExamType.setText("xa_xa_approvingtamp");
        } else if (state.equals("1")) {
            binding.ctvExamType.setText("xa_approved");
            // The contract button needs an enable value other than "0" (null passes) and a send
            // value of 1; a null send is checked before unboxing.
            if (!"0".equals(bean.getEnable()) && bean.getSend() != null && bean.getSend() == 1) {
                binding.btnSubmit.setText("查看合同");
                setVisibility(View.VISIBLE, binding.rlCancel, binding.btnSubmit);
            }
        } else if (state.equals("2")) {
            binding.ctvExamType.setText("xa_rejected");
            binding.btnSubmit.setText("重新申请");
            setVisibility(View.VISIBLE, binding.rlCancel, binding.btnSubmit);
        }

        // 只列出已审批的环节
        List<ZulinShenqingListBean.ApprovalListDTO> done = new ArrayList<>();
        if (bean.getApprovalList() != null) {
            for (ZulinShenqingListBean.ApprovalListDTO dto : bean.getApprovalList()) {
                // A null or 0 pass is skipped: steps with pass 1, 0 and 2 give a list of the first
                // and the last.
                if (dto.getPass() != null && dto.getPass() != 0) {
                    done.add(dto);
                }
            }
        }
        // Called even when the list is empty, so the adapter always receives a fresh list.
        shenpiListAdapter.setNewInstance(done);

        String idPic = bean.getIdPic();
        // Exactly two parts are required: "a,b" puts a on the front image and b on the other,
        // while "a" or "a,b,c" leaves both images unset and without click handlers.
        if (!TextUtils.isEmpty(idPic) && idPic.split(",").length == 2) {
            // Split again into a local array that the click listeners below capture.
            String[] cards = idPic.split(",");
            Xutils.getInstance().showImage(this, binding.imgIdcardHead, cards[0]);
            Xutils.getInstance().showImage(this, binding.imgIdcardOther, cards[1]);
            binding.imgIdcardHead.setOnClickListener(v -> showBigImage(cards[0]));
            binding.imgIdcardOther.setOnClickListener(v -> showBigImage(cards[1]));
        }
        if (!TextUtils.isEmpty(bean.getOtherPic())) {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list; "a,b"
            // gives two thumbnails.
            imgShowAdapter.setNewInstance(new ArrayList<>(Arrays.asList(bean.getOtherPic().split(","))));
        } else {
            // A null or empty otherPic hides the row instead of showing an empty strip.
            binding.recyclerViewOther.setVisibility(View.GONE);
        }
    }

    /**
     * Opens BigImageActivity with the URL in the imgUrl extra.
     */
    private void showBigImage(String url) {
        Intent showIntent = new Intent(this, BigImageActivity.class);
        showIntent.putExtra("imgUrl", url);
        startActivity(showIntent);
    }

    /**
     * 同时设置一块区域及其中各控件的可见性
     */
    private static void setVisibility(int visibility, View... views) {
        // Sets the same value on each view, in order.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
