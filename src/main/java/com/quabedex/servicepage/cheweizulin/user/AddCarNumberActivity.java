/*
 * Lets the user type a licence plate on a custom plate keyboard and hands it back to the calling
 * screen as a result. The keyboard reports each completed entry through inputComplete, which
 * stores it in carNumber. The confirm button checks that value's length against the box count set
 * in customView. If the plate is long enough, it returns the plate under the "carNumber" extra
 * with RESULT_OK and closes.
 */
package com.quabedex.servicepage.cheweizulin.user;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.servicepage.R;

public class AddCarNumberActivity extends AppActivity implements CustomCarNumberKeyboard.InputListener {
    AppCompatButton btn_sure;
    private RelativeLayout mContainer;
    private CustomCarNumberKeyboard mPlateView;
    String token = "";
    /**
     * Minimum plate length the confirm button accepts: 0 until customView runs, then kept equal to
     * the keyboard's box count.
     */
    private Integer carNumberCounts = 0;
    /**
     * Latest plate from the keyboard; it stays empty until the first inputComplete call, so
     * confirming before typing anything fails the length check.
     */
    String carNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_number_layout;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title_left_name);
        tvTitle.setText("添加车牌号");
        // 左边箭头
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        token = (String) SPUtils.get(getApplication(), "Token", "");
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setText("完成");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 7 boxes, a 6-character plate gives 6 < 7 and shows the toast, while 7
                // characters pass.
                if (carNumber.length() < carNumberCounts) {
                    Toaster.show("请输入正确车牌号！");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(AddCarNumberActivity.this, CheweizlShenqingCreateActivity.class);
                intent.putExtra("carNumber", carNumber);
                // The plate reaches the caller through its result callback; the target class set
                // above is not started by this intent.
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        customView();
    }

    @Override
    protected void initData() {
    }

    private void customView() {
        mPlateView = (CustomCarNumberKeyboard) findViewById(R.id.activity_lpv);
        mContainer = (RelativeLayout) findViewById(R.id.main_rl_container);
        mPlateView.setInputListener(this);// 输入通知
        mPlateView.setKeyboardContainerLayout(mContainer);  // 键盘的容器

        mPlateView.setViewCount(7);// 输入框个数
        // Set together with setViewCount so the confirm check uses the same count as the keyboard;
        // changing only one of them would make the check disagree with the boxes shown.
        carNumberCounts = 7;
        mPlateView.onSetTextColor(R.color.colorAccent);
    }

    @Override
    public void inputComplete(String content) {
        // Overwrites the earlier value, so the button sends the most recent content reported by
        // the keyboard.
        carNumber = content;
    }
}
