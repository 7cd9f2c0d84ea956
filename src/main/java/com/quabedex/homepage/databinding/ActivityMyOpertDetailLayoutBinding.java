/*
 * Binds a detail screen's thirteen fields: a submit button, the included common_bar title as a
 * nested binding, a CustomTextView, several text views and the LinearLayout, LinearLayoutCompat
 * and RelativeLayout containers that group them. inflate builds activity_my_opert_detail_layout
 * and hands its root to bind. bind resolves each ID in a fixed order and throws naming the first
 * one absent, so a returned binding has every field set. Containers are bound like leaf views, so
 * callers can reach a whole group as well as its contents.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ActivityMyOpertDetailLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's outermost element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain Button; each binding resolves btn_submit only within its own root, so
     * sharing that ID name with other layouts causes no clash.
     */
    @NonNull
    public final Button btnSubmit;

    /**
     * A nested binding for the included title bar rather than the bar's view.
     */
    @NonNull
    public final CommonLeftTitleLayoutBinding commonBar;

    /**
     * Declared as CustomTextView; the generic findViewById result is cast on assignment, so
     * another class under ctv_exam_type throws ClassCastException.
     */
    @NonNull
    public final CustomTextView ctvExamType;

    @NonNull
    public final TextView examDescr;

    @NonNull
    public final TextView examTime;

    /**
     * Container fields must match the declared types (LinearLayout, LinearLayoutCompat,
     * RelativeLayout) or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llExamRecord;

    @NonNull
    public final LinearLayout llInfoOut;

    @NonNull
    public final LinearLayoutCompat llcFailReanson;

    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final TextView tvExamType;

    @NonNull
    public final TextView tvFailReason;

    @NonNull
    public final TextView tvHuodongshijian;

    @NonNull
    public final TextView tvTopic;

    /**
     * Private, so only bind creates instances, and only after every lookup has passed.
     */
    private ActivityMyOpertDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull CommonLeftTitleLayoutBinding commonBar,
            @NonNull CustomTextView ctvExamType, @NonNull TextView examDescr,
            @NonNull TextView examTime, @NonNull LinearLayout llExamRecord,
            @NonNull LinearLayout llInfoOut, @NonNull LinearLayoutCompat llcFailReanson,
            @NonNull RelativeLayout rlButton, @NonNull TextView tvExamType,
            @NonNull TextView tvFailReason, @NonNull TextView tvHuodongshijian,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.commonBar = commonBar;
        this.ctvExamType = ctvExamType;
        this.examDescr = examDescr;
        this.examTime = examTime;
        this.llExamRecord = llExamRecord;
        this.llInfoOut = llInfoOut;
        this.llcFailReanson = llcFailReanson;
        this.rlButton = rlButton;
        this.tvExamType = tvExamType;
        this.tvFailReason = tvFailReason;
        this.tvHuodongshijian = tvHuodongshijian;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static ActivityMyOpertDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOpertDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done below.
        View root = inflater.inflate(R.layout.activity_my_opert_detail_layout, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOpertDetailLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // If btn_submit and common_bar resolve but ctv_exam_type does not, id holds
        // R.id.ctv_exam_type at the break; the nested binding already built for common_bar is
        // simply discarded.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.common_bar;
            // The included title bar is found as a plain View and wrapped after the null check.
            View commonBar = rootView.findViewById(id);
            if (commonBar == null) {
                break missingId;
            }
            CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

            id = R.id.ctv_exam_type;
            CustomTextView ctvExamType = rootView.findViewById(id);
            if (ctvExamType == null) {
                break missingId;
            }

            id = R.id.exam_descr;
            TextView examDescr = rootView.findViewById(id);
            if (examDescr == null) {
                break missingId;
            }

            id = R.id.exam_time;
            TextView examTime = rootView.findViewById(id);
            if (examTime == null) {
                break missingId;
            }

            id = R.id.ll_exam_record;
            LinearLayout llExamRecord = rootView.findViewById(id);
            if (llExamRecord == null) {
                break missingId;
            }

            id = R.id.ll_info_out;
            LinearLayout llInfoOut = rootView.findViewById(id);
            if (llInfoOut == null) {
                break missingId;
            }

            id = R.id.llc_fail_reanson;
            LinearLayoutCompat llcFailReanson = rootView.findViewById(id);
            if (llcFailReanson == null) {
                break missingId;
            }

            id = R.id.rl_button;
            RelativeLayout rlButton = rootView.findViewById(id);
            if (rlButton == null) {
                break missingId;
            }

            id = R.id.tv_exam_type;
            TextView tvExamType = rootView.findViewById(id);
            if (tvExamType == null) {
                break missingId;
            }

            id = R.id.tv_fail_reason;
            TextView tvFailReason = rootView.findViewById(id);
            if (tvFailReason == null) {
                break missingId;
            }

            id = R.id.tv_huodongshijian;
            TextView tvHuodongshijian = rootView.findViewById(id);
            if (tvHuodongshijian == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityMyOpertDetailLayoutBinding((LinearLayout) rootView, btnSubmit,
                    binding_commonBar, ctvExamType, examDescr, examTime, llExamRecord, llInfoOut,
                    llcFailReanson, rlButton, tvExamType, tvFailReason, tvHuodongshijian, tvTopic);
        }
        // getResourceName turns the stored ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
