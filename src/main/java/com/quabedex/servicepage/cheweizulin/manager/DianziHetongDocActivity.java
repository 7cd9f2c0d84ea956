/*
 * Shows a contract PDF from a local file and lets the user edit the contract's details in a panel
 * over it, then returns the edited bean to the caller. initView reads the file path and the bean
 * ("changeBean") from the intent, loads the PDF into PDFView and calls changeView, which fills the
 * hidden edit panel and wires its pickers. The edit button shows the panel; cancel hides it again
 * without saving. Picker results arrive in onActivityResult under request codes 10002 to 10005.
 * Saving writes the form back into the bean and finishes with RESULT_OK and the bean under
 * "javaBean".
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.dialog.ChooseMonthActivity;
import com.quabedex.common.widget.dialog.DateDialogActivity;
import com.quabedex.servicepage.R;

import java.io.File;
import java.math.BigDecimal;

public class DianziHetongDocActivity extends AppActivity {
    TextView tv_sign_date;
    String signDate = "";
    String startDate = "";
    String leaseTerm = "";
    /**
     * Local path of the PDF from the "filePath" extra; new File needs it to be non-null.
     */
    String filePath;
    BigDecimal singleMoney = BigDecimal.ZERO;
    BigDecimal lastMoney = BigDecimal.ZERO;
    EditText et_yifang;//议方名称
    EditText et_idNumber;//身份证号
    EditText et_address;//邮寄地址
    EditText et_email;//邮箱
    EditText et_car_number;//车牌号
    TextView tv_start_date;//预计起租时间
    TextView tv_cost;//费用
    TextView tv_zulinqixian;//租赁期限
    TextView tv_doc;
    CustomTextView tv_ui_cancel;
    AppCompatButton btn_sure;

    /**
     * Shared by the form and by saveData; edits are written into this same object, which is then
     * returned to the caller.
     */
    ContractStartChangeBean startChangeBean;

    PDFView pdf_view;
    ShapeRelativeLayout sll_edit_contract;
    /**
     * The edit panel; its visibility is the only thing the edit and cancel buttons change.
     */
    LinearLayout ll_change_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianzi_contract_doc_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("电子合同");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

        filePath = getIntent().getStringExtra("filePath");
        // The bean arrives under "changeBean" but is returned under "javaBean".
        startChangeBean = (ContractStartChangeBean) getIntent().getSerializableExtra("changeBean");


        sll_edit_contract = findViewById(R.id.sll_edit_contract);
        pdf_view = findViewById(R.id.pdf_view);
        ll_change_view = findViewById(R.id.ll_change_view);


        sll_edit_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the panel; changeView already filled the form during initView.
                ll_change_view.setVisibility(View.VISIBLE);
            }
        });


        // The PDF is read from local storage and scrolls vertically with swipe enabled; the
        // page-change callback does nothing.
        File pdfFile = new File(filePath);

        pdf_view.fromFile(pdfFile)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })
                .load();




        // Must run after startChangeBean is read, since it fills every field from it.
        changeView();

    }

    private void changeView() {


        tv_sign_date = findViewById(R.id.tv_sign_date);
        et_yifang = findViewById(R.id.et_yifang);
        et_idNumber = findViewById(R.id.et_idNumber);
        et_address = findViewById(R.id.et_address);
        et_email = findViewById(R.id.et_email);
        et_car_number = findViewById(R.id.et_car_number);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_cost = findViewById(R.id.tv_cost);
        tv_zulinqixian = findViewById(R.id.tv_zulinqixian);
        tv_ui_cancel = findViewById(R.id.tv_ui_cancel);
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("保存");

        tv_sign_date.setText(startChangeBean.getSignDate());
        et_yifang.setText(startChangeBean.getYifang());
        et_idNumber.setText(startChangeBean.getIdNumber());
        et_address.setText(startChangeBean.getAddress());
        et_email.setText(startChangeBean.getEmail());
        et_car_number.setText(startChangeBean.getCarNumber());
        tv_start_date.setText(startChangeBean.getStartDate());
        tv_zulinqixian.setText(startChangeBean.getLeaseTerm() + "个月");
        tv_cost.setText(startChangeBean.getCost());

        // The cost string must parse as a number. It seeds lastMoney, so saving without a new term
        // keeps the original cost.
        lastMoney = new BigDecimal(startChangeBean.getCost());
        startDate = startChangeBean.getStartDate();
        signDate = startChangeBean.getSignDate();
        // The lease term is read straight from the bean's field; the empty check on save depends
        // on it.
        leaseTerm = startChangeBean.leaseTerm;

        // Same rate rule as at sign-up: user type "3" pays 350 a month, any other type pays 500.
        if (!startChangeBean.getUserType().equals("3")) {
            singleMoney = new BigDecimal(500);
        } else {
            singleMoney = new BigDecimal(350);
        }

        tv_sign_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DianziHetongDocActivity.this, DateDialogActivity.class);
                intent.putExtra("className", DianziHetongDocActivity.this.getClass().getName());
                startActivityForResult(intent, 10002);
            }
        });

        tv_zulinqixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DianziHetongDocActivity.this, ChooseMonthActivity.class);
                intent.putExtra("className", DianziHetongDocActivity.this.getClass().getName());
                startActivityForResult(intent, 10004);
            }
        });

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DianziHetongDocActivity.this, DateDialogActivity.class);
                intent.putExtra("className", DianziHetongDocActivity.this.getClass().getName());
                startActivityForResult(intent, 10003);
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty lease term is blocked because Integer.parseInt below would throw on it.
                if (TextUtils.isEmpty(leaseTerm)) {
                    Toast.makeText(DianziHetongDocActivity.this, "请选择租赁期限", Toast.LENGTH_SHORT).show();
                    return;
                }
                startChangeBean.setSignDate(signDate);
                startChangeBean.setYifang(et_yifang.getText().toString());
                startChangeBean.setIdNumber(et_idNumber.getText().toString());
                startChangeBean.setAddress(et_address.getText().toString());
                startChangeBean.setEmail(et_email.getText().toString());
                startChangeBean.setCarNumber(et_car_number.getText().toString());
                startChangeBean.setLeaseTerm("" + leaseTerm);
                startChangeBean.setStartDate(startDate);
                startChangeBean.setEndDate(DateUtils.getContractEndDate(startDate, Integer.parseInt(leaseTerm)));
                startChangeBean.setCost(lastMoney.toString());
                saveData();
            }
        });

        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel without resetting anything, so typed text and picked values stay
                // and are saved if the panel is reopened and confirmed.
                ll_change_view.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Returns the bean to the caller through setResult rather than starting a new screen. The
     * launching screen only receives it if it started this one for a result.
     */
    private void saveData() {

        Intent intent = new Intent();
        intent.putExtra("javaBean",startChangeBean);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // 10002 is the sign date, 10003 the start date and 10004 the term. For each, an empty
        // string clears the stored value and restores the placeholder text.
        if (resultCode == RESULT_OK && requestCode == 10002) {
            String str = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(str)) {
                signDate = str;
                tv_sign_date.setText(str);
            } else {
                signDate = "";
                tv_sign_date.setText("签订时间");
            }
        } else if (resultCode == RESULT_OK && requestCode == 10003) {
            String str = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(str)) {
                startDate = str;
                tv_start_date.setText(str);
            } else {
                startDate = "";
                tv_start_date.setText("计划起租日期");
            }
        } else if (resultCode == RESULT_OK && requestCode == 10004) {
            String str = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(str)) {
                leaseTerm = str;
                tv_zulinqixian.setText(str + "个月");
                // For example, a term of "12" at the rate of 500 gives 6000, which is shown
                // without decimals.
                lastMoney = singleMoney.multiply(new BigDecimal(leaseTerm));
                tv_cost.setText(lastMoney.toBigInteger().toString());
            } else {
                leaseTerm = "";
                tv_zulinqixian.setText("按月选择");
            }
            Logs.e("选择周期:" + leaseTerm);
        } else if (resultCode == RESULT_OK && requestCode == 10005) {
            String str = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(str)) {
                String[] parts = str.split(",");
                startChangeBean.setUserType(parts[0]);
                startChangeBean.setUserTypeName(parts[1]);
            }
        }
    }
}
