/*
 * Binds the views of activity_buy_park_time_manage_detail_layout, whose root is a RelativeLayout,
 * to typed public fields, one of which is a nested binding for the invitation_title section.
 * Callers inflate the layout through inflate or pass an inflated root to bind. bind looks up
 * twenty-eight views by ID in a fixed order, wraps the invitation_title view in a
 * CommonLeftTitleLayoutBinding and passes everything to the private constructor. A missing view
 * stops the lookups and throws, so a returned binding holds a found view in every view field.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityBuyParkTimeManageDetailLayoutBinding implements ViewBinding {
  /**
   * Root view, typed RelativeLayout because bind casts to it, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView chooseRightWrong;

  @NonNull
  public final CustomTextView ctvAdd;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final CustomTextView ctvSub;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView examDescr;

  @NonNull
  public final TextView examTime;

  /**
   * Not a view but a binding over the view with ID invitation_title, so that section's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llSetPrice;

  @NonNull
  public final LinearLayoutCompat llcFailReanson;

  @NonNull
  public final LinearLayoutCompat llcFiles;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final ShapeLinearLayout sllExam;

  @NonNull
  public final ShapeLinearLayout sllFeiyong;

  @NonNull
  public final ShapeLinearLayout sllToExam;

  @NonNull
  public final ShapeTextView stvHasPay;

  @NonNull
  public final TextView tvBuyTimes;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvFailReason;

  /**
   * Declared as EditText despite the tv prefix, so callers can use EditText methods on it; the
   * lookup in bind uses the same type.
   */
  @NonNull
  public final EditText tvMeetingReason;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvShangnuname;

  /**
   * Only bind calls this, passing references that are stored unchanged. Arguments must stay in the
   * same order as in bind's call: swapping two of the same type, such as two TextViews, would
   * still compile but would put the wrong view in each field.
   */
  private ActivityBuyParkTimeManageDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView chooseRightWrong,
      @NonNull CustomTextView ctvAdd, @NonNull CustomTextView ctvExamType,
      @NonNull CustomTextView ctvSub, @NonNull EditText etCount, @NonNull TextView examDescr,
      @NonNull TextView examTime, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llSetPrice, @NonNull LinearLayoutCompat llcFailReanson,
      @NonNull LinearLayoutCompat llcFiles, @NonNull RecyclerView recyclerViewOther,
      @NonNull RelativeLayout rlCancel, @NonNull ShapeLinearLayout sllCallUser,
      @NonNull ShapeLinearLayout sllExam, @NonNull ShapeLinearLayout sllFeiyong,
      @NonNull ShapeLinearLayout sllToExam, @NonNull ShapeTextView stvHasPay,
      @NonNull TextView tvBuyTimes, @NonNull TextView tvDanjia, @NonNull TextView tvExamType,
      @NonNull TextView tvFailReason, @NonNull EditText tvMeetingReason, @NonNull TextView tvMoney,
      @NonNull TextView tvPhone, @NonNull TextView tvProposer, @NonNull TextView tvShangnuname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooseRightWrong = chooseRightWrong;
    this.ctvAdd = ctvAdd;
    this.ctvExamType = ctvExamType;
    this.ctvSub = ctvSub;
    this.etCount = etCount;
    this.examDescr = examDescr;
    this.examTime = examTime;
    this.invitationTitle = invitationTitle;
    this.llSetPrice = llSetPrice;
    this.llcFailReanson = llcFailReanson;
    this.llcFiles = llcFiles;
    this.recyclerViewOther = recyclerViewOther;
    this.rlCancel = rlCancel;
    this.sllCallUser = sllCallUser;
    this.sllExam = sllExam;
    this.sllFeiyong = sllFeiyong;
    this.sllToExam = sllToExam;
    this.stvHasPay = stvHasPay;
    this.tvBuyTimes = tvBuyTimes;
    this.tvDanjia = tvDanjia;
    this.tvExamType = tvExamType;
    this.tvFailReason = tvFailReason;
    this.tvMeetingReason = tvMeetingReason;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvProposer = tvProposer;
    this.tvShangnuname = tvShangnuname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyParkTimeManageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyParkTimeManageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the root is attached only by the
    // addView call below; attachToParent set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_buy_park_time_manage_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyParkTimeManageDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.choose_right_wrong;
      RecyclerView chooseRightWrong = rootView.findViewById(id);
      if (chooseRightWrong == null) {
        break missingId;
      }

      // R.id.ctv_add is the same ID the create layout binds; IDs are shared across layouts, so
      // removing this view from this layout alone still compiles and fails only here at runtime.
      id = R.id.ctv_add;
      CustomTextView ctvAdd = rootView.findViewById(id);
      if (ctvAdd == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.ctv_sub;
      CustomTextView ctvSub = rootView.findViewById(id);
      if (ctvSub == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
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

      id = R.id.invitation_title;
      // Held as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested bind call below.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so any failure inside
      // this call is raised ahead of the checks on ll_set_price and every later ID.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_set_price;
      LinearLayout llSetPrice = rootView.findViewById(id);
      if (llSetPrice == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as spelled, llc_fail_reanson, and the layout must use the
      // same spelling or bind throws at this point.
      id = R.id.llc_fail_reanson;
      LinearLayoutCompat llcFailReanson = rootView.findViewById(id);
      if (llcFailReanson == null) {
        break missingId;
      }

      id = R.id.llc_files;
      LinearLayoutCompat llcFiles = rootView.findViewById(id);
      if (llcFiles == null) {
        break missingId;
      }

      // recyclerView_other is also bound by the create layout; because the ID exists app-wide, its
      // absence here shows up only as a runtime failure of this lookup.
      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.sll_exam;
      ShapeLinearLayout sllExam = rootView.findViewById(id);
      if (sllExam == null) {
        break missingId;
      }

      id = R.id.sll_feiyong;
      ShapeLinearLayout sllFeiyong = rootView.findViewById(id);
      if (sllFeiyong == null) {
        break missingId;
      }

      id = R.id.sll_to_exam;
      ShapeLinearLayout sllToExam = rootView.findViewById(id);
      if (sllToExam == null) {
        break missingId;
      }

      id = R.id.stv_has_pay;
      ShapeTextView stvHasPay = rootView.findViewById(id);
      if (stvHasPay == null) {
        break missingId;
      }

      id = R.id.tv_buy_times;
      TextView tvBuyTimes = rootView.findViewById(id);
      if (tvBuyTimes == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = rootView.findViewById(id);
      if (tvDanjia == null) {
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

      // Looked up as an EditText, matching the field type; a view of another type under this ID
      // would fail the implicit cast from findViewById.
      id = R.id.tv_meeting_reason;
      EditText tvMeetingReason = rootView.findViewById(id);
      if (tvMeetingReason == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_shangnuname;
      TextView tvShangnuname = rootView.findViewById(id);
      if (tvShangnuname == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type, even after
      // every lookup has succeeded. binding_invitationTitle is passed in place of the raw view.
      return new ActivityBuyParkTimeManageDetailLayoutBinding((RelativeLayout) rootView, btnSubmit,
          chooseRightWrong, ctvAdd, ctvExamType, ctvSub, etCount, examDescr, examTime,
          binding_invitationTitle, llSetPrice, llcFailReanson, llcFiles, recyclerViewOther, rlCancel,
          sllCallUser, sllExam, sllFeiyong, sllToExam, stvHasPay, tvBuyTimes, tvDanjia, tvExamType,
          tvFailReason, tvMeetingReason, tvMoney, tvPhone, tvProposer, tvShangnuname);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
