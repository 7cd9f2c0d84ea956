/*
 * Holds typed references to the views of the activity_buy_park_time_user_detail_layout layout so
 * callers skip repeated lookups. Instances come only from bind, either directly on an existing
 * view tree or through the inflate overloads, which inflate the layout and then call bind. bind
 * resolves every required id and returns an instance with all fields filled, or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so the object mirrors the tree at binding time.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBuyParkTimeUserDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final TextView examDescr;

  @NonNull
  public final TextView examTime;

  /**
   * Not a view but the nested binding of the view found under invitation_title, so that included
   * layout's children are reached through this object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayoutCompat llcFailReanson;

  @NonNull
  public final LinearLayoutCompat llcFiles;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final ShapeLinearLayout sllExam;

  @NonNull
  public final ShapeLinearLayout sllFeiyong;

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

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvShangnuname;

  /**
   * Private so the only way in is bind, which passes a value only after checking it is non-null.
   */
  private ActivityBuyParkTimeUserDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvExamType,
      @NonNull TextView examDescr, @NonNull TextView examTime,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayoutCompat llcFailReanson, @NonNull LinearLayoutCompat llcFiles,
      @NonNull RecyclerView recyclerViewOther, @NonNull RelativeLayout rlCancel,
      @NonNull ShapeLinearLayout sllExam, @NonNull ShapeLinearLayout sllFeiyong,
      @NonNull ShapeTextView stvHasPay, @NonNull TextView tvBuyTimes, @NonNull TextView tvDanjia,
      @NonNull TextView tvExamType, @NonNull TextView tvFailReason, @NonNull TextView tvMoney,
      @NonNull TextView tvPhone, @NonNull TextView tvProposer, @NonNull TextView tvShangnuname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvExamType = ctvExamType;
    this.examDescr = examDescr;
    this.examTime = examTime;
    this.invitationTitle = invitationTitle;
    this.llcFailReanson = llcFailReanson;
    this.llcFiles = llcFiles;
    this.recyclerViewOther = recyclerViewOther;
    this.rlCancel = rlCancel;
    this.sllExam = sllExam;
    this.sllFeiyong = sllFeiyong;
    this.stvHasPay = stvHasPay;
    this.tvBuyTimes = tvBuyTimes;
    this.tvDanjia = tvDanjia;
    this.tvExamType = tvExamType;
    this.tvFailReason = tvFailReason;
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
  public static ActivityBuyParkTimeUserDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // they are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyParkTimeUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is passed only so the root gets LayoutParams built for
    // that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_buy_park_time_user_detail_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since addView is
      // called on it.
      parent.addView(root);
    }
    // bind runs on the detached or attached root alike, because findViewById searches the root and
    // its descendants only.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyParkTimeUserDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Each lookup that returns null breaks out of this block to the throw; reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.btn_submit;
      // A view that exists but has another type fails this cast with ClassCastException rather
      // than the missing-id exception.
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = (CustomTextView) rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.exam_descr;
      TextView examDescr = (TextView) rootView.findViewById(id);
      if (examDescr == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = (TextView) rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Kept as a plain View because only the nested binding below needs its concrete type.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.llc_fail_reanson;
      LinearLayoutCompat llcFailReanson = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcFailReanson == null) {
        break missingId;
      }

      id = R.id.llc_files;
      LinearLayoutCompat llcFiles = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcFiles == null) {
        break missingId;
      }

      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = (RelativeLayout) rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.sll_exam;
      ShapeLinearLayout sllExam = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllExam == null) {
        break missingId;
      }

      id = R.id.sll_feiyong;
      ShapeLinearLayout sllFeiyong = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllFeiyong == null) {
        break missingId;
      }

      id = R.id.stv_has_pay;
      ShapeTextView stvHasPay = (ShapeTextView) rootView.findViewById(id);
      if (stvHasPay == null) {
        break missingId;
      }

      id = R.id.tv_buy_times;
      TextView tvBuyTimes = (TextView) rootView.findViewById(id);
      if (tvBuyTimes == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = (TextView) rootView.findViewById(id);
      if (tvDanjia == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = (TextView) rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = (TextView) rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = (TextView) rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_shangnuname;
      TextView tvShangnuname = (TextView) rootView.findViewById(id);
      if (tvShangnuname == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, matching getRoot's
      // return type.
      return new ActivityBuyParkTimeUserDetailLayoutBinding((RelativeLayout) rootView, btnSubmit,
          ctvExamType, examDescr, examTime, binding_invitationTitle, llcFailReanson, llcFiles,
          recyclerViewOther, rlCancel, sllExam, sllFeiyong, stvHasPay, tvBuyTimes, tvDanjia,
          tvExamType, tvFailReason, tvMoney, tvPhone, tvProposer, tvShangnuname);
    }
    // getResourceName gives the package name, then a form such as ":id/tv_money"; checks run in
    // the order above, so if both btn_submit and tv_money are absent, only btn_submit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
