/*
 * Hosts a questionnaire screen with a two-tab selector (service and public-opinion questionnaire)
 * in a two-column grid above one container that switches between two fragments. initView builds
 * the title bar and tab adapter and shows the service fragment. initData then fills the tab beans
 * and installs the click handler, so it relies on initView having created the adapter first. A tab
 * click rewrites which bean is checked and calls showFragment, which hides both fragments and
 * shows or adds the chosen one in a single transaction. Fragments are tagged with their class
 * names, so ones the FragmentManager has already restored are found again instead of added twice.
 */
package com.quabedex.minepage.setting.question;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ChooseTitleBean;
import com.quabedex.minepage.R;
import com.quabedex.minepage.mypreorder.adapter.VistiorTitleAdapter;
import com.quabedex.minepage.setting.question.fragment.OpinionQuestionFragment;
import com.quabedex.minepage.setting.question.fragment.ServiceQuestionFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionNaireActivity extends AppActivity {
    TextView tv_title_left_name;
    RecyclerView question_naire_recyclerview;
    VistiorTitleAdapter vistiorTitleAdapter;
    /**
     * Tab beans in display order, where index 0 is the service questionnaire and 1 the opinion
     * one; the click handler maps positions to fragments by these indices.
     */
    List<ChooseTitleBean> visitorTitleBeanArrayList = new ArrayList<>();
    ServiceQuestionFragment serviceQuestionFragment;
    OpinionQuestionFragment opinionQuestionFragment;
    /**
     * These labels are both the tab texts and the keys that showFragment compares with equals.
     */
    final String ServiceQuestion = "服务问卷";
    final String OpinionQuestion = "舆情问卷";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questio_naire_layout;
    }

    @Override
    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("调查问卷");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> finish());
        question_naire_recyclerview = findViewById(R.id.question_naire_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        question_naire_recyclerview.setLayoutManager(gridLayoutManager);
        vistiorTitleAdapter = new VistiorTitleAdapter(this);
        question_naire_recyclerview.setAdapter(vistiorTitleAdapter);
        // The service fragment is shown before the tab list is filled, which matches the first tab
        // being checked in initData.
        showFragment(ServiceQuestion);
    }

    @Override
    protected void initData() {
        visitorTitleBeanArrayList.add(new ChooseTitleBean(ServiceQuestion, true));
        visitorTitleBeanArrayList.add(new ChooseTitleBean(OpinionQuestion, false));
        vistiorTitleAdapter.setNewInstance(visitorTitleBeanArrayList);
        vistiorTitleAdapter.notifyDataSetChanged();
        listener();
    }

    private void listener() {
        vistiorTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: only the clicked index stays checked, and every other tab is
                // unchecked.
                for (int index = 0; index < visitorTitleBeanArrayList.size(); index++) {
                    ChooseTitleBean chooseTitleBean = visitorTitleBeanArrayList.get(index);
                    if (index == position) {
                        chooseTitleBean.setChecked(true);
                        visitorTitleBeanArrayList.set(index, chooseTitleBean);
                    } else {
                        chooseTitleBean.setChecked(false);
                        visitorTitleBeanArrayList.set(index, chooseTitleBean);
                    }
                }
                vistiorTitleAdapter.setNewInstance(visitorTitleBeanArrayList);
                vistiorTitleAdapter.notifyDataSetChanged();
                // A position other than 0 or 1 updates the checks but switches no fragment.
                if (position == 0) {
                    showFragment(ServiceQuestion);
                } else if (position == 1) {
                    showFragment(OpinionQuestion);
                }
            }
        });

    }

    /**
     * 隐藏所有的Fragment
     *
     */
    private void hideFragment(FragmentTransaction ft) {
        // A null field means that fragment was never added, so there is nothing to hide.
        if (serviceQuestionFragment != null) {
            ft.hide(serviceQuestionFragment);
        }
        if (opinionQuestionFragment != null) {
            ft.hide(opinionQuestionFragment);
        }
    }

    /**
     * 显示当前页
     *
     * @param showType 服务问卷 或 舆情问卷
     */
    private void showFragment(String showType) {
        // Hiding and showing happen in one transaction, so the switch applies as a whole on
        // commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated the fields are null while the FragmentManager may still
        // hold the fragments, so they are looked up by tag before any new one is created.
        if (serviceQuestionFragment == null) {
            serviceQuestionFragment = (ServiceQuestionFragment) getSupportFragmentManager().findFragmentByTag(ServiceQuestionFragment.class.getName());
        }
        if (opinionQuestionFragment == null) {
            opinionQuestionFragment = (OpinionQuestionFragment) getSupportFragmentManager().findFragmentByTag(OpinionQuestionFragment.class.getName());
        }
        hideFragment(transaction);
        // An unknown showType only hides both fragments and commits.
        if (showType.equals(ServiceQuestion)) {
            if (serviceQuestionFragment == null) {
                // The first display adds the fragment with its class-name tag; later switches only
                // hide and show it, so its state is kept.
                serviceQuestionFragment = new ServiceQuestionFragment();
                transaction.add(R.id.question_naire_content, serviceQuestionFragment, ServiceQuestionFragment.class.getName());
            } else {
                transaction.show(serviceQuestionFragment);
            }
        } else if (showType.equals(OpinionQuestion)) {
            if (opinionQuestionFragment == null) {
                opinionQuestionFragment = new OpinionQuestionFragment();
                transaction.add(R.id.question_naire_content, opinionQuestionFragment, OpinionQuestionFragment.class.getName());
            } else {
                transaction.show(opinionQuestionFragment);
            }
        }
        transaction.commit();
    }
}
