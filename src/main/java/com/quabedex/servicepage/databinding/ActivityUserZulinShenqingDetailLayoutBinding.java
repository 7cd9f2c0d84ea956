/*
 * Holds direct, typed references to the views of the activity_user_zulin_shenqing_detail_layout
 * layout, whose root is a RelativeLayout, so callers can reach them without their own lookups.
 * Both inflate overloads build the view tree and then hand it to bind. bind finds each of the 21
 * required child views by ID, wraps the included title view in a CommonLeftTitleLayoutBinding, and
 * passes everything to the private constructor. Instances exist only through bind, so every public
 * field of a binding holds a found view. A layout lacking any required ID makes bind throw instead
 * of returning a partly filled binding.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityUserZulinShenqingDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final ImageView imgIdcardHead;

  @NonNull
  public final ImageView imgIdcardOther;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerviewShenpiList;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvIdcardNumber;

  @NonNull
  public final TextView tvLeaseTerm;

  @NonNull
  public final TextView tvNeedMore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so bind is the only way to get an instance; arguments arrive in the order bind finds
   * them and are stored as given.
   */
  private ActivityUserZulinShenqingDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvExamType,
      @NonNull ImageView imgIdcardHead, @NonNull ImageView imgIdcardOther,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull RecyclerView recyclerViewOther, @NonNull RecyclerView recyclerviewShenpiList,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvAddress, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCompany, @NonNull TextView tvCreateDate, @NonNull TextView tvEmail,
      @NonNull TextView tvExamType, @NonNull TextView tvIdcardNumber,
      @NonNull TextView tvLeaseTerm, @NonNull TextView tvNeedMore, @NonNull TextView tvPhone,
      @NonNull TextView tvProposer, @NonNull TextView tvStartDate, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvExamType = ctvExamType;
    this.imgIdcardHead = imgIdcardHead;
    this.imgIdcardOther = imgIdcardOther;
    this.invitationTitle = invitationTitle;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerviewShenpiList = recyclerviewShenpiList;
    this.rlCancel = rlCancel;
    this.tvAddress = tvAddress;
    this.tvCarNumber = tvCarNumber;
    this.tvCompany = tvCompany;
    this.tvCreateDate = tvCreateDate;
    this.tvEmail = tvEmail;
    this.tvExamType = tvExamType;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvLeaseTerm = tvLeaseTerm;
    this.tvNeedMore = tvNeedMore;
    this.tvPhone = tvPhone;
    this.tvProposer = tvProposer;
    this.tvStartDate = tvStartDate;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserZulinShenqingDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater ignores the root element's
    // layout_ attributes and the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserZulinShenqingDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating attached would
    // return the parent instead of the layout's RelativeLayout, which bind casts; the parent here
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_user_zulin_shenqing_detail_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; when attachToParent is true and parent is null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserZulinShenqingDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and falls through to
    // the error path with id still set to the ID just tried.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and all its descendants, so the view need not be a direct
      // child.
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.img_idcard_head;
      ImageView imgIdcardHead = rootView.findViewById(id);
      if (imgIdcardHead == null) {
        break missingId;
      }

      id = R.id.img_idcard_other;
      ImageView imgIdcardOther = rootView.findViewById(id);
      if (imgIdcardOther == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so CommonLeftTitleLayoutBinding.bind never
      // receives null here.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerview_shenpi_list;
      RecyclerView recyclerviewShenpiList = rootView.findViewById(id);
      if (recyclerviewShenpiList == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_number;
      TextView tvIdcardNumber = rootView.findViewById(id);
      if (tvIdcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_leaseTerm;
      TextView tvLeaseTerm = rootView.findViewById(id);
      if (tvLeaseTerm == null) {
        break missingId;
      }

      id = R.id.tv_need_more;
      TextView tvNeedMore = rootView.findViewById(id);
      if (tvNeedMore == null) {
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

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityUserZulinShenqingDetailLayoutBinding((RelativeLayout) rootView, btnSubmit,
          ctvExamType, imgIdcardHead, imgIdcardOther, binding_invitationTitle, recyclerViewOther,
          recyclerviewShenpiList, rlCancel, tvAddress, tvCarNumber, tvCompany, tvCreateDate,
          tvEmail, tvExamType, tvIdcardNumber, tvLeaseTerm, tvNeedMore, tvPhone, tvProposer,
          tvStartDate, tvUserType);
    }
    // For example, a layout lacking tv_email passes the first 12 lookups and breaks on the 13th,
    // so id is R.id.tv_email and getResourceName yields a name of the form package:id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    // When several IDs are absent, only the first in lookup order appears in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
