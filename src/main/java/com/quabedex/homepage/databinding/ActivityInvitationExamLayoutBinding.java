/*
 * Gives typed access to the invitation-exam screen's refuse and submit buttons, its included title
 * bar and five text views. inflate builds the activity_invitation_exam_layout resource and hands
 * the root to bind, which resolves each ID in order and throws naming the first one absent, so a
 * returned binding has every field set. The root is a RelativeLayout, and the title bar is stored
 * as a nested CommonLeftTitleLayoutBinding.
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

public final class ActivityInvitationExamLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one or binding
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnRefuse;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * A nested binding for the included title bar; the bar's own views are reached through it.
     */
    @NonNull
    public final CommonLeftTitleLayoutBinding invitationTitle;

    @NonNull
    public final TextView tvChooseFloor;

    @NonNull
    public final TextView tvChooseLoaction;

    @NonNull
    public final TextView tvDescCompany;

    @NonNull
    public final TextView tvVisitorName;

    @NonNull
    public final TextView tvVisitorPhone;

    private ActivityInvitationExamLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnRefuse, @NonNull AppCompatButton btnSubmit,
            @NonNull CommonLeftTitleLayoutBinding invitationTitle,
            @NonNull TextView tvChooseFloor, @NonNull TextView tvChooseLoaction,
            @NonNull TextView tvDescCompany, @NonNull TextView tvVisitorName,
            @NonNull TextView tvVisitorPhone) {
        this.rootView = rootView;
        this.btnRefuse = btnRefuse;
        this.btnSubmit = btnSubmit;
        this.invitationTitle = invitationTitle;
        this.tvChooseFloor = tvChooseFloor;
        this.tvChooseLoaction = tvChooseLoaction;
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
     * Same as inflate(inflater, null, false): the root stays unattached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityInvitationExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_invitation_exam_layout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationExamLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // If btn_refuse resolves but btn_submit does not, id still holds R.id.btn_submit at the
        // break, and the thrown message names that resource.
        missingId: {
            id = R.id.btn_refuse;
            AppCompatButton btnRefuse = rootView.findViewById(id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.invitation_title;
            // An included layout is looked up as a plain View and wrapped in its own binding once
            // it is known to be present.
            View invitationTitle = rootView.findViewById(id);
            if (invitationTitle == null) {
                break missingId;
            }
            CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

            id = R.id.tv_choose_floor;
            TextView tvChooseFloor = rootView.findViewById(id);
            if (tvChooseFloor == null) {
                break missingId;
            }

            id = R.id.tv_choose_loaction;
            TextView tvChooseLoaction = rootView.findViewById(id);
            if (tvChooseLoaction == null) {
                break missingId;
            }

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

            // Reached only after all eight lookups succeed.
            return new ActivityInvitationExamLayoutBinding((RelativeLayout) rootView, btnRefuse,
                    btnSubmit, binding_invitationTitle, tvChooseFloor, tvChooseLoaction,
                    tvDescCompany, tvVisitorName, tvVisitorPhone);
        }
        // Converts the stored integer ID into the resource's name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
