/*
 * Fetches one invoice by the id passed in the intent and fills the invoice detail screen with it.
 * initView binds the views and wires two click handlers. initData then calls getData, whose
 * network callback parses the response into the shared field item. Both click handlers read item,
 * so they do nothing until that response has arrived. The invoice status code picks the label and
 * colour shown. Tapping the order count opens IncludeOrdersActivity with the invoice's bizNo, and
 * the submit button hands the whole bean to FapiaoDownloadActivity.
 */
package com.quabedex.minepage.fapiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.fapiao.bean.FapiaoDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class FapiaoDetailActivity extends AppActivity {
    /**
     * Starts as an empty list and is replaced by item.getDetails(), which may be null; it is only
     * used to show how many orders the invoice covers.
     */
    List<FapiaoDetailBean.DetailsDTO> detailsDTOS = new ArrayList<>();
    TextView tv_fapiao_status, tv_taitou, tv_shuihao, tv_fapiaoneirong, tv_tijiaoshijian, tv_jine, tv_link, tv_count,
            tv_yifasong, tv_tigongfang;
    RelativeLayout rl_download;
    AppCompatButton btn_submit;

    /**
     * Stays null until getData succeeds; the null checks in both click handlers depend on this.
     */
    FapiaoDetailBean item;
    /**
     * Read from the "fapiaoId" extra, where getIntExtra gives 0 if the extra is absent; the value
     * becomes the last segment of the request path.
     */
    Integer fpId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_detail_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("发票详情");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());
        fpId = getIntent().getIntExtra("fapiaoId", 0);
        tv_fapiao_status = findViewById(R.id.tv_fapiao_status);
        tv_taitou = findViewById(R.id.tv_taitou);
        tv_shuihao = findViewById(R.id.tv_shuihao);
        tv_fapiaoneirong = findViewById(R.id.tv_fapiaoneirong);
        tv_tijiaoshijian = findViewById(R.id.tv_tijiaoshijian);
        tv_jine = findViewById(R.id.tv_jine);
        tv_link = findViewById(R.id.tv_link);
        tv_count = findViewById(R.id.tv_count);
        tv_yifasong = findViewById(R.id.tv_yifasong);
        tv_tigongfang = findViewById(R.id.tv_tigongfang);
        rl_download = findViewById(R.id.rl_download);
        btn_submit = findViewById(R.id.btn_submit);
        //发票包含的订单
        tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a tap that comes before the detail response has been parsed.
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(FapiaoDetailActivity.this, IncludeOrdersActivity.class);
                // IncludeOrdersActivity sends this value to the server as its billNo parameter.
                intent.putExtra("bizNo", item.getBizNo());
                startActivity(intent);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(FapiaoDetailActivity.this, FapiaoDownloadActivity.class);
                // The bean goes across as a Serializable extra, and FapiaoDownloadActivity reads
                // it back with getSerializableExtra. The receiver needs its id, invoice URL and
                // push phone and email.
                intent.putExtra("javaBean", item);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 获取发票详情
     */
    private void getData() {
        RequestParams params = new RequestParams("https://api.shop.example/sfapi/invoice/invoice/info/" + fpId);
        // The token is read from shared preferences under "Token", with an empty default, and sent
        // as the access-token header.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        Xutils.getInstance().get(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    // The status arrives as a string in the body. optString returns "" when the
                    // key is missing, so such a response falls through to the final branch and
                    // shows the message toast.
                    if (status.equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        // item is set before the views are filled, so the click handlers can use
                        // it from here on.
                        item = GsonUtil.toBean(data.toString(), FapiaoDetailBean.class);
                        String fapiaoStatus;
                        //发票状态 1:开票中,2:已开票,3:开票失败,4:作废中,5:已作废
                        switch (item.getStatus()) {
                            case 1:
                                fapiaoStatus = "开票中";
                                tv_fapiao_status.setTextColor(getResources().getColor(R.color.f13e0d));
                                break;
                            case 2:
                                fapiaoStatus = "已开票";
                                tv_yifasong.setVisibility(View.VISIBLE);
                                rl_download.setVisibility(View.VISIBLE);
                                tv_fapiao_status.setTextColor(getResources().getColor(R.color.green_6fa254));
                                break;
                            case 3:
                                fapiaoStatus = "开票失败";
                                tv_fapiao_status.setTextColor(getResources().getColor(R.color.color_000000));
                                break;
                            case 4:
                                fapiaoStatus = "作废中";
                                tv_fapiao_status.setTextColor(getResources().getColor(R.color.color_000000));
                                break;
                            case 5:
                                fapiaoStatus = "已作废";
                                tv_fapiao_status.setTextColor(getResources().getColor(R.color.color_000000));
                                break;
                            default:
                                fapiaoStatus = "未知";
                                tv_fapiao_status.setTextColor(getResources().getColor(R.color.color_000000));
                                break;
                        }
                        tv_fapiao_status.setText(StringUtils.isEmptyReplace(fapiaoStatus));
                        tv_taitou.setText(StringUtils.isEmptyReplace(item.getBuyerName()));
                        tv_shuihao.setText(StringUtils.isEmptyReplace(item.getBuyerTaxNum()));
                        tv_fapiaoneirong.setText(StringUtils.isEmptyReplace(item.getInvoiceName()));
                        tv_tijiaoshijian.setText(StringUtils.isEmptyReplace(item.getCreateTime()));
                        // Concatenating with "" turns the numeric amount into text; for example,
                        // 12.5 becomes "12.5".
                        tv_jine.setText(StringUtils.isEmptyReplace("" + item.getTaxAmount()));
                        String phone = item.getPushPhone();
                        String email = item.getPushEmail();
                        // Phone and email both write to tv_link, so the email is what stays on
                        // screen when both are set. When neither is set, the layout's own text
                        // remains.
                        if (!TextUtils.isEmpty(phone)) {
                            tv_link.setText(phone);
                        }
                        if (!TextUtils.isEmpty(email)) {
                            tv_link.setText(email);
                        }
                        detailsDTOS = item.getDetails();
                        // The count is only written when a details list came back; for example,
                        // three details show "3个".
                        if (detailsDTOS!=null){
                            tv_count.setText(detailsDTOS.size() + "个");
                        }
                        tv_tigongfang.setText(item.getSalerName());
                    } else if (status.equals("401")) {
                        // A 401 hands the request URI to LoginUtil.jumpToLogin.
                        LoginUtil.jumpToLogin(params.getUri());
                    } else {
                        Toaster.show(object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {

            }
        });
    }
}
