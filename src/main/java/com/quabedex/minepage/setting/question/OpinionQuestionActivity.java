/*
 * Shows a questionnaire as a list of checkable rows built from five sample entries and lets the
 * user submit once. initView wires the list to an OpinionQuestionAdapter, and initData fills the
 * shared list opinionQuestionItemBeans and then installs the listeners. Both listeners edit that
 * same list in place before handing it back to the adapter. After a valid submit every row is
 * marked uploaded, which makes later row taps return early.
 */
package com.quabedex.minepage.setting.question;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.bean.OpinionQuestionItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Describe:舆情问卷
 */
public class OpinionQuestionActivity extends AppActivity {

    AppCompatButton btn_submit;
    LinearLayoutCompat llc_has_upload;
    RecyclerView recyclerview_opinion_question;
    TextView tv_title_left_name;

    OpinionQuestionAdapter opinionQuestionAdapter;
    /**
     * Single backing list shared by the adapter and both listeners; rows are changed in place
     * rather than replaced by new objects.
     */
    List<OpinionQuestionItemBean> opinionQuestionItemBeans = new ArrayList<>();

    /**
     * Set by the submit listener when its scan finds a checked row.
     */
    boolean hasChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion_question_layout;
    }

    @Override
    protected void initView() {
        // 返回键
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("舆情问卷");
        btn_submit = findViewById(R.id.btn_submit);
        llc_has_upload = findViewById(R.id.llc_has_upload);
        recyclerview_opinion_question = findViewById(R.id.recyclerview_opinion_question);
        opinionQuestionAdapter = new OpinionQuestionAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_opinion_question.setLayoutManager(layoutManager);
        recyclerview_opinion_question.setAdapter(opinionQuestionAdapter);
    }

    @Override
    protected void initData() {
        //TODO 模拟数据
        for (int i = 0; i < 5; i++) {
            // Each row starts unchecked and not uploaded, with the loop index appended to a fixed
            // label, giving five rows numbered 0 to 4.
            opinionQuestionItemBeans.add(new OpinionQuestionItemBean("幼儿园的开学时间" + i, false, false));
        }
        opinionQuestionAdapter.setNewInstance(opinionQuestionItemBeans);
        opinionQuestionAdapter.notifyDataSetChanged();

        // Installed only after initView has created the adapter and the list is filled, because
        // both listeners read them.
        listener();
    }

    /**
     * 事件监听
     */
    private void listener() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row for a checked one; if the check below fails, a toast is shown
                // and nothing else changes.
                for (int i = 0; i < opinionQuestionItemBeans.size(); i++) {
                    OpinionQuestionItemBean bean = opinionQuestionItemBeans.get(i);
                    boolean checked = bean.isChecked();
                    if (checked) {
                        hasChecked = true;
                    }
                }
                if (!hasChecked) {
                    Toaster.show("选择后再提交");
                    return;
                } else {
                    // Submitting swaps the button for the uploaded indicator, so the button cannot
                    // be pressed again on this screen.
                    btn_submit.setVisibility(View.GONE);
                    llc_has_upload.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < opinionQuestionItemBeans.size(); i++) {
                    // Every row is marked uploaded, checked or not, which is what makes the row
                    // tap listener ignore all later taps.
                    OpinionQuestionItemBean bean = opinionQuestionItemBeans.get(i);
                    bean.setHasUpload(true);
                    opinionQuestionItemBeans.set(i, bean);
                }
                opinionQuestionAdapter.setNewInstance(opinionQuestionItemBeans);
                opinionQuestionAdapter.notifyDataSetChanged();
            }
        });
        opinionQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps on an uploaded row are ignored; otherwise only the tapped row's checked
                // flag flips, so several rows can be checked at once. Tapping row 2 twice leaves
                // it unchecked again.
                OpinionQuestionItemBean itemBean = opinionQuestionItemBeans.get(position);
                if (itemBean.isHasUpload()) {
                    return;
                }
                for (int i = 0; i < opinionQuestionItemBeans.size(); i++) {
                    OpinionQuestionItemBean bean = opinionQuestionItemBeans.get(i);
                    if (i == position) {
                        bean.setChecked(!bean.isChecked());
                    }
                    opinionQuestionItemBeans.set(i, bean);
                }
                // The same list object is handed back and the whole list is redrawn, so each row's
                // check mark matches its flag.
                opinionQuestionAdapter.setNewInstance(opinionQuestionItemBeans);
                opinionQuestionAdapter.notifyDataSetChanged();
            }
        });
    }


}
