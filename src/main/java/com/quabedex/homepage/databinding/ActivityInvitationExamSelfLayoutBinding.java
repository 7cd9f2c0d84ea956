/*
 * Binds the self-exam variant of the invitation screen: a submit button, the included title bar
 * and three text views, with no refuse button. inflate builds activity_invitation_exam_self_layout
 * and calls bind. bind checks each ID in order and throws naming the first one missing, so any
 * binding it returns is complete.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityInvitationExamSelfLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Stored as a nested binding rather than the included view itself.
     */
    @NonNull
    public final CommonLeftTitleLayoutBinding invitationTitle;

    @NonNull
    public final TextView tvDescCompany;

    @NonNull
    public final TextView tvVisitorName;

    @NonNull
    public final TextView tvVisitorPhone;

    private ActivityInvitationExamSelfLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnSubmit,
            @NonNull CommonLeftTitleLayoutBinding invitationTitle,
            @NonNull TextView tvDescCompany, @NonNull TextView tvVisitorName,
            @NonNull TextView tvVisitorPhone) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.invitationTitle = invitationTitle;
        this.tvDescCompany = tvDescCompany;
        this.tvVisitorName = tvVisitorName;
        this.tvVisitorPhone = tvVisitorPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so no container layout params apply to the
     * root.
     */
    @NonNull
    public static ActivityInvitationExamSelfLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationExamSelfLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attachment is handled below.
        View root = inflater.inflate(R.layout.activity_invitation_exam_self_layout, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationExamSelfLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // btn_submit is checked first, so if it is absent the block breaks at once with id equal
        // to R.id.btn_submit and no other lookups run.
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.invitation_title;
            // Found as a plain View, then wrapped in CommonLeftTitleLayoutBinding after the null
            // check.
            View invitationTitle = rootView.findViewById(id);
            if (invitationTitle == null) {
                break missingId;
            }
            CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

            id = R.id.tv_desc_company;
            TextView tvDescCompany = rootView.findViewById(id);
            if (tvDescCompany == null) {
                break missingId;
            }

            id = R.id.tv_visitorName;
            TextView tvVisitorName = rootView.findViewById(id);
            if (tvVisitorName == null) {
                break missingId;
            }

            id = R.id.tv_visitor_phone;
            TextView tvVisitorPhone = rootView.findViewById(id);
            if (tvVisitorPhone == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ActivityInvitationExamSelfLayoutBinding((RelativeLayout) rootView, btnSubmit,
                    binding_invitationTitle, tvDescCompany, tvVisitorName, tvVisitorPhone);
        }
        // getResourceName gives the readable name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
