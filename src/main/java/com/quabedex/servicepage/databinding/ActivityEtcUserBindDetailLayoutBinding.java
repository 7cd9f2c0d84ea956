/*
 * Gives typed access to the views of the activity_etc_user_bind_detail_layout resource, so callers
 * need no lookups of their own. Both inflate methods build the view tree from that layout and hand
 * its root to bind. bind finds each required id under the root, wraps the invitation_title view in
 * a CommonLeftTitleLayoutBinding and passes the results to the private constructor. Since bind
 * either returns a complete instance or throws, every public field of an instance is set once and
 * is never null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityEtcUserBindDetailLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to RelativeLayout only after all lookups
   * succeed, so a root of another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvCallPhone;

  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * Holds the binding that bind builds from the view with id invitation_title, not that view
   * itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayoutCompat llcFailReanson;

  @NonNull
  public final RecyclerView recyclerViewXsz;

  @NonNull
  public final ShapeLinearLayout sllExam;

  @NonNull
  public final ShapeLinearLayout sllFeiyong;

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

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposer;

  /**
   * Private, so instances come only from bind, and each argument has already been checked there
   * for null.
   */
  private ActivityEtcUserBindDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvCallPhone, @NonNull CustomTextView ctvExamType,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayoutCompat llcFailReanson, @NonNull RecyclerView recyclerViewXsz,
      @NonNull ShapeLinearLayout sllExam, @NonNull ShapeLinearLayout sllFeiyong,
      @NonNull TextView tvCarnumber, @NonNull TextView tvExamPerson, @NonNull TextView tvExamPhone,
      @NonNull TextView tvExamTime, @NonNull TextView tvExamType, @NonNull TextView tvExpriceTimes,
      @NonNull TextView tvFailReason, @NonNull TextView tvPhone, @NonNull TextView tvProposer) {
    this.rootView = rootView;
    this.ctvCallPhone = ctvCallPhone;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.llcFailReanson = llcFailReanson;
    this.recyclerViewXsz = recyclerViewXsz;
    this.sllExam = sllExam;
    this.sllFeiyong = sllFeiyong;
    this.tvCarnumber = tvCarnumber;
    this.tvExamPerson = tvExamPerson;
    this.tvExamPhone = tvExamPhone;
    this.tvExamTime = tvExamTime;
    this.tvExamType = tvExamType;
    this.tvExpriceTimes = tvExpriceTimes;
    this.tvFailReason = tvFailReason;
    this.tvPhone = tvPhone;
    this.tvProposer = tvProposer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcUserBindDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it directly
   * and would throw NullPointerException.
   */
  @NonNull
  public static ActivityEtcUserBindDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, while attaching
    // is left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_etc_user_bind_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any attach, so if a required view is missing, the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * The ids are searched in a fixed order and the search stops at the first miss, so only that id
   * is reported. For example, if ctv_call_phone and ctv_exam_type are found but invitation_title
   * is not, id still holds R.id.invitation_title at the break and no later id is searched.
   */
  @NonNull
  public static ActivityEtcUserBindDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ctv_call_phone;
      CustomTextView ctvCallPhone = rootView.findViewById(id);
      if (ctvCallPhone == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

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

      // Reached only when all sixteen lookups succeeded.
      return new ActivityEtcUserBindDetailLayoutBinding((RelativeLayout) rootView, ctvCallPhone,
          ctvExamType, binding_invitationTitle, llcFailReanson, recyclerViewXsz, sllExam,
          sllFeiyong, tvCarnumber, tvExamPerson, tvExamPhone, tvExamTime, tvExamType,
          tvExpriceTimes, tvFailReason, tvPhone, tvProposer);
    }
    // Turns the numeric id into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
