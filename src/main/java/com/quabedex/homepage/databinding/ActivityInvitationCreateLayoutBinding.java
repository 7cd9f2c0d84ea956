/*
 * Binds the activity_invitation_create_layout layout, giving typed access to its seven EditText
 * inputs, two ImageViews, three RecyclerViews, the title bar included under invitation_create_top,
 * an AppCompatTextView and six TextViews. inflate creates the tree and passes the root to bind.
 * bind looks up all twenty ids in a fixed order, wraps the included title bar in
 * CommonLeftTitleLayoutBinding, and hands everything to the private constructor. Because only bind
 * calls that constructor, an instance exists only when every one of those views was found;
 * otherwise bind throws a NullPointerException naming the first missing id.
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

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityInvitationCreateLayoutBinding implements ViewBinding {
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
  public final ImageView imgAddOther;

  @NonNull
  public final ImageView imgAddVisitor;

  @NonNull
  public final RecyclerView invitationCreateOtherRecyclerview;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView invitationCreateVisitorRecyclerview;

  @NonNull
  public final RecyclerView recyclerCarNum;

  @NonNull
  public final AppCompatTextView tvLogoName;

  @NonNull
  public final TextView tvVisitorCarNum;

  @NonNull
  public final TextView tvVisitorEndtime;

  @NonNull
  public final TextView tvVisitorReason;

  @NonNull
  public final TextView tvVitisorAddress;

  @NonNull
  public final TextView tvVitisorFloor;

  @NonNull
  public final TextView tvVitisorStarttime;

  /**
   * Private and called only from bind after all twenty lookups succeed, so every final field is
   * non-null for the binding's lifetime.
   */
  private ActivityInvitationCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserCompany, @NonNull EditText etUserName, @NonNull EditText etUserPhone,
      @NonNull EditText etVisitorCompany, @NonNull EditText etVisitorName,
      @NonNull EditText etVisitorNum, @NonNull EditText etVisitorPhone,
      @NonNull ImageView imgAddOther, @NonNull ImageView imgAddVisitor,
      @NonNull RecyclerView invitationCreateOtherRecyclerview,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView invitationCreateVisitorRecyclerview,
      @NonNull RecyclerView recyclerCarNum, @NonNull AppCompatTextView tvLogoName,
      @NonNull TextView tvVisitorCarNum, @NonNull TextView tvVisitorEndtime,
      @NonNull TextView tvVisitorReason, @NonNull TextView tvVitisorAddress,
      @NonNull TextView tvVitisorFloor, @NonNull TextView tvVitisorStarttime) {
    this.rootView = rootView;
    this.etUserCompany = etUserCompany;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.etVisitorCompany = etVisitorCompany;
    this.etVisitorName = etVisitorName;
    this.etVisitorNum = etVisitorNum;
    this.etVisitorPhone = etVisitorPhone;
    this.imgAddOther = imgAddOther;
    this.imgAddVisitor = imgAddVisitor;
    this.invitationCreateOtherRecyclerview = invitationCreateOtherRecyclerview;
    this.invitationCreateTop = invitationCreateTop;
    this.invitationCreateVisitorRecyclerview = invitationCreateVisitorRecyclerview;
    this.recyclerCarNum = recyclerCarNum;
    this.tvLogoName = tvLogoName;
    this.tvVisitorCarNum = tvVisitorCarNum;
    this.tvVisitorEndtime = tvVisitorEndtime;
    this.tvVisitorReason = tvVisitorReason;
    this.tvVitisorAddress = tvVitisorAddress;
    this.tvVitisorFloor = tvVitisorFloor;
    this.tvVitisorStarttime = tvVitisorStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created standalone, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, and attaching
    // happens below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_invitation_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCreateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and each stores its id first, so a break leaves id at the
      // first missing view. For example, if et_visitor_name were absent, the four EditText lookups
      // before it succeed and the message names et_visitor_name.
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

      id = R.id.img_add_other;
      ImageView imgAddOther = rootView.findViewById(id);
      if (imgAddOther == null) {
        break missingId;
      }

      id = R.id.img_add_visitor;
      ImageView imgAddVisitor = rootView.findViewById(id);
      if (imgAddVisitor == null) {
        break missingId;
      }

      id = R.id.invitation_create_other_recyclerview;
      RecyclerView invitationCreateOtherRecyclerview = rootView.findViewById(id);
      if (invitationCreateOtherRecyclerview == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      // Looked up as a plain View and handed to CommonLeftTitleLayoutBinding.bind only after the
      // null check, so the nested bind never receives null.
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.invitation_create_visitor_recyclerview;
      RecyclerView invitationCreateVisitorRecyclerview = rootView.findViewById(id);
      if (invitationCreateVisitorRecyclerview == null) {
        break missingId;
      }

      id = R.id.recycler_carNum;
      RecyclerView recyclerCarNum = rootView.findViewById(id);
      if (recyclerCarNum == null) {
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

      id = R.id.tv_visitor_reason;
      TextView tvVisitorReason = rootView.findViewById(id);
      if (tvVisitorReason == null) {
        break missingId;
      }

      id = R.id.tv_vitisor_address;
      TextView tvVitisorAddress = rootView.findViewById(id);
      if (tvVitisorAddress == null) {
        break missingId;
      }

      id = R.id.tv_vitisor_floor;
      TextView tvVitisorFloor = rootView.findViewById(id);
      if (tvVitisorFloor == null) {
        break missingId;
      }

      id = R.id.tv_vitisor_starttime;
      TextView tvVitisorStarttime = rootView.findViewById(id);
      if (tvVitisorStarttime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast requires a LinearLayout and
      // throws ClassCastException for any other root type.
      return new ActivityInvitationCreateLayoutBinding((LinearLayout) rootView, etUserCompany,
          etUserName, etUserPhone, etVisitorCompany, etVisitorName, etVisitorNum, etVisitorPhone,
          imgAddOther, imgAddVisitor, invitationCreateOtherRecyclerview, binding_invitationCreateTop,
          invitationCreateVisitorRecyclerview, recyclerCarNum, tvLogoName, tvVisitorCarNum,
          tvVisitorEndtime, tvVisitorReason, tvVitisorAddress, tvVitisorFloor, tvVitisorStarttime);
    }
    // getResourceName maps the stored int id to its package:type/entry name, so the message shows
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
