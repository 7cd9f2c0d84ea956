/*
 * Asks for camera permission, then hands a location from the intent to NavHelper's navigation flow
 * and closes itself. initData reads the string extras, and only after the permission result does
 * anything else happen. On a grant, NavHelper gets fixed server settings together with lng, lat
 * and the stored token, and it is started with this activity's context. Grant or denial, the
 * activity finishes, so while the prompt is pending it shows only a blank title bar with a back
 * arrow.
 */
package com.quabedex.homepage.housetonav;

import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.ixdaro.nav.NavHelper;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.homepage.R;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class HouseToNavActivity extends AppActivity {

    String lat;
    String lng;
    String address;
    String loudongName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_to_nav_layout;
    }

    @Override
    protected void initView() {
        TextView tv_title_left_name = findViewById(R.id.tv_title_left_name);
        // Clears the title text; the left arrow only closes the activity.
        tv_title_left_name.setText("");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Extras are read as strings and are null when the caller omits them; lng and lat are
        // passed on unchanged.
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        address = getIntent().getStringExtra("address");
        loudongName = getIntent().getStringExtra("loudongName");

        //获取相机权限
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {// 权限请求结果回调
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        LogUtil.e("获取权限成功");
                        // Passes fixed endpoints and settings, then lng before lat, then the token
                        // stored under Token at this moment, and starts navigation with this
                        // activity's context.
                        NavHelper.INSTANCE.setServerConfig(
                                "https://ngps.app.example/MiniProgram/index.html#/",
                                "https://ngps.app.example/locateengine",
                                "203756",
                                "2",
                                lng,
                                lat,
                                "雄安厅B",
                                3,
                                "wss://ngps.app.example/locateengine/websocket/",
                                (String) SPUtils.get(HouseToNavActivity.this.getApplication(), "Token", "")).start(HouseToNavActivity.this.getContext());
                        // Closes right after starting navigation, so going back does not return to
                        // this screen.
                        finish();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // 是否有权限被永久拒绝
                        if (doNotAskAgain) {
                            Toaster.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(HouseToNavActivity.this, permissions);
                        } else {
                            Toaster.show("获取权限失败");
                        }
                        // Finishes on any denial; when the permission is permanently refused, the
                        // app's permission settings page is opened first.
                        finish();
                    }
                });
    }


}
