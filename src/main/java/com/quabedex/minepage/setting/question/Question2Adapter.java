/*
 * Shows a list of questionnaire items, each with a title, a collapsible panel, a nested list of
 * options, a remark field and a submit button. convert builds a fresh option list from either the
 * item's plain options or a saved record, sorts it, and restores unsaved checks from draftItems.
 * It then hands the list to a new inner OpinionQuestionAdapter. The inner adapter's callback shows
 * the remark field while the special option is checked. Submit joins the checked option ids and
 * passes them, with the remark, to the listener set through setOnCustomClickClickListener. A saved
 * record or a submit made here puts the item into the read-only submitted state.
 */
package com.quabedex.minepage.setting.question;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.bean.OpinionQuestionItemBean;
import com.quabedex.minepage.setting.question.bean.OptionListBean;
import com.quabedex.minepage.setting.question.bean.QuesitonBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 问卷列表适配器
 */
public class Question2Adapter extends BaseQuickAdapter<QuesitonBean, BaseViewHolder> {
    Context context;
    /**
     * Holds each item's option list from its last bind, so checks and a submit survive when a row
     * scrolls away and binds again. Weak keys let an entry go once its item is no longer
     * referenced elsewhere. The stored list is the same object that the listeners of that bind
     * edit.
     */
    private final Map<QuesitonBean, List<OpinionQuestionItemBean>> draftItems = new WeakHashMap<>();

    public Question2Adapter(Context context) {
        super(R.layout.item_quesiton2_layout);
        this.context = context;
    }

    /**
     * A fresh option list, inner adapter and click state are built from item alone on every bind.
     * Only the check state of an item and a submit made here carry over between binds.
     */
    @Override
    protected void convert(BaseViewHolder holder, QuesitonBean item) {
        //TODO 问卷选项列表
        List<OpinionQuestionItemBean> opinionQuestionItemBeans = new ArrayList<>();
        //TODO 回显的选项号
        List<Integer> backOidArr = new ArrayList<>();
        //TODO 是否点击
        final boolean[] hasChecked = {false};

        LinearLayout safe_ll = holder.getView(R.id.safe_ll);
        LinearLayoutCompat llc_show_info = holder.getView(R.id.llc_show_info);
        TextView tv_name = holder.getView(R.id.tv_name);
        ShapeEditText set_remark = holder.getView(R.id.set_remark);
        tv_name.setText(item.getTitle());
        AppCompatButton btn_submit = holder.getView(R.id.btn_submit);
        // The tag is set only on the first bind of this view, so it keeps the layout's own text
        // and background even after a recycled view has shown the submitted style.
        if (btn_submit.getTag() == null) { // 记录布局中的初始按钮样式
            btn_submit.setTag(new Object[]{btn_submit.getText(), btn_submit.getBackground()});
        }
        RecyclerView recyclerview_opinion_question = holder.getView(R.id.recyclerview_opinion_question);
        // A new inner adapter is created on each bind, so the listeners below close over this
        // bind's list and views only.
        OpinionQuestionAdapter opinionQuestionAdapter = new OpinionQuestionAdapter(context);
        recyclerview_opinion_question.setLayoutManager(new LinearLayoutManager(context));
        recyclerview_opinion_question.setAdapter(opinionQuestionAdapter);

        // Each tap on the header area toggles the details panel between shown and gone.
        safe_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llc_show_info.getVisibility() == View.VISIBLE) {
                    llc_show_info.setVisibility(View.GONE);
                } else {
                    llc_show_info.setVisibility(View.VISIBLE);
                }
            }
        });

        QuesitonBean.QuestionnaireRecordRespInsideBean recordResp = item.getQuestionnaireRecordResp();

        if (recordResp == null) { // 不存在调查信息
            // Restoring the stored text and background undoes any submitted style left on this
            // recycled view by a previous item.
            Object[] initialStyle = (Object[]) btn_submit.getTag();
            btn_submit.setText((CharSequence) initialStyle[0]);
            btn_submit.setBackground((Drawable) initialStyle[1]);
            set_remark.setEnabled(true);
            set_remark.setText("");
            //选项列表
            List<OptionListBean> optionList = item.getOptionList();
            for (int i = 0; i < optionList.size(); i++) {
                OptionListBean listBean = optionList.get(i);
                // With no record, every option starts unchecked and editable.
                opinionQuestionItemBeans.add(new OpinionQuestionItemBean("", false, false, listBean));
                backOidArr.add(listBean.getOid());
            }
        } else {  // 存在调查信息
            String back_options = recordResp.getOptions();
            // The saved options are comma-joined oids. Without option 1, rows come from the
            // item's options and are checked when their oid is among the saved ones.
            if (!containsOption(back_options, "1")) { // 回显中不包含选项1
                //选项列表
                List<OptionListBean> optionList = item.getOptionList();
                for (int i = 0; i < optionList.size(); i++) {
                    OptionListBean listBean = optionList.get(i);
                    if (containsOption(back_options, "" + listBean.getOid())) { // 选项内容中包含回显选项
                        // Rows are built with the uploaded flag set, so the inner adapter greys
                        // them and taps on them are ignored.
                        opinionQuestionItemBeans.add(new OpinionQuestionItemBean("", true, true, listBean));
                    } else {
                        opinionQuestionItemBeans.add(new OpinionQuestionItemBean("", false, true, listBean));
                    }
                    backOidArr.add(listBean.getOid());
                }
            } else {  // 回显中 包含选项1
                //回显选项
                List<OptionListBean> optionList = recordResp.getOptionList();
                // When option 1 is saved, rows come from the record's own options instead, checked
                // when listed in the saved string, and the saved remark is shown.
                for (int i = 0; i < optionList.size(); i++) {
                    OptionListBean listBean = optionList.get(i);
                    if (containsOption(back_options, "" + listBean.getOid())) { // 选项内容中包含回显选项
                        opinionQuestionItemBeans.add(new OpinionQuestionItemBean("", true, true, listBean));
                    } else {
                        opinionQuestionItemBeans.add(new OpinionQuestionItemBean("", false, true, listBean));
                    }
                    backOidArr.add(listBean.getOid());
                }
                set_remark.setText(recordResp.getDescr());
            }
            //选项列表
            List<OptionListBean> option1List = item.getOptionList();
            // Adds, unchecked, any item options missing from the rows built above. In the branch
            // without option 1 every item option is already in backOidArr, so rows are only added
            // in the option 1 branch, for item options the record did not list.
            for (int i = 0; i < option1List.size(); i++) {
                OptionListBean listBean = option1List.get(i);
                if (!backOidArr.contains(listBean.getOid())) { // 回显选项不包含选项内容，有序放入回显集合中
                    opinionQuestionItemBeans.add(new OpinionQuestionItemBean("", false, true, listBean));
                }
            }
            btn_submit.setText("已提交");
            set_remark.setEnabled(false);
            btn_submit.setBackground(context.getResources().getDrawable(R.drawable.shape_submit_btn2));
        }


        // Sorts rows by oid in descending order, so oids 1, 2 and 3 end up as 3, 2, 1. This fixed
        // order is what lets the draft below be matched to these rows by index.
        Collections.sort(opinionQuestionItemBeans, new Comparator<OpinionQuestionItemBean>() {
            @Override
            public int compare(OpinionQuestionItemBean o1, OpinionQuestionItemBean o2) {
                return o2.getOptionListInsideBean().getOid().compareTo(o1.getOptionListInsideBean().getOid());
            }
        });


        List<OpinionQuestionItemBean> draft = draftItems.get(item);
        // The draft is applied only when there is no saved record and the row count matches, and
        // its check and upload flags are copied index by index. If the draft had oid 2 checked
        // among 3, 2, 1, the second row is checked again. A draft whose first row is uploaded
        // means a submit happened here, so the submitted style is restored.
        if (recordResp == null && draft != null && draft.size() == opinionQuestionItemBeans.size()) { // 恢复勾选及本次的提交
            for (int i = 0; i < draft.size(); i++) {
                opinionQuestionItemBeans.get(i).setChecked(draft.get(i).isChecked());
                opinionQuestionItemBeans.get(i).setHasUpload(draft.get(i).isHasUpload());
            }
            if (!draft.isEmpty() && draft.get(0).isHasUpload()) { // 已提交
                btn_submit.setText("已提交");
                set_remark.setEnabled(false);
                btn_submit.setBackground(context.getResources().getDrawable(R.drawable.shape_submit_btn2));
            }
        }
        // The new list replaces the draft, so whatever the listeners below change in it is what
        // the next bind restores.
        draftItems.put(item, opinionQuestionItemBeans);

        opinionQuestionAdapter.setNewInstance(opinionQuestionItemBeans);
        opinionQuestionAdapter.notifyDataSetChanged();

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit marks every row uploaded, so checking the first row is enough to
                // recognise a submitted item.
                if (!opinionQuestionItemBeans.isEmpty() && opinionQuestionItemBeans.get(0).isHasUpload()) { // 已提交
                    return;
                }
                //TODO 判断选项内容最后的勾选情况
                String ultimate_checked_options = "";
                // Joins the checked oids with commas in sorted list order; rows 3, 2, 1 with 3 and
                // 1 checked give 3,1.
                for (int i = 0; i < opinionQuestionItemBeans.size(); i++) {
                    OpinionQuestionItemBean bean = opinionQuestionItemBeans.get(i);
                    boolean checked = bean.isChecked();
                    if (checked) {
                        hasChecked[0] = true;
                        if (ultimate_checked_options.length() > 0) {
                            ultimate_checked_options = ultimate_checked_options + "," + opinionQuestionItemBeans.get(i).getOptionListInsideBean().getOid();
                        } else {
                            ultimate_checked_options = ultimate_checked_options + opinionQuestionItemBeans.get(i).getOptionListInsideBean().getOid();
                        }
                    }
                }
                if (!hasChecked[0]) { // 未勾选
                    Toaster.show("选择后再提交");
                    return;
                }
                //TODO 判断是否有选项1，如果有，填其他才有效
                String ultimate_remark = "";  // 其他原因
                // The remark is sent only when option 1 is among the checked oids. Otherwise an empty
                // remark goes out, even if the field holds text.
                if (containsOption(ultimate_checked_options, "1")) {
                    ultimate_remark = set_remark.getText().toString().trim();
                }
                //上传最终选项
                mOnCustomClickListener.onCustomClick(opinionQuestionItemBeans.get(0).getOptionListInsideBean().getQuestionnaireId(), ultimate_checked_options, ultimate_remark);

                // The questionnaire id comes from the first row's option. The submitted style is
                // set right after the callback, without waiting for any result from it.
                btn_submit.setText("已提交");
                set_remark.setEnabled(false);
                btn_submit.setBackground(context.getResources().getDrawable(R.drawable.shape_submit_btn2));

                // Marking every row uploaded locks the rows against taps and, through the shared
                // draft list, keeps the item submitted on later binds.
                for (int i = 0; i < opinionQuestionItemBeans.size(); i++) {
                    OpinionQuestionItemBean bean = opinionQuestionItemBeans.get(i);
                    bean.setHasUpload(true);
                    opinionQuestionItemBeans.set(i, bean);
                }
                opinionQuestionAdapter.setNewInstance(opinionQuestionItemBeans);
                opinionQuestionAdapter.notifyDataSetChanged();
            }
        });

        // The inner adapter fires this while binding the special row, so the remark field follows
        // that row's check state each time the options are redrawn.
        opinionQuestionAdapter.setOnCustomClickClickListener(new OpinionQuestionAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(boolean isCustomClick) {
                if (isCustomClick) { // 显示其他原因的输入
                    set_remark.setVisibility(View.VISIBLE);
                } else {
                    set_remark.setVisibility(View.GONE);
                }
            }
        });
        opinionQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Uploaded rows ignore taps; otherwise only the tapped row's check flips, so
                // several options can be checked together.
                if (opinionQuestionItemBeans.get(position).isHasUpload()) { //是否被上传过
                    return;
                }
                for (int i = 0; i < opinionQuestionItemBeans.size(); i++) {
                    OpinionQuestionItemBean bean = opinionQuestionItemBeans.get(i);
                    if (i == position) {
                        bean.setChecked(!bean.isChecked());
                    }
                    opinionQuestionItemBeans.set(i, bean);
                }
                opinionQuestionAdapter.setNewInstance(opinionQuestionItemBeans);
                opinionQuestionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Matches oid against whole comma-separated parts after trimming, so 1 does not match 12. For
     * the string 1,12 the result is false for oid 2 and true for oid 12.
     */
    private static boolean containsOption(String options, String oid) {
        for (String part : options.split(",")) {
            if (part.trim().equals(oid)) {
                return true;
            }
        }
        return false;
    }

    public void setOnCustomClickClickListener(onCustomClickListener onCustomClickListener) {
        mOnCustomClickListener = onCustomClickListener;
    }

    /**
     * Receives the questionnaire id, the comma-joined oids and the remark on submit, so it must be
     * set before any submit.
     */
    private onCustomClickListener mOnCustomClickListener;

    public interface onCustomClickListener {
        void onCustomClick(int id, String option, String descr);
    }
}
