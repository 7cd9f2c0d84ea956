/*
 * Lists the user's tickets in one of three states, chosen through a three-column tab grid, and
 * fetches each list from the gateway. The selected tab's position is kept in status. That value is
 * sent to the server and also pushed into TicketMasterAdapter, so rows render for that state.
 * initView builds both RecyclerViews; initData loads the list for status 0 and then fills the
 * tabs. A tab click updates the checked flags, status and adapter, then fetches again. Each
 * response is checked against the status current when it arrives, so only the latest tab's result
 * changes the screen.
 */
package com.quabedex.homepage.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.TicketMasterAdapter;
import com.quabedex.homepage.bean.TicketMasterBean;
import com.quabedex.homepage.visitor_invitation.adapter.VistiorTitleAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorTitleBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

@Route(path = CommonRouterPath.HOME.HOME_TICKET_MASTER)
public class TicketMasterActivity extends AppActivity {

    RelativeLayout      empty_rl;
    RecyclerView        coupon_write_recyclerview;
    ShapeRelativeLayout srl_buy_more;
    RecyclerView recyclerview_title;

    VistiorTitleAdapter   titleAdapter;
    List<VisitorTitleBean> titleBeans = new ArrayList<>();

    TicketMasterAdapter   ticketMasterAdapter;
    List<TicketMasterBean> ticketMasterBeanList = new ArrayList<>();

    /**
     * Position of the selected tab, 0 to 2, and the status value sent in each request; it starts
     * at 0 to match the first tab, which initData adds as checked.
     */
    Integer status = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_master_layout;
    }

    @Override
    protected void initView() {
        TextView tv = (TextView)findViewById(R.id.tv_title_name);
        tv.setText("票务管理-使用");
        View backView = findViewById(R.id.common_back_iv);
        backView.setOnClickListener(view -> {
            finish();
        });


        recyclerview_title = (RecyclerView) findViewById(R.id.recyclerview_title);
        recyclerview_title = (RecyclerView) findViewById(R.id.recyclerview_title);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerview_title.setLayoutManager(manager);
        titleAdapter = new VistiorTitleAdapter(this);
        recyclerview_title.setAdapter(titleAdapter);

        srl_buy_more = (ShapeRelativeLayout) findViewById(R.id.srl_buy_more);
        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);
        coupon_write_recyclerview = (RecyclerView) findViewById(R.id.coupon_write_recyclerview);
        ticketMasterAdapter = new TicketMasterAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        coupon_write_recyclerview.setLayoutManager(layoutManager);
        coupon_write_recyclerview.setAdapter(ticketMasterAdapter);
        // The adapter starts in the same state as status, so rows render for the default tab
        // before any click.
        ticketMasterAdapter.setTicketStatus(0);

        srl_buy_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    protected void initData() {

        // The first fetch runs before the tabs exist; it only reads status, which is already 0.
        getData();

        titleBeans.add(new VisitorTitleBean("未使用", true));
        titleBeans.add(new VisitorTitleBean("已使用", false));
        titleBeans.add(new VisitorTitleBean("抵扣券", false));
        titleAdapter.setNewInstance(titleBeans);
        titleAdapter.notifyDataSetChanged();
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one tab ends up checked: the loop clears every flag except the clicked
                // position. The beans are changed in place, so set() writes back the same object
                // and setNewInstance gets the same list again.
                for (int i = 0; i < titleBeans.size(); i++) {
                    VisitorTitleBean bean = titleBeans.get(i);
                    if (i == position) {
                        bean.setChecked(true);
                        titleBeans.set(i, bean);
                    } else {
                        bean.setChecked(false);
                        titleBeans.set(i, bean);
                    }
                }
                titleAdapter.setNewInstance(titleBeans);
                titleAdapter.notifyDataSetChanged();
                // status must change before getData, so the new request body and its requestStatus
                // capture the clicked tab; clicking the tab that is already selected still fetches
                // again.
                status = position;
                ticketMasterAdapter.setTicketStatus(status);
                getData();

            }
        });

    }

    private void getData() {
        RequestParams params = new RequestParams("https://www.portal.example/sfapi/qy/api/gateway/gw");
        JSONObject object = new JSONObject();
        try {
            // The api name selects the gateway operation, status filters by ticket state, and uid
            // is the openId saved in SPUtils.
            object.put("api", "admin.buyrecord.haveticket");
            object.put("status", status);
            object.put("uid", SPUtils.get(getContext(),"openId","").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        params.setAsJsonContent(true);
        // Snapshot of status at request time, compared in both callbacks with the live field.
        // Example: tap tab 1, then tab 2; if tab 1's response arrives after status became 2, 1
        // does not equal 2 and the response is dropped, so it cannot overwrite tab 2's list.
        final Integer requestStatus = status;
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                // equals compares the boxed values themselves; a reference comparison would depend
                // on Integer caching.
                if (!requestStatus.equals(status)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.optString("code");
                    // Only code "200" touches the views; other codes and JSON errors leave the
                    // screen as it was.
                    if (code.equals("200")) {
                        String object = jsonObject.getJSONObject("data").getJSONArray("list").toString();
                        List<TicketMasterBean> memberList = GsonUtil.toBeanList(object, new TypeToken<List<TicketMasterBean>>() {}.getType());
                        // ticketMasterBeanList is replaced only when the new list is non-empty;
                        // otherwise the RecyclerView is just hidden behind the empty view.
                        if (memberList != null && memberList.size() > 0) {
                            // The same list instance is cleared, refilled and handed to the
                            // adapter, so the field and the adapter share one list.
                            ticketMasterBeanList.clear();
                            ticketMasterBeanList.addAll(memberList);
                            ticketMasterAdapter.setNewInstance(ticketMasterBeanList);
                            ticketMasterAdapter.notifyDataSetChanged();

                            coupon_write_recyclerview.setVisibility(View.VISIBLE);
                            empty_rl.setVisibility(View.GONE);
                        } else {
                            coupon_write_recyclerview.setVisibility(View.GONE);
                            empty_rl.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failure for the selected tab hides the list and shows the empty view.
            @Override
            public void failed(String... objects) {
                if (requestStatus.equals(status)) {
                    coupon_write_recyclerview.setVisibility(View.GONE);
                    empty_rl.setVisibility(View.VISIBLE);
                }
            }
        });


    }

}
