/*
 * Shows one activity registration, passed in as the Serializable "listBean" extra; initView fills
 * everything and initData does nothing. The status code indexes APPROVAL_STATUS to get its label.
 * The same status decides whether the failure-reason row and the entry ticket button appear. Each
 * content entry becomes a row appended to llInfoOut in list order, either an image strip or a key
 * and value pair. getTitleName and showEntryCard are protected hooks that a subclass can override
 * to change the title or hide the ticket button.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;
import com.quabedex.homepage.databinding.ActivityMyOpertDetailLayoutBinding;
import com.quabedex.homepage.databinding.ItemBaomingshenpiFujianLayoutBinding;
import com.quabedex.homepage.databinding.ItemBaomingshenpiNormalLayoutBinding;
import com.quabedex.homepage.visitor_invitation.adapter.ImageViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的活动详情：显示一条报名（listBean）的活动、报名状态、失败原因、核实情况与所填内容；报名成功可查看入场券
 */
@Route(path = CommonRouterPath.HOME.HOT_MY_OPERATION_DETAIL)
public class HotMyOperationDetailActivity extends AppActivity {

    //报名状态  待审核:0---报名成功:1----报名失败:2----已失效:3
    private static final String[] APPROVAL_STATUS = {"待审核", "报名成功", "报名失败", "已失效"};

    private ActivityMyOpertDetailLayoutBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_opert_detail_layout;
    }

    @Override
    protected void initView() {
        binding = ActivityMyOpertDetailLayoutBinding.bind(getContentView().getChildAt(0));
        binding.commonBar.tvTitleLeftName.setText(getTitleName());
        binding.commonBar.rlXaArrowsLeft.setOnClickListener(v -> finish());

        HotAppDetailListBean listBean = (HotAppDetailListBean) getIntent().getSerializableExtra("listBean");
        binding.tvTopic.setText(StringUtils.isEmptyReplace(listBean.getTopic()));
        // delSecond is applied first, then a "T" between date and time is replaced by a space, so
        // start and end read as date then time.
        binding.tvHuodongshijian.setText("活动时间：" + StringUtils.delSecond(listBean.getStartTime()).replace("T", " ")
                + " 至 " + StringUtils.delSecond(listBean.getEndTime()).replace("T", " "));
        // A null status is treated as 0, the pending label.
        int status = listBean.getApprovalStatus() == null ? 0 : listBean.getApprovalStatus();
        binding.tvExamType.setText("报名状态：" + APPROVAL_STATUS[status]);
        binding.llcFailReanson.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        binding.tvFailReason.setText("失败原因：" + StringUtils.isEmptyReplace(listBean.getApprovalNote()));
        // Calling equals on Integer.valueOf(1) makes a null ischeck count as not checked instead
        // of failing on unboxing.
        binding.ctvExamType.setText(Integer.valueOf(1).equals(listBean.getIscheck())
                ? "已到场核实：" + StringUtils.isEmptyReplace(listBean.getCheckTime()) : "未到场核实");
        // Unlike the activity times, the registration time keeps its seconds; only the "T" is
        // replaced.
        binding.examTime.setText("报名时间：" + StringUtils.isEmptyReplace(listBean.getRegistTime()).replace("T", " "));
        binding.examDescr.setText("报名人：" + StringUtils.isEmptyReplace(listBean.getName()) + "  " + StringUtils.isEmptyReplace(listBean.getPhone()));
        addContents(listBean.getContents());

        // The button appears only when the status is 1 and showEntryCard returns true.
        binding.rlButton.setVisibility(status == 1 && showEntryCard() ? View.VISIBLE : View.GONE);
        //查看入场券
        binding.btnSubmit.setText("查看入场券");
        binding.btnSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(this, HotMyIncomCardActivity.class);
            // The id is cast to int before it is passed as the "registerId" extra.
            intent.putExtra("registerId", (int) listBean.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
    }

    protected String getTitleName() {
        return "我的活动详情";
    }

    /**
     * 报名成功时是否提供入场券
     */
    protected boolean showEntryCard() {
        return true;
    }

    /**
     * 报名所填内容：style 1 为性别（1 男、2 女），style 2 为逗号分隔的图片，其余按文字显示；未填的项不显示
     */
    private void addContents(List<HotAppDetailListBean.ContentsDTO> contents) {
        if (contents == null) {
            return;
        }
        for (HotAppDetailListBean.ContentsDTO dto : contents) {
            String value = dto.getValue();
            // Entries with a null or empty value add no row at all.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            Integer style = dto.getStyle();
            // style is boxed, so it is checked for null before the comparison; a null style falls
            // through to the text row.
            if (style != null && style == 2) {
                ItemBaomingshenpiFujianLayoutBinding item = ItemBaomingshenpiFujianLayoutBinding.inflate(getLayoutInflater(), binding.llInfoOut, true);
                item.tvOtherFileName.setText(dto.getKey());
                ImageViewAdapter adapter = new ImageViewAdapter(this);
                adapter.setOnCustomClickClickListener(path -> {
                    Intent intent = new Intent(this, BigImageActivity.class);
                    intent.putExtra("imgUrl", path);
                    startActivity(intent);
                });
                item.recyclerImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                item.recyclerImages.setAdapter(adapter);
                // Splits on commas, e.g. "a.jpg,b.jpg" gives two images; tapping one opens
                // BigImageActivity with that path as "imgUrl".
                adapter.setNewInstance(new ArrayList<>(Arrays.asList(value.split(","))));
            } else {
                ItemBaomingshenpiNormalLayoutBinding item = ItemBaomingshenpiNormalLayoutBinding.inflate(getLayoutInflater(), binding.llInfoOut, true);
                item.sllCallUser.setVisibility(View.GONE);
                item.tvKey.setText(dto.getKey());
                if (style != null && style == 1) {
                    // Maps "1" to 男 and "2" to 女; any other value becomes 未知.
                    value = "1".equals(value) ? "男" : "2".equals(value) ? "女" : "未知";
                }
                item.tvValue.setText(value);
            }
        }
    }
}
