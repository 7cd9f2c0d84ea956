/*
 * Shows one showroom reservation, passed in as JSON through the "bean" intent extra, and lets the
 * reviewer approve or reject it. initView parses the bean, wires the two-option radio list, the
 * submit button and the call button, and starts a conflict check. initData fills the detail fields
 * from that parsed bean, so it must run after initView. operateStatus is shared state: the radio
 * list sets it to 1 or 2, a positive conflict reply forces it to 2 and locks both options, and
 * shenpiSubmit sends it together with the trimmed opinion text.
 */
package com.quabedex.common.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.R;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ShowRoomShenpiActivity extends AppActivity {

    /**
     * Raw JSON from the "bean" extra. It is parsed once into subscribeListBean, which every later
     * step reads.
     */
    String                             beanJson;
    MyShowRoomListBean                 subscribeListBean;
    CustomTextView                     ctv_exam_type;
    TextView                     tv_exam_type;
    TextView                     tv_proposer;
    TextView                     tv_company;
    TextView                     tv_company_type;
    TextView                     tv_visitor_phone;
    TextView                     tv_visitors;
    TextView                     tv_meeting_zhuti;
    TextView                     tv_meeting_date;
    TextView                     tv_meeting_time;
    TextView                     tv_meeting_remark;
    TextView                     tv_room_number;
    RecyclerView choose_right_wrong;
    CommonChooseRadioAdapter     commonChooseRadionyfytjAdapter;
    List<CommonChooseRadioBean> commonChooseRadioBeanyfytjList = new ArrayList<>();
    /**
     * Decision sent on submit: 1 approve, 2 reject. It defaults to 1 to match the first radio
     * option, which starts checked.
     */
    Integer                      operateStatus                 = 1;
    EditText tv_meeting_reason;
    AppCompatButton              btn_submit;
    /**
     * Opinion text captured from the input field when submit is tapped, then sent as
     * operateOpinion.
     */
    String                             reason                   = "";
    ShapeLinearLayout                  sll_call_user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showroom_shenpi_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("预约详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });

        beanJson = getIntent().getStringExtra("bean");
        ctv_exam_type = findViewById(R.id.ctv_exam_type);
        tv_exam_type = findViewById(R.id.tv_exam_type);
        tv_proposer = findViewById(R.id.tv_proposer);
        tv_company = findViewById(R.id.tv_company);
        tv_company_type = findViewById(R.id.tv_company_type);
        tv_visitor_phone = findViewById(R.id.tv_visitor_phone);
        tv_visitors = findViewById(R.id.tv_visitors);
        tv_meeting_zhuti = findViewById(R.id.tv_meeting_zhuti);
        tv_meeting_date = findViewById(R.id.tv_meeting_date);
        tv_meeting_time = findViewById(R.id.tv_meeting_time);
        tv_meeting_remark = findViewById(R.id.tv_meeting_remark);
        tv_room_number = findViewById(R.id.tv_room_number);
        choose_right_wrong = findViewById(R.id.choose_right_wrong);
        tv_meeting_reason = findViewById(R.id.tv_meeting_reason);
        sll_call_user = findViewById(R.id.sll_call_user);
        btn_submit = findViewById(R.id.btn_submit);

        // The conflict check, the call button and initData all dereference this bean, so it has to
        // be parsed before any of them run.
        subscribeListBean = GsonUtil.toBean(beanJson, MyShowRoomListBean.class);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time so the latest edit, trimmed, is what gets
                // submitted.
                reason = tv_meeting_reason.getText().toString().trim();
                shenpiSubmit();
            }
        });

        // Asks the server whether this reservation's slot is already taken. A positive reply locks
        // the choice to reject.
        isConflict();

        commonChooseRadionyfytjAdapter = new CommonChooseRadioAdapter(getContext());
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);//第二个参数是控制横向或者纵向排列的
        choose_right_wrong.setLayoutManager(layoutManager0);
        choose_right_wrong.setAdapter(commonChooseRadionyfytjAdapter);

        // List order maps to operateStatus: index 0 (approve, checked) gives 1, and index 1
        // (reject) gives 2. Both options start enabled.
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(true, "通过", true));
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(false, "不通过", true));
        commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
        commonChooseRadionyfytjAdapter.notifyDataSetChanged();
        commonChooseRadionyfytjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //判断是否可点
                if (!commonChooseRadioBeanyfytjList.get(position).isEnabled())
                    return;
                // Single choice: the tapped row is checked and every other row is cleared. For
                // example, tapping position 1 unchecks item 0, checks item 1 and sets
                // operateStatus to 1 + 1 = 2. The enabled guard above is what makes the conflict
                // lock hold, because taps on disabled rows return before this loop.
                for (int i = 0; i < commonChooseRadioBeanyfytjList.size(); i++) {
                    CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeanyfytjList.get(i);
                    if (position == i) {
                        commonChooseRadioBean.setChecked(true);
                    } else {
                        commonChooseRadioBean.setChecked(false);
                    }
                    commonChooseRadioBeanyfytjList.set(i, commonChooseRadioBean);
                }
                //审批结果：1 通过，2 不通过
                operateStatus = position + 1;
                // Re-submits the same list and refreshes it so the adapter redraws the new checked
                // states.
                commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
                commonChooseRadionyfytjAdapter.notifyDataSetChanged();
            }
        });

        sll_call_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the applicant's phone number taken from the parsed bean.
                checkPermission(subscribeListBean.getPhone());
            }
        });

    }

    /**
     * Requests CALL_PHONE and, only when every requested permission is granted, opens the dialer
     * with ACTION_DIAL and a "tel:" URI. The number is pre-filled but not called. A partial grant
     * only shows a toast.
     */
    private void checkPermission(String phone) {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            //执行需要权限的代码
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                        } else {
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // On a permanent denial it shows a toast and opens the app's permission
                        // settings. On an ordinary denial it only shows a toast.
                        if (doNotAskAgain) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            Toaster.show("您已关闭拨打电话权限，请打开权限");
                        }
                    }
                });
    }

    /**
     * Sends the reservation id as a JSON body, with the stored token in the Token header. A reply
     * with code "200" and msg "1" means the slot is occupied. In that case approve is unchecked
     * and disabled, reject is checked and disabled, and operateStatus becomes 2. Any other reply,
     * or an unparsable one, leaves the choices unchanged.
     */
    private void isConflict() {
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/oa/hyszt/oa/reservationZt/isConflict");
        // The token comes from SPUtils under the key "Token" and falls back to an empty string
        // when it is absent.
        params.addHeader("Token", (String) SPUtils.get(getApplication(),"Token",""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",subscribeListBean.getId());
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.optString("code").equals("200") && jsonObject.optString("msg").equals("1")){
                        // Pre-fills the opinion with an occupied notice, so the rejection is
                        // explained unless the reviewer edits the text before submitting.
                        tv_meeting_reason.setText("该时间段展厅已占用");

                        CommonChooseRadioBean commonChooseRadioBean = commonChooseRadioBeanyfytjList.get(0);
                        commonChooseRadioBean.setChecked(false);
                        commonChooseRadioBean.setEnabled(false);
                        commonChooseRadioBeanyfytjList.set( 0, commonChooseRadioBean);

                        CommonChooseRadioBean commonChooseRadioBean1 = commonChooseRadioBeanyfytjList.get(1);
                        commonChooseRadioBean1.setChecked(true);
                        commonChooseRadioBean1.setEnabled(false);
                        commonChooseRadioBeanyfytjList.set( 1, commonChooseRadioBean1);

                        // Set directly because the disabled rows can no longer be tapped to change
                        // it.
                        operateStatus = 2;

                        // Pushes the locked states to the adapter so both rows redraw as disabled.
                        commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
                        commonChooseRadionyfytjAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... message) {

            }
        });
    }

    /**
     * Posts the decision, the operator name ("nameCn") and operator id ("openId") from SPUtils,
     * the reservation id and the opinion. The same stored token is sent under both the Token and
     * access-token headers.
     */
    private void shenpiSubmit() {
        RequestParams params = new RequestParams("https://www.backend.example/sfapi/oa/hyszt/oa/reservationZt/edit");
        params.addHeader("Token", (String) SPUtils.get(getApplication(),"Token",""));
        params.addHeader("access-token", (String) SPUtils.get(getApplication(),"Token",""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operateStatus",operateStatus);
            jsonObject.put("operateName",SPUtils.get(getApplication(),"nameCn","").toString());
            jsonObject.put("operateId",(String) SPUtils.get(getContext(),"openId",""));
            jsonObject.put("id",subscribeListBean.getId());
            jsonObject.put("operateOpinion",reason);
            params.setBodyContent(jsonObject.toString());
            params.setAsJsonContent(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code "200" closes the screen. The server's msg is toasted in either
                    // case, so a rejected submission shows the server's reason and the reviewer
                    // stays on the page.
                    if(jsonObject.optString("code").equals("200")){
                        finish();
                    }
                    Toaster.show(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... message) {

            }
        });
    }

    @Override
    protected void initData() {
        // The status badge and label are fixed strings here and are not read from the bean.
        ctv_exam_type.setText("xa_xa_approvingtamp");
        tv_exam_type.setText("待审核");
        tv_proposer.setText(subscribeListBean.getUserName());
        tv_company.setText(subscribeListBean.getCompany());
        tv_visitor_phone.setText(subscribeListBean.getPhone());
        tv_meeting_zhuti.setText(subscribeListBean.getTitle());
        tv_meeting_date.setText(subscribeListBean.getDate());

        // The time range text is built by StringUtils.getChooseTimes from the bean's time array.
        tv_meeting_time.setText(StringUtils.getChooseTimes(subscribeListBean.getTimeArray()));
        tv_meeting_remark.setText(subscribeListBean.getRemark());
        // Concatenating with an empty string turns the number into text before it is set.
        tv_room_number.setText(subscribeListBean.getNumber() + "");
        tv_visitors.setText(subscribeListBean.getVisitors());

        tv_company_type.setText(subscribeListBean.getAssetType());
    }
}
