/*
 * Lists the user's bound cars in one of two modes, fixed in initView from the from extra; any
 * value other than invitation, null included, gives the list mode. The list loads in onResume, so
 * it loads on first show and again after every return, and each load replaces the cars list and
 * redraws it through showList. In picker mode, row taps and the select-all bar toggle each car's
 * checked flag. In list mode, the setting view on a row asks to unbind, and a confirmed unbind
 * reloads the list.
 */
package com.quabedex.minepage.mytraffic.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.ui.dialog.MessageDialog;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.databinding.ActivityMyCarListBinding;
import com.quabedex.minepage.mytraffic.adapter.MyCarAdapter;
import com.quabedex.minepage.mytraffic.entity.MyCarBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bound cars, opened by route with the "from" extra. "mineFragment": the list, 添加
 * (AddCarActivity) and 解绑 per car. "invitation": a picker; 确定 returns the chosen plates, joined
 * with ";", as "carNumbers" with result code 10008.
 */
@Route(path = CommonRouterPath.Mine.MINE_BIND_CAR_LIST)
public class MyCarListActivity extends AppActivity {
    /**
     * Passed to setResult instead of RESULT_OK, so the caller must check for this code to read
     * carNumbers.
     */
    public static final int RESULT_CAR_NUMBERS = 10008;
    ActivityMyCarListBinding binding;
    MyCarAdapter myCarAdapter;
    /**
     * Replaced by a new list on each successful load, so checked flags set before a reload are not
     * kept.
     */
    List<MyCarBean> cars = new ArrayList<>();
    String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    protected void initView() {
        binding = ActivityMyCarListBinding.bind(getContentView().getChildAt(0));
        from = getIntent().getStringExtra("from");
        boolean picker = "invitation".equals(from);
        binding.commonBar.tvTitleLeftName.setText(picker ? "选择车辆" : "我的车辆");
        binding.commonBar.rlXaArrowsLeft.setOnClickListener(view -> finish());
        binding.commonBar.tvTitleRightName.setVisibility(View.VISIBLE);
        binding.commonBar.tvTitleRightName.setText(picker ? "确定" : "添加");
        binding.commonBar.tvTitleRightName.setOnClickListener(view -> {
            if (picker) {
                returnChosen();
            } else {
                ARouter.getInstance().build(CommonRouterPath.Mine.MINE_ADDCAR)
                        .withString("from", "mineFragment")
                        .withInt("carListSize", cars.size())
                        .navigation();
            }
        });

        myCarAdapter = new MyCarAdapter(this, from);
        binding.myCarRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.myCarRecyclerview.setAdapter(myCarAdapter);
        if (picker) {
            binding.selectAllRl.setVisibility(View.VISIBLE);
            binding.selectAllRl.setOnClickListener(view -> {
                // Unchecks every car when all are checked, and otherwise checks every car; with 2
                // of 3 checked, all becomes true and the third is checked too. On an empty list
                // allChecked is false, so all is true and the loop does nothing.
                boolean all = !allChecked();
                for (MyCarBean car : cars) {
                    car.setChecked(all);
                }
                showList();
            });
            myCarAdapter.setOnItemClickListener((adapter, view, position) -> {
                // position indexes cars directly, which holds because showList hands this same
                // list to the adapter.
                cars.get(position).setChecked(!cars.get(position).isChecked());
                showList();
            });
        } else {
            myCarAdapter.addChildClickViewIds(R.id.car_setting_tv);
            // Only taps on car_setting_tv, registered just above, reach the unbind prompt; no item
            // click listener is set in this mode.
            myCarAdapter.setOnItemChildClickListener((adapter, view, position) -> confirmUnbind(cars.get(position)));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads on every return, so a car added in AddCarActivity shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // initData is empty, so this call is also the first load.
        getCarList();
    }

    private boolean allChecked() {
        for (MyCarBean car : cars) {
            if (!car.isChecked()) {
                return false;
            }
        }
        // Reached only when every car is checked, but an empty list still counts as not all
        // checked, so the select-all icon stays off when there are no cars.
        return !cars.isEmpty();
    }

    private void showList() {
        binding.nodataLl.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
        binding.selectIv.setImageResource(allChecked() ? R.mipmap.icon_select_car_on : R.mipmap.icon_select_car_off);
        myCarAdapter.setNewInstance(cars);
        myCarAdapter.notifyDataSetChanged();
    }

    private void returnChosen() {
        List<String> plates = new ArrayList<>();
        for (MyCarBean car : cars) {
            if (car.isChecked()) {
                plates.add(car.getUser_car());
            }
        }
        // With nothing checked, the page stays open and only a toast is shown.
        if (plates.isEmpty()) {
            Toaster.show("请选择车辆");
            return;
        }
        Intent intent = new Intent();
        // Plates are joined in list order, so with A and C checked out of A, B, C the result is
        // A;C.
        intent.putExtra("carNumbers", TextUtils.join(";", plates));
        setResult(RESULT_CAR_NUMBERS, intent);
        finish();
    }

    private void getCarList() {
        RequestParams params = new RequestParams(AppConfig.generalUserCarList);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        // The body is an empty JSON object, {}, sent as JSON content.
        params.setBodyContent(new JSONObject().toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString turns a numeric code into text, so code 0 as a number or as a
                    // string both mean success.
                    if (jsonObject.optString("code").equals("0")) {
                        List<MyCarBean> list = GsonUtil.toBeanList(jsonObject.getJSONArray("data").toString(), new TypeToken<List<MyCarBean>>() {
                        }.getType());
                        // A null parse result becomes an empty list, so the no-data view shows
                        // instead.
                        cars = list == null ? new ArrayList<>() : list;
                        showList();
                    } else {
                        // optString yields empty text for a missing key, so whichever of msg or
                        // message the server sent is shown.
                        Toaster.show(jsonObject.optString("msg") + jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {

            }
        });
    }

    /**
     * Only a confirm in the dialog sends the unbind request; cancel does nothing.
     */
    private void confirmUnbind(MyCarBean car) {
        new MessageDialog.Builder(this)
                .setMessage("确定解绑车辆" + car.getUser_car() + "吗？")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        unbind(car.getUser_car());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    private void unbind(String userCar) {
        RequestParams params = new RequestParams(AppConfig.generalCancelBindUserCar);
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        JSONObject body = new JSONObject();
        try {
            body.put("userCar", userCar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(body.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("0")) {
                        Toaster.show("解绑成功");
                        // A successful unbind reloads the whole list from the server rather than
                        // removing the row locally.
                        getCarList();
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... ex) {

            }
        });
    }
}
