/*
 * Shows the buyer details passed in through the launching Intent as a read-only confirmation
 * screen, and reports the user's choice back to the caller. initView reads every extra into
 * fields, puts them into the views and sets up two buttons. Cancel finishes without setting a
 * result, so the caller gets the default cancelled result. Submit finishes with RESULT_OK and a
 * "push" extra. There is no network or storage work, and initData is empty.
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public class MakeSureInfoActivity extends AppActivity {
    CustomTextView tv_ui_cancel;
    TextView tv_taitou,
            tv_shuihao,
            tv_shoujihao,
            tv_buyerTel,
            tv_buyerAddress,
            tv_buyerBank,
            tv_buyerAccount;
    AppCompatButton btn_submit;
    LinearLayout ll_zhuanpiao;

    String buyerName,buyerTaxNum,pushPhone,pushEmail,buyerTel,buyerAddress,buyerBank,buyerAccount;
    /**
     * Boxed, but always set from getBooleanExtra with a false default, so it is non-null once
     * initView has run. A missing extra therefore hides the extra section.
     */
    Boolean isSpecial;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_sure_layout;
    }

    @Override
    protected void initView() {
        buyerName = getIntent().getStringExtra("buyerName");
        buyerTaxNum = getIntent().getStringExtra("buyerTaxNum");
        pushPhone = getIntent().getStringExtra("pushPhone");
        pushEmail = getIntent().getStringExtra("pushEmail");
        isSpecial = getIntent().getBooleanExtra("isSpecial",false);
        buyerTel = getIntent().getStringExtra("buyerTel");
        buyerAddress = getIntent().getStringExtra("buyerAddress");
        buyerBank = getIntent().getStringExtra("buyerBank");
        buyerAccount = getIntent().getStringExtra("buyerAccount");

        tv_ui_cancel = (CustomTextView)findViewById(R.id.tv_ui_cancel);
        tv_taitou = (TextView)findViewById(R.id.tv_taitou);
        tv_shuihao = (TextView)findViewById(R.id.tv_shuihao);
        tv_shoujihao = (TextView)findViewById(R.id.tv_shoujihao);
        btn_submit = (AppCompatButton)findViewById(R.id.btn_submit);
        ll_zhuanpiao = (LinearLayout)findViewById(R.id.ll_zhuanpiao);
        tv_buyerTel = (TextView)findViewById(R.id.tv_buyerTel);
        tv_buyerAddress = (TextView)findViewById(R.id.tv_buyerAddress);
        tv_buyerBank = (TextView)findViewById(R.id.tv_buyerBank);
        tv_buyerAccount = (TextView)findViewById(R.id.tv_buyerAccount);
        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //填入抬头
        tv_taitou.setText(buyerName);
        //填入税号
        tv_shuihao.setText(StringUtils.isEmptyReplace(buyerTaxNum));
        // The four extra buyer fields are filled and their container shown only when isSpecial is
        // true. Otherwise the container is GONE and those views are left untouched.
        if(isSpecial == false){
            ll_zhuanpiao.setVisibility(View.GONE);
        }else{
            ll_zhuanpiao.setVisibility(View.VISIBLE);
            tv_buyerTel.setText(buyerTel);
            tv_buyerAddress.setText(buyerAddress);
            tv_buyerBank.setText(buyerBank);
            tv_buyerAccount.setText(buyerAccount);
        }

        //填入手机号或者Email
        if(!TextUtils.isEmpty(pushPhone) && !TextUtils.isEmpty(pushEmail)){
            tv_shoujihao.setText(pushPhone+"/"+pushEmail);
        }else if(!TextUtils.isEmpty(pushPhone)){
            tv_shoujihao.setText(pushPhone);
        }else{
            tv_shoujihao.setText(pushEmail);
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller gets this Intent in its result callback. RESULT_OK together with
                // "push" set to "do" is what tells a confirmed submit apart from a cancel.
                Intent intent = new Intent();
                intent.setClass(MakeSureInfoActivity.this,KaijuFapiaoActivity.class);
                intent.putExtra("push","do");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
