/*
 * Wraps an inflated invitation-creation screen so callers reach its views through typed final
 * fields instead of repeated lookups. inflate turns the activity_invitation_create_self_layout
 * resource into a view tree and passes it to bind; callers that already hold the tree can call
 * bind directly. bind resolves each required ID in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name, so a returned binding has all eighteen
 * child fields set. The invitation_create_top child is wrapped in its own
 * CommonLeftTitleLayoutBinding instead of being stored as a raw view.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so
 * instances come only from bind or the inflate overloads.
 */
public final class ActivityInvitationCreateSelfLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to LinearLayout, so the layout's outermost
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etUserCompany;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etUserPhone;

    @NonNull
    public final EditText etVisitorCompany;

    @NonNull
    public final EditText etVisitorName;

    @NonNull
    public final EditText etVisitorNum;

    @NonNull
    public final EditText etVisitorPhone;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final RecyclerView invitationCreateRecyclerview;

    /**
     * A nested binding over the included title bar, not the view itself, so the bar's children are
     * reached as fields of this object.
     */
    @NonNull
    public final CommonLeftTitleLayoutBinding invitationCreateTop;

    @NonNull
    public final RecyclerView recyclerCarNum;

    @NonNull
    public final ShapeEditText setRemark;

    @NonNull
    public final AppCompatTextView tvLogoName;

    @NonNull
    public final TextView tvVisitorCarNum;

    @NonNull
    public final TextView tvVisitorEndtime;

    @NonNull
    public final TextView tvVisitorFace;

    @NonNull
    public final TextView tvVisitorReason;

    @NonNull
    public final TextView tvVitisorStarttime;

    /**
     * Private so no caller can build a binding that lacks a view; the arguments are stored
     * unchanged in field order.
     */
    private ActivityInvitationCreateSelfLayoutBinding(@NonNull LinearLayout rootView,
                                                      @NonNull EditText etUserCompany, @NonNull EditText etUserName, @NonNull EditText etUserPhone,
                                                      @NonNull EditText etVisitorCompany, @NonNull EditText etVisitorName,
                                                      @NonNull EditText etVisitorNum, @NonNull EditText etVisitorPhone, @NonNull ImageView imgAdd,
                                                      @NonNull RecyclerView invitationCreateRecyclerview,
                                                      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
                                                      @NonNull RecyclerView recyclerCarNum, @NonNull ShapeEditText setRemark,
                                                      @NonNull AppCompatTextView tvLogoName, @NonNull TextView tvVisitorCarNum,
                                                      @NonNull TextView tvVisitorEndtime, @NonNull TextView tvVisitorFace,
                                                      @NonNull TextView tvVisitorReason, @NonNull TextView tvVitisorStarttime) {
        this.rootView = rootView;
        this.etUserCompany = etUserCompany;
        this.etUserName = etUserName;
        this.etUserPhone = etUserPhone;
        this.etVisitorCompany = etVisitorCompany;
        this.etVisitorName = etVisitorName;
        this.etVisitorNum = etVisitorNum;
        this.etVisitorPhone = etVisitorPhone;
        this.imgAdd = imgAdd;
        this.invitationCreateRecyclerview = invitationCreateRecyclerview;
        this.invitationCreateTop = invitationCreateTop;
        this.recyclerCarNum = recyclerCarNum;
        this.setRemark = setRemark;
        this.tvLogoName = tvLogoName;
        this.tvVisitorCarNum = tvVisitorCarNum;
        this.tvVisitorEndtime = tvVisitorEndtime;
        this.tvVisitorFace = tvVisitorFace;
        this.tvVisitorReason = tvVisitorReason;
        this.tvVitisorStarttime = tvVitisorStarttime;
    }

    /**
     * Returns the exact view bind received, so lookups from it reach the same children as the
     * fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
     * container and is attached nowhere.
     */
    @NonNull
    public static ActivityInvitationCreateSelfLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationCreateSelfLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params from it;
        // attaching is always false here and is done below by hand.
        View root = inflater.inflate(R.layout.activity_invitation_create_self_layout, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException;
        // bind runs after the view is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationCreateSelfLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id on the view that
        // was not found. For example, if et_user_company resolves but et_user_name does not, the
        // second check breaks with id equal to R.id.et_user_name.
        missingId: {
            // Lookups stop at the first miss, so only one missing ID is reported even when several
            // are absent.
            id = R.id.et_user_company;
            EditText etUserCompany = rootView.findViewById(id);
            if (etUserCompany == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.et_user_phone;
            EditText etUserPhone = rootView.findViewById(id);
            if (etUserPhone == null) {
                break missingId;
            }

            id = R.id.et_visitor_company;
            EditText etVisitorCompany = rootView.findViewById(id);
            if (etVisitorCompany == null) {
                break missingId;
            }

            id = R.id.et_visitor_name;
            EditText etVisitorName = rootView.findViewById(id);
            if (etVisitorName == null) {
                break missingId;
            }

            id = R.id.et_visitor_num;
            EditText etVisitorNum = rootView.findViewById(id);
            if (etVisitorNum == null) {
                break missingId;
            }

            id = R.id.et_visitor_phone;
            EditText etVisitorPhone = rootView.findViewById(id);
            if (etVisitorPhone == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.invitation_create_recyclerview;
            RecyclerView invitationCreateRecyclerview = rootView.findViewById(id);
            if (invitationCreateRecyclerview == null) {
                break missingId;
            }

            id = R.id.invitation_create_top;
            // Found as a plain View because it is an included layout; after the null check it is
            // wrapped, and only the nested binding is kept.
            View invitationCreateTop = rootView.findViewById(id);
            if (invitationCreateTop == null) {
                break missingId;
            }
            CommonLeftTitleLayoutBinding binding__invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

            id = R.id.recycler_carNum;
            RecyclerView recyclerCarNum = rootView.findViewById(id);
            if (recyclerCarNum == null) {
                break missingId;
            }

            id = R.id.set_remark;
            // findViewById's generic result is cast to the declared type on assignment, so a
            // different widget class under set_remark throws ClassCastException here.
            ShapeEditText setRemark = rootView.findViewById(id);
            if (setRemark == null) {
                break missingId;
            }

            id = R.id.tv_logo_name;
            AppCompatTextView tvLogoName = rootView.findViewById(id);
            if (tvLogoName == null) {
                break missingId;
            }

            id = R.id.tv_visitor_car_num;
            TextView tvVisitorCarNum = rootView.findViewById(id);
            if (tvVisitorCarNum == null) {
                break missingId;
            }

            id = R.id.tv_visitor_endtime;
            TextView tvVisitorEndtime = rootView.findViewById(id);
            if (tvVisitorEndtime == null) {
                break missingId;
            }

            id = R.id.tv_visitor_face;
            TextView tvVisitorFace = rootView.findViewById(id);
            if (tvVisitorFace == null) {
                break missingId;
            }

            id = R.id.tv_visitor_reason;
            TextView tvVisitorReason = rootView.findViewById(id);
            if (tvVisitorReason == null) {
                break missingId;
            }

            id = R.id.tv_vitisor_starttime;
            TextView tvVitisorStarttime = rootView.findViewById(id);
            if (tvVitisorStarttime == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view error.
            return new ActivityInvitationCreateSelfLayoutBinding((LinearLayout) rootView, etUserCompany,
                    etUserName, etUserPhone, etVisitorCompany, etVisitorName, etVisitorNum,
                    etVisitorPhone, imgAdd, invitationCreateRecyclerview, binding__invitationCreateTop,
                    recyclerCarNum, setRemark, tvLogoName, tvVisitorCarNum, tvVisitorEndtime,
                    tvVisitorFace, tvVisitorReason, tvVitisorStarttime);
        }
        // Reached only through a break; getResourceName turns the stored integer into the
        // resource's name, so the message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
