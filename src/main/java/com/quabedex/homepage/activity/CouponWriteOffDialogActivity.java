/*
 * Merchant picker started for a result by CouponWriteOffActivity. It splits the comma-separated
 * names and ids from the Intent into ChooseTitleBean rows, lets the user check exactly one, and
 * returns that row's id as chooseMcnId. Selection state lives in mchNameList and chooseMcnId;
 * confirming with nothing chosen only shows a toast and keeps the picker open.
 */
package com.quabedex.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.homepage.R;
import com.quabedex.homepage.adapter.CouponWriteOffDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponWriteOffDialogActivity extends AppActivity {

    RecyclerView recyclerview_dialog;
    TextView tv_confirm;
    CouponWriteOffDialogAdapter couponWriteOffDialogAdapter;
    /**
     * Comma-separated strings from the caller; entries at the same position belong together.
     */
    String mchName, mchId;
    List<ChooseTitleBean> mchNameList = new ArrayList<>();
    /**
     * Empty until a row is tapped; the confirm handler uses this to require a choice.
     */
    String chooseMcnId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_write_off_dialog_layout;
    }

    @Override
    protected void initView() {
        mchName = getIntent().getStringExtra("mchName");
        mchId = getIntent().getStringExtra("mchId");

        recyclerview_dialog = findViewById(R.id.recyclerview_dialog);
        tv_confirm = findViewById(R.id.tv_confirm);
        couponWriteOffDialogAdapter = new CouponWriteOffDialogAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview_dialog.setLayoutManager(linearLayoutManager);
        recyclerview_dialog.setAdapter(couponWriteOffDialogAdapter);


        if (!TextUtils.isEmpty(mchName) && !mchName.equals("-")) {
            String[] mchNameSplit = mchName.split(",");
            // Ids are read by the names' index, so names "A,B" with ids "1,2" give rows (A,1) and
            // (B,2); the id string needs at least as many entries as the name string.
            String[] mchIdSplit = mchId.split(",");

            // A single name produces no rows; the caller only opens this picker when there are two
            // or more.
            if (mchNameSplit.length > 1) {
                for (int i = 0; i < mchNameSplit.length; i++) {
                    mchNameList.add(new ChooseTitleBean(mchNameSplit[i], mchIdSplit[i],false));

                }

            }
        }

        couponWriteOffDialogAdapter.setNewInstance(mchNameList);
        couponWriteOffDialogAdapter.notifyDataSetChanged();
        couponWriteOffDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every row is rewritten so that only the tapped one is checked, giving
                // single-choice behaviour; set(i, ...) stores the same object back.
                for (int i = 0; i < mchNameList.size(); i++) {
                    ChooseTitleBean chooseTitleBean = mchNameList.get(i);
                    if (i==position){
                        chooseTitleBean.setChecked(true);
                        chooseMcnId=chooseTitleBean.getBeanId();
                    }else {
                        chooseTitleBean.setChecked(false);
                    }

                    mchNameList.set(i, chooseTitleBean);

                }
                couponWriteOffDialogAdapter.setNewInstance(mchNameList);
                couponWriteOffDialogAdapter.notifyDataSetChanged();
            }
        });


        tv_confirm.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View view) {

                // Blocks confirming before any row was tapped.
                if (TextUtils.isEmpty(chooseMcnId)){
                    Toaster.show("请选择商铺");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(CouponWriteOffDialogActivity.this, CouponWriteOffActivity.class);
                intent.putExtra("chooseMcnId", chooseMcnId);
                // The caller's onActivityResult reads only the chooseMcnId extra from this Intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {

    }


}
