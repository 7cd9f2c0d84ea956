/*
 * Shows a standalone service-questionnaire screen with the two answer options "满意" and "不满意" in a
 * two-column grid. initView creates the adapter, and initData fills it with both options unchecked
 * in first-entry style and then installs the click handler. A pick checks only that index and
 * clears firstIncom on both options, which makes ServiceQuestionAdapter draw them disabled, so the
 * choice is made once. The status passed with a pick is not used here.
 */
package com.quabedex.minepage.setting.question;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.minepage.R;
import com.quabedex.minepage.setting.question.bean.ServiceQuestionChooseBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceQuestionActivity extends AppActivity {
    TextView tv_title_left_name;
    RecyclerView recycler_service_question;
    ServiceQuestionAdapter serviceQuestionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_quesiton_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("服务问卷");
        recycler_service_question = findViewById(R.id.recycler_service_question);
        serviceQuestionAdapter = new ServiceQuestionAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler_service_question.setLayoutManager(gridLayoutManager);
        recycler_service_question.setAdapter(serviceQuestionAdapter);
    }

    /**
     * The same list instance is handed to the adapter and changed in place by the click handler:
     * "满意" is at index 0 and "不满意" at index 1.
     */
    List<ServiceQuestionChooseBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        list.add(new ServiceQuestionChooseBean("满意",false,true));
        list.add(new ServiceQuestionChooseBean("不满意",false,true));
        serviceQuestionAdapter.setNewInstance(list);
        serviceQuestionAdapter.notifyDataSetChanged();
        setlistener();
    }

    private void setlistener() {
        serviceQuestionAdapter.setOnCustomClickClickListener(new ServiceQuestionAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(int position, int status) {
                // For example, position 1 leaves "满意" unchecked and "不满意" checked, with firstIncom
                // false on both.
                for (int i = 0; i < list.size(); i++) {
                    ServiceQuestionChooseBean serviceQuestionChooseBean = list.get(i);
                    if (i == position) {
                        serviceQuestionChooseBean.setChecked(true);
                    } else {
                        serviceQuestionChooseBean.setChecked(false);
                    }
                    serviceQuestionChooseBean.setFirstIncom(false);
                    list.set(i, serviceQuestionChooseBean);
                }
                // Resubmitting the same list and notifying forces both rows to rebind with their
                // new flags.
                serviceQuestionAdapter.setNewInstance(list);
                serviceQuestionAdapter.notifyDataSetChanged();
            }
        });
    }
}
