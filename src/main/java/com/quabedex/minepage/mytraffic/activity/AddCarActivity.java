/*
 * Lets the user type a plate number on a seven-slot custom keyboard and then bind it, with the
 * "from" extra choosing the mode. Arriving from "mineFragment", confirming always posts the plate
 * to the bind-car endpoint, and the screen closes only when the server accepts it. Arriving from
 * "invitation", the plate is posted only when fewer than three cars are bound and the select box
 * is ticked. In that mode the plate is then always handed back to the caller as a result and the
 * screen closes at once. inputComplete feeds carNumber, which the confirm button and submitData
 * both read.
 */
package com.quabedex.minepage.mytraffic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 *
 * 添加车辆
 *
 * @tag AddCarActivity
 */
@Route(path = CommonRouterPath.Mine.MINE_ADDCAR)
public class AddCarActivity extends AppActivity implements CustomCarNumberKeyboard.InputListener {

    private RelativeLayout mContainer;
    private CustomCarNumberKeyboard mPlateView;
    RelativeLayout select_all_rl;
    ImageView select_iv;
    TextView tip_tv_1,tip_tv_2;

    String token = "";
    /**
     * submitData recomputes this from the plate length: 7 characters give "1" and 8 give "2", and
     * any other length keeps the previous value.
     */
    String carType = "1";//1,小汽车，2：新能源汽车

    /**
     * Filled by the ARouter injection at the start of initView, so "" stays only when the caller
     * passes no such extra.
     */
    @Autowired(name = "from",desc = "哪个页面点击进来的")
    String from = "";

    @Autowired(name = "carListSize",desc = "已绑定车辆数量")
    int carListSize = 0;

    /**
     * Changed only by the select icon's listener, which exists only in the invitation mode with
     * fewer than three cars, so in every other case it stays false.
     */
    boolean flag_checked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }
    /**
     * Set to 7 in customView, the same count given to the keyboard; the confirm button rejects any
     * plate shorter than this.
     */
    private Integer carNumberCounts = 0;
    AppCompatButton btn_sure;
    /**
     * Holds whatever the keyboard last reported through inputComplete; it is empty until then.
     */
    String carNumber = "";

    @Override
    protected void initView() {
        // Must run before the checks on from and carListSize below, or they would see only the
        // field defaults.
        ARouter.getInstance().inject(this);
        token = (String) SPUtils.get(getApplication(), "Token", "");
        TextView tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("新增车辆");
        //点击事件
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        select_all_rl = (RelativeLayout) findViewById(R.id.select_all_rl);
        select_iv = (ImageView) findViewById(R.id.select_iv);
        tip_tv_1 = (TextView) findViewById(R.id.tip_tv_1);
        tip_tv_2 = (TextView) findViewById(R.id.tip_tv_2);
        // Any other from value, including the empty default, attaches no select listener and
        // leaves select_all_rl as the layout defines it.
        if ("mineFragment".equals(from)){//直接绑定添加车辆
            select_all_rl.setVisibility(View.GONE);
        }else if ("invitation".equals(from)){//点击立即认证的时候绑定车辆,车辆不可多于三个
            select_all_rl.setVisibility(View.VISIBLE);
            // At three or more bound cars no listener is attached, so the box cannot be ticked and
            // both tips are greyed out.
            if (carListSize<3){
                select_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flag_checked=!flag_checked;
                        if (flag_checked) {
                            select_iv.setImageResource(R.mipmap.icon_select_car_on);
                        } else {
                            select_iv.setImageResource(R.mipmap.icon_select_car_off);
                        }
                    }
                });
            } else {
                tip_tv_1.setTextColor(Color.parseColor("#E0E0E0"));
                tip_tv_2.setTextColor(Color.parseColor("#E0E0E0"));
            }
        }
        btn_sure = (AppCompatButton) findViewById(R.id.btn_sure);
        btn_sure.setText("确认提交");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 7 slots, an untouched keyboard gives length 0 < 7 and shows the
                // toast, while a 7- or 8-character plate passes.
                if (carNumber.length()<carNumberCounts){
                    Toaster.show("请输入正确车牌号！");
                    return;
                }
                // With any from value other than these two, confirming does nothing after the
                // length check.
                if ("mineFragment".equals(from)){//直接绑定添加车辆
                    submitData(carNumber);
                }else if ("invitation".equals(from)){//点击立即认证的时候绑定车辆,车辆不可多于三个
                    // The bind request starts asynchronously, and the result and finish below run
                    // without waiting for its callback.
                    if (carListSize<3) {
                        if (flag_checked) {
                            //添加
                            submitData(carNumber);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("carNumbers", carNumber);
                    // The caller receives the single plate string under "carNumbers", whether or
                    // not it was submitted.
                    setResult(MyCarListActivity.RESULT_CAR_NUMBERS, intent);
                    finish();
                }
            }
        });
        customView();
    }

    private void customView() {
        mPlateView = findViewById(R.id.activity_lpv);
        mContainer = findViewById(R.id.main_rl_container);
        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        // Keep these two values equal; the slot count and the minimum accepted length must match.
        mPlateView.setViewCount(7);
        carNumberCounts = 7;
        mPlateView.onSetTextColor(R.color.colorAccent);
    }

    @Override
    protected void initData() {

    }

    /**
     * 添加车辆
     * @param userCar
     */
    private void submitData(String userCar) {
        //接口地址
        RequestParams params = new RequestParams("https://www.api-service.example/sfapi/txUser/api/sdg/api/car/bindUserCar");
        //请求头
        params.addHeader("access-token",  SPUtils.get(getApplication(), "Token", "").toString());
        //获取参数
        JSONObject commitjobj = new JSONObject();
        try {
            commitjobj.put("userCar", userCar);
            // Reads the carNumber field rather than userCar; the only shown caller passes
            // carNumber, so both are the same.
            if (carNumber.length()==7){
                carType="1";
            } else if (carNumber.length()==8){
                carType="2";
            }
            commitjobj.put("carType", carType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(commitjobj.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params,new Xutils.XCallBack(){
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code of "0" counts as success; if "code" is missing, getString throws
                    // and the catch only prints the error, with no toast.
                    if(jsonObject.getString("code").equals("0")){
                        Toaster.show("绑定成功");
                        finish();
                    } else {
                        // Both keys are shown because the message may come under either; optString
                        // yields "" for the absent one.
                        Toaster.show(jsonObject.optString("msg"));
                        Toaster.show(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void failed(String... errMsg) {
                // Called for transport-level failures; the screen stays open so the user can
                // retry.
                Toaster.show("绑定失败");
            }
        });
    }

    @Override
    public void inputComplete(String content) {
        // Called by the keyboard with the full content; the confirm button decides whether the
        // length is enough.
        carNumber = content;
    }
}
