/*
 * Holds typed references to the views of R.layout.activity_meeting_receipt_read_layout so callers
 * use fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds every required view by id, wraps the included title view in a
 * CommonLeftTitleLayoutBinding and only then calls the private constructor. Because bind throws on
 * the first missing view, no field of a returned object is null, and since all fields are final
 * the binding does not change after construction.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityMeetingReceiptReadLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot; if the layout's top
   * element is another type, bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included title layout, created in bind from the view with id
   * invitation_title; the raw included view is not kept as a field.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final RecyclerView recyclerViewMettingReceiptReadMenu;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingRemark;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTypeName;

  @NonNull
  public final TextView tvMeetingZhuti;

  /**
   * Typed as EditText while its neighbours are TextView; if the element with id tv_money is not an
   * EditText, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvNeedService;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvReceiptRemark;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvVisitorPhone;

  @NonNull
  public final TextView tvYuhuirenshu;

  @NonNull
  public final TextView tvYujiMoney;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them. Arguments are matched by position, so two swapped
   * TextView arguments would still compile.
   */
  private ActivityMeetingReceiptReadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull RecyclerView recyclerViewMettingReceiptReadMenu,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull TextView tvCompany,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingRemark,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTypeName,
      @NonNull TextView tvMeetingZhuti, @NonNull EditText tvMoney, @NonNull TextView tvNeedService,
      @NonNull TextView tvProposer, @NonNull TextView tvReceiptRemark,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvVisitorPhone,
      @NonNull TextView tvYuhuirenshu, @NonNull TextView tvYujiMoney) {
    this.rootView = rootView;
    this.invitationTitle = invitationTitle;
    this.recyclerViewMettingReceiptReadMenu = recyclerViewMettingReceiptReadMenu;
    this.sllCallUser = sllCallUser;
    this.tvCompany = tvCompany;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvMoney = tvMoney;
    this.tvNeedService = tvNeedService;
    this.tvProposer = tvProposer;
    this.tvReceiptRemark = tvReceiptRemark;
    this.tvRoomNumber = tvRoomNumber;
    this.tvVisitorPhone = tvVisitorPhone;
    this.tvYuhuirenshu = tvYuhuirenshu;
    this.tvYujiMoney = tvYujiMoney;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params
   * generated from one and stays detached.
   */
  @NonNull
  public static ActivityMeetingReceiptReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params, and
   * inflate returns the inflated root rather than the parent. The root is then added with addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMeetingReceiptReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_receipt_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose ids match; findViewById searches rootView and its
   * descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityMeetingReceiptReadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and only a full pass reaches the return. For example, if both tv_company and
    // tv_money are absent, tv_company is looked up first, so the message names tv_company.
    missingId: {
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.recyclerView_metting_receipt_read_menu;
      RecyclerView recyclerViewMettingReceiptReadMenu = rootView.findViewById(id);
      if (recyclerViewMettingReceiptReadMenu == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_remark;
      TextView tvMeetingRemark = rootView.findViewById(id);
      if (tvMeetingRemark == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type_name;
      TextView tvMeetingTypeName = rootView.findViewById(id);
      if (tvMeetingTypeName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_zhuti;
      TextView tvMeetingZhuti = rootView.findViewById(id);
      if (tvMeetingZhuti == null) {
        break missingId;
      }

      id = R.id.tv_money;
      EditText tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_need_service;
      TextView tvNeedService = rootView.findViewById(id);
      if (tvNeedService == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_receipt_remark;
      TextView tvReceiptRemark = rootView.findViewById(id);
      if (tvReceiptRemark == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_visitor_phone;
      TextView tvVisitorPhone = rootView.findViewById(id);
      if (tvVisitorPhone == null) {
        break missingId;
      }

      id = R.id.tv_yuhuirenshu;
      TextView tvYuhuirenshu = rootView.findViewById(id);
      if (tvYuhuirenshu == null) {
        break missingId;
      }

      id = R.id.tv_yuji_money;
      TextView tvYujiMoney = rootView.findViewById(id);
      if (tvYujiMoney == null) {
        break missingId;
      }

      return new ActivityMeetingReceiptReadLayoutBinding((LinearLayout) rootView, binding_invitationTitle,
          recyclerViewMettingReceiptReadMenu, sllCallUser, tvCompany, tvMeetingName, tvMeetingRemark,
          tvMeetingTime, tvMeetingTypeName, tvMeetingZhuti, tvMoney, tvNeedService, tvProposer,
          tvReceiptRemark, tvRoomNumber, tvVisitorPhone, tvYuhuirenshu, tvYujiMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id ending in id/tv_money rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
