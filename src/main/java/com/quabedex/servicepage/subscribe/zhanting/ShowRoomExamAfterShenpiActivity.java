/*
 * Shows the full details of one showroom reservation, parsed from JSON passed in the intent extra
 * "bean", and lets the user dial the applicant's phone. initView parses the record, binds the
 * views and fills the approval-record block. initData then reads the parsed record to fill the
 * status header and the field rows, so it must run after initView. The status code, 0 to 3,
 * chooses the header texts and whether the failure-reason row is shown.
 */
package com.quabedex.servicepage.subscribe.zhanting;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

import java.util.ArrayList;
import java.util.List;

public class ShowRoomExamAfterShenpiActivity extends AppActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_showroom_after_exam_types_layout;
    }

    /**
     * Raw JSON from the "bean" extra; subscribeListBean is parsed from it once in initView.
     */
    String beanJson;
    MyShowRoomListBean subscribeListBean;

    LinearLayout ll_exam_record;
    TextView exam_descr ;
    TextView exam_time ;

    ShapeLinearLayout sll_call_user;

    TextView tv_meeting_date;
    TextView tv_meeting_time;

    CustomTextView ctv_exam_type ;
    TextView tv_exam_type ;
    TextView tv_proposer ;
    TextView tv_company ;

    TextView tv_meeting_type_name ;
    TextView tv_visitors ;
    TextView tv_visitor_phone;
    TextView tv_fail_reason ;
    LinearLayoutCompat llc_fail_reanson;
    TextView tv_company_type ;

    TextView tv_meeting_zhuti ;
    TextView tv_meeting_remark;

    List<String> numberTypeStrings=new ArrayList<>();
    @Override
    protected void initView() {
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("展厅审批");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());


        Intent intent = getIntent();
        beanJson = intent.getStringExtra("bean");
        // The "bean" extra must hold a parsable record, since every later step reads
        // subscribeListBean directly.
        subscribeListBean = GsonUtil.toBean(beanJson, MyShowRoomListBean.class);

        ctv_exam_type = (CustomTextView) findViewById(R.id.ctv_exam_type) ;
        tv_exam_type = (TextView) findViewById(R.id.tv_exam_type) ;
        tv_proposer = (TextView) findViewById(R.id.tv_proposer) ;
        tv_company = (TextView) findViewById(R.id.tv_company) ;

        tv_meeting_type_name = (TextView) findViewById(R.id.tv_meeting_type_name) ;
        tv_visitors = (TextView) findViewById(R.id.tv_visitors) ;
        tv_visitor_phone = (TextView) findViewById(R.id.tv_visitor_phone);
        tv_fail_reason = (TextView) findViewById(R.id.tv_fail_reason) ;
        llc_fail_reanson = (LinearLayoutCompat) findViewById(R.id.llc_fail_reanson);
        tv_company_type = (TextView) findViewById(R.id.tv_company_type) ;
        tv_meeting_zhuti = (TextView) findViewById(R.id.tv_meeting_zhuti) ;

        tv_meeting_date = (TextView) findViewById(R.id.tv_meeting_date);
        tv_meeting_time = (TextView) findViewById(R.id.tv_meeting_time);
        tv_meeting_remark = (TextView) findViewById(R.id.tv_meeting_remark);

        ll_exam_record = (LinearLayout) findViewById(R.id.ll_exam_record);
        exam_descr = (TextView) findViewById(R.id.exam_descr);
        exam_time = (TextView) findViewById(R.id.exam_time);


        sll_call_user = (ShapeLinearLayout) findViewById(R.id.sll_call_user);


        // The approval block is shown only when the record has an operation time; a record without
        // one hides the block entirely.
        String operateTime = subscribeListBean.getOperateTime();
        if (TextUtils.isEmpty(operateTime)){
            ll_exam_record.setVisibility(View.GONE);
        }else{
            ll_exam_record.setVisibility(View.VISIBLE);
            // Only statuses 1 and 2 set a verdict text and colour. For any other status, the block
            // shows the time with exam_descr left as the layout sets it.
            Integer operateStatus = subscribeListBean.getOperateStatus();
            if (operateStatus==1){//审核通过
                exam_descr.setTextColor(getContext().getResources().getColor(R.color.color_33CC66));
                exam_descr.setText("通过");
            }else if (operateStatus==2){//审核未通过
                exam_descr.setTextColor(getContext().getResources().getColor(R.color.color_F44336));
                exam_descr.setText("不通过");
            }
            exam_time.setText(operateTime);
        }

        sll_call_user.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The phone number is read from the parsed record at click time and passed to the
                // permission request.
                checkPermission(subscribeListBean.getPhone());
            }
        });

    }

    /**
     * Opens the dialer when every requested permission is granted or when it is denied. A partial
     * grant only shows a toast.
     */
    private void checkPermission(String phone) {
        XXPermissions.with(getContext())
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted){
                            // The tel: URI pre-fills the dialer with the number; ACTION_DIAL still
                            // leaves placing the call to the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }else{
                            Toaster.show("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // ACTION_DIAL needs no permission, so the dialer is opened even when the
                        // permission is denied.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                });
    }

    @Override
    protected void initData() {

        // Statuses outside 0 to 3 leave the header texts and the failure-reason row as the layout
        // sets them.
        Integer operateStatus = subscribeListBean.getOperateStatus();

        if (operateStatus==0){//待审核
            ctv_exam_type.setText("xa_xa_approvingtamp");
            tv_exam_type.setText("待审核");
            llc_fail_reanson.setVisibility(View.GONE);
        }else if (operateStatus==1){//审核通过，预约成功
            ctv_exam_type.setText("xa_approved");
            tv_exam_type.setText("审批通过");
            llc_fail_reanson.setVisibility(View.GONE);
        }else if (operateStatus==2){//审核未通过，预约失败
            ctv_exam_type.setText("xa_rejected");
            tv_exam_type.setText("审批未通过");
            // Only a rejected record shows its reason, and the opinion passes through
            // StringUtils.isEmptyReplace first.
            llc_fail_reanson.setVisibility(View.VISIBLE);
            tv_fail_reason.setText(StringUtils.isEmptyReplace(subscribeListBean.getOperateOpinion()));
        }else if (operateStatus==3){//已失效
            ctv_exam_type.setText("xa_failure");
            tv_exam_type.setText("已失效");
            llc_fail_reanson.setVisibility(View.GONE);
        }

        tv_proposer.setText(subscribeListBean.getUserName());
        tv_company.setText(StringUtils.isEmptyReplace(subscribeListBean.getCompany()));

        tv_visitor_phone.setText(subscribeListBean.getPhone());

        String assetType = subscribeListBean.getAssetType();
        tv_company_type.setText(assetType);
        // The visitor count is shown with the 人 suffix, so 3 becomes 3人.
        tv_meeting_type_name.setText(subscribeListBean.getNumber()+"人");
        tv_meeting_zhuti.setText(subscribeListBean.getTitle());
        // The date is shown as received, unlike the list row, which rewrites it with 年月日.
        tv_meeting_date.setText(subscribeListBean.getDate());

        String timeArray = subscribeListBean.getTimeArray();
        // Time slots use the same StringUtils.getChooseTimes formatting as the list row.
        tv_meeting_time.setText(StringUtils.getChooseTimes(timeArray));
        tv_meeting_remark.setText(subscribeListBean.getRemark());
        tv_visitors.setText(subscribeListBean.getVisitors());
    }
}
