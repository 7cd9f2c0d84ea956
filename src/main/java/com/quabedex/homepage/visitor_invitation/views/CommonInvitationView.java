/*
 * Fills a visitor-invitation detail layout from one VisitorInvitationBean. initView looks up the
 * text views and image lists, then calls putBeanData straight away, so the view fields are shared
 * state that must be set before any binding. putBeanData writes each text field, choosing a
 * fallback for empty values, and sets the face-status label. It then splits the attachment and
 * visitor-image strings on semicolons into horizontal image strips. Tapping any image opens
 * BigImageActivity with that image's URL.
 */
package com.quabedex.homepage.visitor_invitation.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.adapter.ImageViewAdapter2;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds an invitation detail layout to one VisitorInvitationBean. Each screen uses its own instance,
 * so the views and adapters it holds go with that screen.
 */
public class CommonInvitationView {

    /**
     * One text view per bean field; they stay null until initView assigns them.
     */
    TextView tv_visitorNum,tv_departmentName,tv_startTime,tv_gmtCreate
            ,tv_gmtLeave,tv_carNumber,tv_visitorReasons,tv_userName
            ,tv_userPhone,tv_areaId,tv_buildName,tv_remark,tv_face_status,tv_other_file_name;
    RecyclerView recycler_annexValue_Image,recycler_visitor_Image;
    ImageViewAdapter2 annexValueImageViewAdapter,otherImageViewAdapter;
    /**
     * Both path lists start empty and stay empty when the bean's string is empty; otherwise they
     * are replaced by fixed-size lists from Arrays.asList, which throw on add or remove.
     */
    List<String> annexValueImgPaths = new ArrayList<>();
    List<String> otherValueImgPaths = new ArrayList<>();
    RelativeLayout rl_visitor_head_file,rl_visitor_head_name;

    /**
     * Must run before putBeanData, which reads the views assigned here.
     */
    public void initView(View view,VisitorInvitationBean itemBean, Context mContext){
        tv_visitorNum = view.findViewById(R.id.tv_visitorNum);
        tv_departmentName = view.findViewById(R.id.tv_departmentName);
        tv_startTime = view.findViewById(R.id.tv_startTime);
        tv_gmtCreate = view.findViewById(R.id.tv_gmtCreate);
        tv_gmtLeave = view.findViewById(R.id.tv_gmtLeave);
        tv_carNumber = view.findViewById(R.id.tv_carNumber);
        tv_visitorReasons = view.findViewById(R.id.tv_visitorReasons);
        tv_userName = view.findViewById(R.id.tv_userName);
        tv_userPhone = view.findViewById(R.id.tv_userPhone);
        tv_areaId = view.findViewById(R.id.tv_areaId);
        tv_buildName = view.findViewById(R.id.tv_buildName);
        tv_remark = view.findViewById(R.id.tv_remark);
        recycler_annexValue_Image = view.findViewById(R.id.recycler_annexValue_Image);
        tv_face_status = view.findViewById(R.id.tv_face_status);
        tv_other_file_name = view.findViewById(R.id.tv_other_file_name);

        rl_visitor_head_file = view.findViewById(R.id.rl_visitor_head_file);
        recycler_visitor_Image = view.findViewById(R.id.recycler_visitor_Image);
        rl_visitor_head_name = view.findViewById(R.id.rl_visitor_head_name);


        // Binding happens here, so a single initView call both finds the views and fills them.
        putBeanData(itemBean,mContext);
    }

    void putBeanData(VisitorInvitationBean itemBean, Context mContext) {

        // The visitor count falls back to the literal "0"; TextUtils.isEmpty treats both null and
        // "" as empty.
        tv_visitorNum.setText(TextUtils.isEmpty(itemBean.getVisitorNum())?"0":itemBean.getVisitorNum());
        // The other text fields go through StringUtils.isEmptyReplace rather than the "0" fallback
        // used for the count.
        tv_departmentName.setText(StringUtils.isEmptyReplace(itemBean.getUserCompany()));
        tv_startTime.setText(StringUtils.isEmptyReplace(itemBean.getStartTime()));
        tv_gmtCreate.setText(StringUtils.isEmptyReplace(itemBean.getGmtCreate()));
        tv_gmtLeave.setText(StringUtils.isEmptyReplace(itemBean.getEndTime()));
        tv_carNumber.setText(StringUtils.isEmptyReplace(itemBean.getCarNumber()));
        tv_visitorReasons.setText(StringUtils.isEmptyReplace(itemBean.getVisitorReasons()));
        tv_userName.setText(StringUtils.isEmptyReplace(itemBean.getUserWriteName()));
        tv_userPhone.setText(StringUtils.isEmptyReplace(itemBean.getUserPhone()));
        tv_areaId.setText(StringUtils.isEmptyReplace(itemBean.getAreaName()));
        tv_buildName.setText(StringUtils.isEmptyReplace(itemBean.getBuildName()));
        tv_remark.setText(StringUtils.isEmptyReplace(itemBean.getRemark()));
        // The label depends only on whether visitorImage is empty, the same check that decides
        // whether the visitor image strip below is built.
        if (TextUtils.isEmpty(itemBean.getVisitorImage()))
            tv_face_status.setText("未采集");
        else
            tv_face_status.setText("已采集");

        String annexValue = itemBean.getAnnexValue();
        String visitorImage = itemBean.getVisitorImage();
        // An empty annex string leaves this RecyclerView with no layout manager or adapter, so
        // nothing is drawn. For example, "a.jpg;b.jpg" gives two items, "a.jpg;" gives one because
        // split drops trailing empty strings, and "a.jpg;;b.jpg" keeps an empty middle entry.
        if (!TextUtils.isEmpty(annexValue)){
            annexValueImgPaths = Arrays.asList(annexValue.split(";").clone());
            annexValueImageViewAdapter = new ImageViewAdapter2(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false);
            recycler_annexValue_Image.setLayoutManager(manager);
            recycler_annexValue_Image.setAdapter(annexValueImageViewAdapter);
            // The adapter passes back the tapped image's URL, which is forwarded under the
            // "imgUrl" extra.
            annexValueImageViewAdapter.setOnCustomClickClickListener(new ImageViewAdapter2.onCustomClickListener() {
                @Override
                public void onImageShowBig(String imgUrl) {
                    Intent intent = new Intent(mContext, BigImageActivity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    ActivityUtils.startActivity(intent);
                }
            });
            // Sets the adapter's data only after the listener is attached, then asks for a full
            // redraw.
            annexValueImageViewAdapter.setNewInstance(annexValueImgPaths);
            annexValueImageViewAdapter.notifyDataSetChanged();
        }

        // Same flow as the attachment strip, but for visitor images in their own RecyclerView and
        // adapter.
        if (!TextUtils.isEmpty(visitorImage)){
            otherValueImgPaths = Arrays.asList(visitorImage.split(";").clone());
            otherImageViewAdapter = new ImageViewAdapter2(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false);
            recycler_visitor_Image.setLayoutManager(manager);
            recycler_visitor_Image.setAdapter(otherImageViewAdapter);
            otherImageViewAdapter.setOnCustomClickClickListener(new ImageViewAdapter2.onCustomClickListener() {
                @Override
                public void onImageShowBig(String imgUrl) {
                    Intent intent = new Intent(mContext, BigImageActivity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    ActivityUtils.startActivity(intent);
                }
            });
            otherImageViewAdapter.setNewInstance(otherValueImgPaths);
            otherImageViewAdapter.notifyDataSetChanged();
        }
    }
}
