/*
 * Lets the user edit a lease contract's details and recompute its cost, then hands the edited bean
 * on to a screen named by the caller. initView reads the bean and the target class name from the
 * intent, fills the form, and keeps the sign date, start date, lease term and cost in fields. The
 * date and month pickers are opened with request codes 10002 to 10004, and onActivityResult uses
 * their results to update those fields. Saving copies the fields and the form text into the same
 * bean, derives the end date from the start date and the term, and starts the named class with the
 * bean.
 */
package com.quabedex.servicepage.cheweizulin.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.common.widget.dialog.ChooseMonthActivity;
import com.quabedex.common.widget.dialog.DateDialogActivity;
import com.quabedex.servicepage.R;

import java.math.BigDecimal;

public class ContractStartChangeActivity extends AppActivity {
    TextView tv_sign_date;
    String signDate = "";
    String startDate = "";
    String leaseTerm = "";
    String className = "";
    /**
     * Monthly rate, chosen once from the user type in initView.
     */
    BigDecimal singleMoney = BigDecimal.ZERO;
    /**
     * Total cost: starts as the bean's cost and is replaced each time a new lease term is picked.
     */
    BigDecimal lastMoney = BigDecimal.ZERO;
    EditText et_yifang;//议方名称
    EditText et_idNumber;//身份证号
    EditText et_address;//邮寄地址
    EditText et_email;//邮箱
    EditText et_car_number;//车牌号
    TextView tv_start_date;//预计起租时间
    TextView tv_cost;//费用
    TextView tv_zulinqixian;//租赁期限
    CustomTextView tv_ui_cancel;
    AppCompatButton btn_sure;
    ContractStartChangeBean startChangeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_change_layout;
    }

    @Override
    protected void initView() {

        // Every view is filled from this bean, so the caller has to supply it under "javaBean".
        startChangeBean = (ContractStartChangeBean) getIntent().getSerializableExtra("javaBean");
        // Fully qualified name of the screen that saveData opens next.
        className = getIntent().getStringExtra("className");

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

        // The cost must be a numeric string, or new BigDecimal throws NumberFormatException. It
        // seeds lastMoney, so saving without picking a new term keeps the original cost.
        lastMoney = new BigDecimal(startChangeBean.getCost());
        startDate = startChangeBean.getStartDate();
        signDate = startChangeBean.getSignDate();
        leaseTerm = startChangeBean.getLeaseTerm();
        // User type "3" gets a monthly rate of 350 and any other type gets 500. equals is called
        // on getUserType, so it must not be null.
        if (!startChangeBean.getUserType().equals("3")) {
            singleMoney = new BigDecimal(500);
        } else {
            singleMoney = new BigDecimal(350);
        }

        tv_sign_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ContractStartChangeActivity.this, DateDialogActivity.class);
                intent.putExtra("className", ContractStartChangeActivity.this.getClass().getName());
                // Request code 10002 tells onActivityResult the result is the sign date; 10003 and
                // 10004 below mark the start date and the lease term.
                startActivityForResult(intent, 10002);
            }
        });

        tv_zulinqixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ContractStartChangeActivity.this, ChooseMonthActivity.class);
                intent.putExtra("className", ContractStartChangeActivity.this.getClass().getName());
                startActivityForResult(intent, 10004);
            }
        });

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ContractStartChangeActivity.this, DateDialogActivity.class);
                intent.putExtra("className", ContractStartChangeActivity.this.getClass().getName());
                startActivityForResult(intent, 10003);
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty term is refused here because Integer.parseInt below would throw on it.
                if (TextUtils.isEmpty(leaseTerm)) {
                    Toast.makeText(ContractStartChangeActivity.this, "请选择租赁期限", Toast.LENGTH_SHORT).show();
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
                // The end date is derived from the chosen start date plus the term in months, via
                // DateUtils.
                startChangeBean.setEndDate(DateUtils.getContractEndDate(startDate, Integer.parseInt(leaseTerm)));
                // The cost is stored as lastMoney's own string, while the screen shows it through
                // toBigInteger.
                startChangeBean.setCost(lastMoney.toString());
                saveData();
            }
        });

        tv_ui_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens the screen whose class name came in the intent, passes the edited bean as "javaBean"
     * and closes this one. If the name does not resolve, the exception is only printed and this
     * screen stays open.
     */
    private void saveData() {
        Intent intent = new Intent();
        try {
            intent.setClass(ContractStartChangeActivity.this, Class.forName(className));
            intent.putExtra("javaBean", startChangeBean);
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning an intent leaves every stored value unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 10002) {
            String str = data.getStringExtra("dateString");
            if (!TextUtils.isEmpty(str)) {
                signDate = str;
                tv_sign_date.setText(str);
            } else {
                // An empty result clears the stored date and restores the placeholder text, so a
                // save after that passes an empty sign date.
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
                // The new total is the monthly rate times the months. For example, user type "3"
                // and a term of "6" give 350 × 6 = 2100. Clearing the term below leaves lastMoney
                // at its last value.
                lastMoney = singleMoney.multiply(new BigDecimal(leaseTerm));
                tv_cost.setText(lastMoney.toBigInteger().toString());
            } else {
                leaseTerm = "";
                tv_zulinqixian.setText("按月选择");
            }
            Logs.e("选择周期:" + leaseTerm);
        }
    }
}
