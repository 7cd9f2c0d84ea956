/*
 * Shows a read-only breakdown of one ETC parking payment that the launching screen passes in.
 * initView reads the ETCOrderListBean from the intent extra javaBean and looks up the views.
 * initData then fills them, so it needs initView to have run first and the extra to be present.
 * Several labels, such as status, goods name and payment method, are fixed text rather than bean
 * fields.
 */
package com.quabedex.servicepage.etckaipiao;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ETCOrderListBean;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.servicepage.R;

public class EtcOrderDetailActivity extends AppActivity {
    /**
     * Set once in initView from the javaBean extra and only read afterwards.
     */
    ETCOrderListBean listBean;
    TextView tv_order_name;
    TextView tv_title_pay_money;
    TextView tv_pay_status;
    TextView tv_pay_type;


    TextView tv_pay_time;
    TextView tv_goods_name;
    TextView tv_order_no;
    TextView tv_total_amount;
    TextView tv_jifen_dikou;
    TextView tv_shangpin_youhui;
    TextView tv_youhui_key;
    TextView tv_finally_money;

    LinearLayout ll_car_parking_detail;

    TextView tv_enterTime;
    TextView tv_exitTime;
    TextView tv_parkingTime;
    TextView tv_payMoney;
    TextView tv_payTime;
    TextView tv_enterChannel;
    TextView tv_exitChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_etc_order_detail_layout;
    }

    @Override
    protected void initView() {
        String title = "订单明细";
        ((TextView) findViewById(R.id.tv_title_left_name)).setText(title);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());

       listBean = (ETCOrderListBean) getIntent().getSerializableExtra("javaBean");

        tv_order_name = findViewById(R.id.tv_order_name);
        tv_title_pay_money = findViewById(R.id.tv_title_pay_money);
        tv_pay_status = findViewById(R.id.tv_pay_status);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        tv_pay_time = findViewById(R.id.tv_pay_time);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_order_no = findViewById(R.id.tv_order_no);
        tv_total_amount = findViewById(R.id.tv_total_amount);
        tv_jifen_dikou = findViewById(R.id.tv_jifen_dikou);
        tv_shangpin_youhui = findViewById(R.id.tv_shangpin_youhui);
        tv_youhui_key = findViewById(R.id.tv_youhui_key);
        tv_finally_money = findViewById(R.id.tv_finally_money);

        ll_car_parking_detail = findViewById(R.id.ll_car_parking_detail);

        tv_enterTime = findViewById(R.id.tv_enterTime);
        tv_exitTime = findViewById(R.id.tv_exitTime);
        tv_parkingTime = findViewById(R.id.tv_parkingTime);
        tv_payMoney = findViewById(R.id.tv_payMoney);
        tv_payTime = findViewById(R.id.tv_payTime);
        tv_enterChannel = findViewById(R.id.tv_enterChannel);
        tv_exitChannel = findViewById(R.id.tv_exitChannel);
    }

    @Override
    protected void initData() {
        tv_order_name.setText("ETC缴停车费");

        // Every amount on the screen comes from getPayAmount through StringUtils.initMoney; the
        // header adds a leading minus to mark an outgoing payment, the final amount gets a ¥
        // prefix and the parking section a 元 suffix.
        tv_title_pay_money.setText("-" + StringUtils.initMoney(listBean.getPayAmount()));

        //支付状态
        tv_pay_status.setText("已完成");

        //支付时间
        tv_pay_time.setText(listBean.getAddTime());

        //商品名称
        tv_goods_name.setText("停车费");

        //支付方式
        tv_pay_type.setText("ETC");

        //订单编号
        tv_order_no.setText(listBean.getOrderId());

        //总金额
        tv_total_amount.setText(StringUtils.initMoney(listBean.getPayAmount()));

        //最终金额
        tv_finally_money.setText("￥"+StringUtils.initMoney(listBean.getPayAmount()));


        tv_enterTime.setText( listBean.getEnterTime());
        tv_exitTime.setText( listBean.getOutTime());
        // The lookbehind drops 00小时 only when no digit comes before it, so a value such as 100小时
        // stays intact while a leading 00小时 is removed.
        Long parkingTime = listBean.getParkingTime();
        // Removes a leading zero hour part ("00小时") from the formatted duration, so it is not
        // shown.
        tv_parkingTime.setText(DateUtils.secondToHMS2(parkingTime).replaceAll("(?<!\\d)00小时",""));
        tv_payMoney.setText(StringUtils.initMoney(listBean.getPayAmount())+"元");
        // Concatenating with an empty string converts the channel to a String before
        // StringUtils.isEmptyReplace, and the entrance or exit label is appended after the result.
        tv_enterChannel.setText(StringUtils.isEmptyReplace(listBean.getEnterChannel()+"")+"进口");
        tv_exitChannel.setText(StringUtils.isEmptyReplace(listBean.getOutChannel()+"")+"出口");


    }
}
