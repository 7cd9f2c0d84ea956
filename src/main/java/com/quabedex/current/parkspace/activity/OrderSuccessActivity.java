/*
 * Confirmation page shown after a booking, filled from the CarOrderBean passed in the launching
 * Intent under "carOrderBean". initView only looks up the views, and initData, which uses them,
 * reads the bean, shows the park name and space code, and wires the buttons. The close button
 * finishes the page, and the order button routes to the same booking list path as the home screen.
 * The navigation button requests location permissions, then starts the navigation helper with the
 * booked space code as the destination label.
 */
package com.quabedex.current.parkspace.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeTextView;
import com.ixdaro.nav.NavHelper;
import com.permissionx.guolindev.PermissionX;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.current.R;
import com.quabedex.current.parkspace.javabean.CarOrderBean;

/**
 * 功能描述：预约停车成功页面
 */
public class OrderSuccessActivity extends AppActivity {

    ImageView img_close;

    TextView tv_car_park_name;
    TextView tv_car_park_code;
    ShapeTextView check_my_car_order;
    ShapeTextView nav_to_there;

    /**
     * Null when the Intent has no such extra; the name and code views then keep their layout text,
     * and the navigation button does nothing.
     */
    CarOrderBean carOrderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_layout;
    }

    @Override
    protected void initView() {
        tv_car_park_name = findViewById(R.id.tv_car_park_name);
        tv_car_park_code = findViewById(R.id.tv_car_park_code);
        check_my_car_order = findViewById(R.id.check_my_car_order);
        nav_to_there = findViewById(R.id.nav_to_there);
        img_close = findViewById(R.id.img_close);
    }

    @Override
    protected void initData() {
        //预约成功提交的内容
        Intent intent = getIntent();
        // The cast relies on the sender storing a CarOrderBean under this key.
        carOrderBean = (CarOrderBean) intent.getSerializableExtra("carOrderBean");

        if (carOrderBean != null) {
            tv_car_park_name.setText(carOrderBean.getParkName());
            tv_car_park_code.setText(carOrderBean.getParkPlaceCode());
        }
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        check_my_car_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/MineFrag/myparkingorder")
                        .navigation();
            }
        });

        nav_to_there.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination label comes from the bean, so navigation is skipped without one.
                if (carOrderBean == null) return;
                // The token is read from preferences at tap time, not stored in a field.
                PermissionX.init(OrderSuccessActivity.this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request((allGranted, grantedList, deniedList) -> NavHelper.INSTANCE.setServerConfig("https://nav.parking-service.example/MiniProgram/index.html#/",
                                "https://nav.parking-service.example/locateengine",
                                "203756",
                                "2",
                                getString(R.string.nav_longitude),
                                getString(R.string.nav_latitude),
                                carOrderBean.getParkPlaceCode(),
                                3, "wss://nav.parking-service.example/locateengine/websocket/", (String) SPUtils.get(getApplication(), "Token", "")).start(getContext()));
            }
        });
    }
}
