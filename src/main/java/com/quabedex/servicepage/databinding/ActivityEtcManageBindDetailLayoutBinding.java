/*
 * Holds typed references to the views of the activity_etc_manage_bind_detail_layout resource,
 * whose top element must be a RelativeLayout. Callers get an instance through inflate, which
 * builds the view tree and passes it to bind, or by calling bind on a tree that is already
 * inflated. bind looks up each required id in a fixed order and throws at the first one that is
 * absent, so every view field of a built instance is non-null. The included title section is
 * exposed as its own CommonLeftTitleLayoutBinding, not as a bare view.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityEtcManageBindDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the tree: bind casts its argument to RelativeLayout and stores it here, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView chooseRightWrong;

  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * This is a nested binding around the included title section, not a view, so that section's
   * children are reached through this object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayoutCompat llcFailReanson;

  @NonNull
  public final RecyclerView recyclerViewXsz;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final ShapeLinearLayout sllExam;

  @NonNull
  public final ShapeLinearLayout sllFeiyong;

  @NonNull
  public final ShapeLinearLayout sllShenhe;

  @NonNull
  public final TextView tvCarnumber;

  @NonNull
  public final TextView tvExamPerson;

  @NonNull
  public final TextView tvExamPhone;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvExpriceTimes;

  @NonNull
  public final TextView tvFailReason;

  /**
   * Declared as an EditText although its name matches the TextView fields, so its text can be
   * edited by the user.
   */
  @NonNull
  public final EditText tvMeetingReason;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposer;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check
   * has passed.
   */
  private ActivityEtcManageBindDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView chooseRightWrong,
      @NonNull CustomTextView ctvExamType, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayoutCompat llcFailReanson, @NonNull RecyclerView recyclerViewXsz,
      @NonNull RelativeLayout rlBottom, @NonNull ShapeLinearLayout sllCallUser,
      @NonNull ShapeLinearLayout sllExam, @NonNull ShapeLinearLayout sllFeiyong,
      @NonNull ShapeLinearLayout sllShenhe, @NonNull TextView tvCarnumber,
      @NonNull TextView tvExamPerson, @NonNull TextView tvExamPhone, @NonNull TextView tvExamTime,
      @NonNull TextView tvExamType, @NonNull TextView tvExpriceTimes,
      @NonNull TextView tvFailReason, @NonNull EditText tvMeetingReason, @NonNull TextView tvPhone,
      @NonNull TextView tvProposer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooseRightWrong = chooseRightWrong;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.llcFailReanson = llcFailReanson;
    this.recyclerViewXsz = recyclerViewXsz;
    this.rlBottom = rlBottom;
    this.sllCallUser = sllCallUser;
    this.sllExam = sllExam;
    this.sllFeiyong = sllFeiyong;
    this.sllShenhe = sllShenhe;
    this.tvCarnumber = tvCarnumber;
    this.tvExamPerson = tvExamPerson;
    this.tvExamPhone = tvExamPhone;
    this.tvExamTime = tvExamTime;
    this.tvExamType = tvExamType;
    this.tvExpriceTimes = tvExpriceTimes;
    this.tvFailReason = tvFailReason;
    this.tvMeetingReason = tvMeetingReason;
    this.tvPhone = tvPhone;
    this.tvProposer = tvProposer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form without a parent. The root is built without a container's layout params and is not
   * attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEtcManageBindDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcManageBindDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. The parent is still passed so that the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_etc_manage_bind_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that holds every id below. findViewById
   * searches the root and all of its descendants, so these views may sit at any depth.
   */
  @NonNull
  public static ActivityEtcManageBindDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block and skips the constructor call, leaving
    // id set to the id that failed. For example, if tv_exam_phone is absent, the checks from
    // btn_submit through tv_exam_person pass, and the break fires with id set to
    // R.id.tv_exam_phone. The later lookups never run, and the exception names that id.
    missingId: {
      id = R.id.btn_submit;
      // findViewById is generic, so assigning its result inserts a cast. A view with this id but
      // of another class throws ClassCastException here and never reaches the null check.
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.choose_right_wrong;
      RecyclerView chooseRightWrong = rootView.findViewById(id);
      if (chooseRightWrong == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Fetched as a plain View and checked only for presence, then handed to
      // CommonLeftTitleLayoutBinding.bind, whose result becomes the invitationTitle field.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle =
          CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.llc_fail_reanson;
      LinearLayoutCompat llcFailReanson = rootView.findViewById(id);
      if (llcFailReanson == null) {
        break missingId;
      }

      id = R.id.recyclerView_xsz;
      RecyclerView recyclerViewXsz = rootView.findViewById(id);
      if (recyclerViewXsz == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      id = R.id.sll_shenhe;
      ShapeLinearLayout sllShenhe = rootView.findViewById(id);
      if (sllShenhe == null) {
        break missingId;
      }

      id = R.id.tv_carnumber;
      TextView tvCarnumber = rootView.findViewById(id);
      if (tvCarnumber == null) {
        break missingId;
      }

      id = R.id.tv_exam_person;
      TextView tvExamPerson = rootView.findViewById(id);
      if (tvExamPerson == null) {
        break missingId;
      }

      id = R.id.tv_exam_phone;
      TextView tvExamPhone = rootView.findViewById(id);
      if (tvExamPhone == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_exprice_times;
      TextView tvExpriceTimes = rootView.findViewById(id);
      if (tvExpriceTimes == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_meeting_reason;
      EditText tvMeetingReason = rootView.findViewById(id);
      if (tvMeetingReason == null) {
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

      // This cast needs the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityEtcManageBindDetailLayoutBinding((RelativeLayout) rootView, btnSubmit,
          chooseRightWrong, ctvExamType, binding_invitationTitle, llcFailReanson, recyclerViewXsz,
          rlBottom, sllCallUser, sllExam, sllFeiyong, sllShenhe, tvCarnumber, tvExamPerson,
          tvExamPhone, tvExamTime, tvExamType, tvExpriceTimes, tvFailReason, tvMeetingReason,
          tvPhone, tvProposer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and a caller that wants to handle this failure has to
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
