/*
 * Binds each questionnaire item to a card with its title, description, a section that opens and
 * closes on tap, and a nested two-column grid of two answer options drawn by
 * ServiceQuestionAdapter. When the item has no record, both options start unanswered. When it has
 * one, the record's satisfied flag preselects an option and the options are locked. Picking an
 * option rewrites the nested list so only that index is checked, then forwards the item's id and
 * the option's status to the listener set through setOnCustomClickClickListener.
 */
package com.quabedex.minepage.setting.question;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.bean.QuesitonBean;
import com.quabedex.minepage.setting.question.bean.ServiceQuestionChooseBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuesitonBean, BaseViewHolder> {
    Context context;
    /**
     * Receives the question id and status on every option pick, and is called directly, so it must
     * be set before any option can be tapped.
     */
    private onCustomClickListener mOnCustomClickListener;

    public QuestionAdapter(Context context) {
        super(R.layout.item_quesiton_layout);
        this.context = context;
    }

    protected void convert(BaseViewHolder baseViewHolder, QuesitonBean quesitonBean) {
        // A fresh list is built on every bind and captured by the click callback below, so a pick
        // changes only this list and not quesitonBean, and a rebind rebuilds the options from the
        // record.
        List<ServiceQuestionChooseBean> list = new ArrayList<>();
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        tv_name.setText(quesitonBean.getTitle());
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        tv_content.setText(quesitonBean.getDescription());
        LinearLayout safe_ll = baseViewHolder.getView(R.id.safe_ll);
        LinearLayoutCompat llc_show_info = baseViewHolder.getView(R.id.llc_show_info);//隐藏信息
        RecyclerView recycler_service_question = baseViewHolder.getView(R.id.recycler_service_question);
        // Each bind creates its own nested adapter and a grid with two columns, so the two options
        // sit side by side.
        ServiceQuestionAdapter serviceQuestionAdapter = new ServiceQuestionAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recycler_service_question.setLayoutManager(gridLayoutManager);
        recycler_service_question.setAdapter(serviceQuestionAdapter);
        QuesitonBean.QuestionnaireRecordRespInsideBean questionnaireRecordRespInsideBean = quesitonBean.getQuestionnaireRecordResp();
        // With no record the item counts as unanswered, so both options are unchecked with
        // firstIncom true and draw in their colored, clickable style.
        if (questionnaireRecordRespInsideBean == null) {
            list.add(new ServiceQuestionChooseBean("满意",false,true));
            list.add(new ServiceQuestionChooseBean("不满意",false,true));
        }else{
            //0,不满意 1.满意
            if (questionnaireRecordRespInsideBean.getIsSatisfied()==0){
                list.add(new ServiceQuestionChooseBean("满意",false,false));
                list.add(new ServiceQuestionChooseBean("不满意",true,false));
            }else {
                list.add(new ServiceQuestionChooseBean("满意",true,false));
                list.add(new ServiceQuestionChooseBean("不满意",false,false));
            }
        }
        serviceQuestionAdapter.setNewInstance(list);
        serviceQuestionAdapter.notifyDataSetChanged();
        //点击展开或收起信息
        safe_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden and turns to
                // VISIBLE.
                if (llc_show_info.getVisibility() == View.VISIBLE) {
                    llc_show_info.setVisibility(View.GONE);
                } else {
                    llc_show_info.setVisibility(View.VISIBLE);
                }
            }
        });
        serviceQuestionAdapter.setOnCustomClickClickListener(new ServiceQuestionAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position, int status) {
                for (int postion = 0; postion < list.size(); postion++) {
                    ServiceQuestionChooseBean serviceQuestionChooseBean1 = list.get(postion);
                    if (postion == position) {
                        serviceQuestionChooseBean1.setChecked(true);
                    } else {
                        serviceQuestionChooseBean1.setChecked(false);
                    }
                    // Clearing firstIncom on both options moves them into the locked
                    // checked-or-grey style, so only one answer is taken per bind.
                    serviceQuestionChooseBean1.setFirstIncom(false);
                    list.set(postion, serviceQuestionChooseBean1);
                }
                serviceQuestionAdapter.setNewInstance(list);
                serviceQuestionAdapter.notifyDataSetChanged();
                // Reports the item's own id, not the row position, so the receiver can tell which
                // question was answered.
                mOnCustomClickListener.onCustomClick(quesitonBean.getId(), status);
            }
        });
    }

    public void setOnCustomClickClickListener(onCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;
    }

    public interface onCustomClickListener {
        public void onCustomClick(int questionId, int status);
    }
}
