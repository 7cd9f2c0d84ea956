/*
 * Binds the views of the activity_meeting_receipt_edit_layout resource, whose top element is a
 * LinearLayout, to twenty-three public final fields. One of those fields is the nested binding for
 * the included invitation title. inflate inflates the layout and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind checks the views in a fixed order and
 * stops at the first ID it cannot find, throwing with that ID's resource name. Otherwise it passes
 * everything to the private constructor, which only stores the references.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityMeetingReceiptEditLayoutBinding implements ViewBinding {
  /**
   * Only getRoot returns it. bind casts whatever root it receives to LinearLayout, so a layout
   * with a different top element fails with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvEdit;

  @NonNull
  public final CustomTextView ctvEditTop;

  /**
   * A binding object, not a View. It comes from CommonLeftTitleLayoutBinding.bind applied to the
   * view found under R.id.invitation_title.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerViewMettingReceiptMenu;

  /**
   * The one editable field among these views. It is a ShapeEditText, whereas ctvEdit and
   * ctvEditTop are CustomTextView and stvShiyue is a ShapeTextView.
   */
  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final ShapeLinearLayout sllEdit;

  @NonNull
  public final ShapeTextView stvShiyue;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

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

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVisitorPhone;

  @NonNull
  public final TextView tvYuhuirenshu;

  @NonNull
  public final TextView tvYujiMoney;

  /**
   * Private, so instances come only from bind, and bind passes a reference here only after its
   * lookup returned non-null. The argument order must match the field list, because two
   * CustomTextView and many TextView parameters sit side by side, and swapping two of the same
   * type would still compile.
   */
  private ActivityMeetingReceiptEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvEdit, @NonNull CustomTextView ctvEditTop,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerViewMettingReceiptMenu, @NonNull ShapeEditText setRemark,
      @NonNull ShapeLinearLayout sllEdit, @NonNull ShapeTextView stvShiyue,
      @NonNull TextView tvCompany, @NonNull TextView tvDownload, @NonNull TextView tvEdit,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingRemark,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTypeName,
      @NonNull TextView tvMeetingZhuti, @NonNull TextView tvMoney, @NonNull TextView tvProposer,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvSubmit, @NonNull TextView tvVisitorPhone,
      @NonNull TextView tvYuhuirenshu, @NonNull TextView tvYujiMoney) {
    this.rootView = rootView;
    this.ctvEdit = ctvEdit;
    this.ctvEditTop = ctvEditTop;
    this.invitationTitle = invitationTitle;
    this.llBottom = llBottom;
    this.recyclerViewMettingReceiptMenu = recyclerViewMettingReceiptMenu;
    this.setRemark = setRemark;
    this.sllEdit = sllEdit;
    this.stvShiyue = stvShiyue;
    this.tvCompany = tvCompany;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingRemark = tvMeetingRemark;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTypeName = tvMeetingTypeName;
    this.tvMeetingZhuti = tvMeetingZhuti;
    this.tvMoney = tvMoney;
    this.tvProposer = tvProposer;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSubmit = tvSubmit;
    this.tvVisitorPhone = tvVisitorPhone;
    this.tvYuhuirenshu = tvYuhuirenshu;
    this.tvYujiMoney = tvYujiMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingReceiptEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent. A
    // container that adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingReceiptEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done by hand below, so that inflate returns the inflated
    // root rather than the parent. The parent, when present, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_meeting_receipt_edit_layout, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingReceiptEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out here with id set to the view being sought. The block's only
    // normal exit is the return at its end, so anything that reaches the code after it is a
    // missing view.
    missingId: {
      id = R.id.ctv_edit;
      CustomTextView ctvEdit = rootView.findViewById(id);
      if (ctvEdit == null) {
        break missingId;
      }

      id = R.id.ctv_edit_top;
      CustomTextView ctvEditTop = rootView.findViewById(id);
      if (ctvEditTop == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Found as a plain View because this ID tags an included layout. The nested binding created
      // from it gives access to the title's own children.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The included title is bound here, between the ctv_edit_top and ll_bottom lookups, so a
      // failure inside the nested bind happens before any of the later views are checked.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView_metting_receipt_menu;
      RecyclerView recyclerViewMettingReceiptMenu = rootView.findViewById(id);
      if (recyclerViewMettingReceiptMenu == null) {
        break missingId;
      }

      id = R.id.set_remark;
      ShapeEditText setRemark = rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.sll_edit;
      ShapeLinearLayout sllEdit = rootView.findViewById(id);
      if (sllEdit == null) {
        break missingId;
      }

      id = R.id.stv_shiyue;
      ShapeTextView stvShiyue = rootView.findViewById(id);
      if (stvShiyue == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      // Reached only when all twenty-three lookups succeeded, so each argument is a non-null
      // reference taken from the tree under rootView.
      return new ActivityMeetingReceiptEditLayoutBinding((LinearLayout) rootView, ctvEdit, ctvEditTop,
          binding_invitationTitle, llBottom, recyclerViewMettingReceiptMenu, setRemark, sllEdit,
          stvShiyue, tvCompany, tvDownload, tvEdit, tvMeetingName, tvMeetingRemark, tvMeetingTime,
          tvMeetingTypeName, tvMeetingZhuti, tvMoney, tvProposer, tvRoomNumber, tvSubmit,
          tvVisitorPhone, tvYuhuirenshu, tvYujiMoney);
    }
    // Converts the integer ID left by the failing lookup into its package:type/entry resource
    // name. For example, if every view through tv_money is present but tv_proposer is missing, the
    // message ends with :id/tv_proposer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
