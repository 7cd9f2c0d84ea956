/*
 * Binds the views of the activity_user_zulin_qianshu_detail_layout layout, whose root is a
 * RelativeLayout, to twenty-four final fields. These include a PDFView, a CustomTextView,
 * shape-library views, many TextViews and one included layout wrapped in
 * CommonLeftTitleLayoutBinding. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, then call bind. bind resolves every field by id in the same order the
 * fields are declared and throws naming the first id it cannot find. Because of that, a returned
 * binding never holds a null view. Adding a field means adding a lookup step in bind and a
 * matching constructor parameter in the same position.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityUserZulinQianshuDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llToSee;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeRelativeLayout sllEditContract;

  @NonNull
  public final ShapeTextView stvPayStatus;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvFaqiren;

  @NonNull
  public final TextView tvFaqirenPhone;

  @NonNull
  public final TextView tvFaqishijian;

  @NonNull
  public final TextView tvJiafang;

  @NonNull
  public final TextView tvJiezhiDate;

  @NonNull
  public final TextView tvUserNamePhone;

  @NonNull
  public final TextView tvUserSignType;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvYifang;

  @NonNull
  public final TextView tvZulinfei;

  @NonNull
  public final TextView tvZulinqixian;

  @NonNull
  public final TextView tvZulinzhouqi;

  /**
   * Parameters match the declaration order of the fields. The call in bind passes twenty-five
   * arguments positionally, so reordering either side without the other silently swaps views of
   * the same type.
   */
  private ActivityUserZulinQianshuDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvExamType, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llToSee, @NonNull PDFView pdfView, @NonNull RelativeLayout rlBottom,
      @NonNull ShapeRelativeLayout sllEditContract, @NonNull ShapeTextView stvPayStatus,
      @NonNull TextView tvBottom, @NonNull TextView tvCarNumber, @NonNull TextView tvContractName,
      @NonNull TextView tvContractNo, @NonNull TextView tvExamType, @NonNull TextView tvFaqiren,
      @NonNull TextView tvFaqirenPhone, @NonNull TextView tvFaqishijian, @NonNull TextView tvJiafang,
      @NonNull TextView tvJiezhiDate, @NonNull TextView tvUserNamePhone,
      @NonNull TextView tvUserSignType, @NonNull TextView tvUserType, @NonNull TextView tvYifang,
      @NonNull TextView tvZulinfei, @NonNull TextView tvZulinqixian,
      @NonNull TextView tvZulinzhouqi) {
    this.rootView = rootView;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.llToSee = llToSee;
    this.pdfView = pdfView;
    this.rlBottom = rlBottom;
    this.sllEditContract = sllEditContract;
    this.stvPayStatus = stvPayStatus;
    this.tvBottom = tvBottom;
    this.tvCarNumber = tvCarNumber;
    this.tvContractName = tvContractName;
    this.tvContractNo = tvContractNo;
    this.tvExamType = tvExamType;
    this.tvFaqiren = tvFaqiren;
    this.tvFaqirenPhone = tvFaqirenPhone;
    this.tvFaqishijian = tvFaqishijian;
    this.tvJiafang = tvJiafang;
    this.tvJiezhiDate = tvJiezhiDate;
    this.tvUserNamePhone = tvUserNamePhone;
    this.tvUserSignType = tvUserSignType;
    this.tvUserType = tvUserType;
    this.tvYifang = tvYifang;
    this.tvZulinfei = tvZulinfei;
    this.tvZulinqixian = tvZulinqixian;
    this.tvZulinzhouqi = tvZulinzhouqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserZulinQianshuDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserZulinQianshuDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated RelativeLayout. With true the
    // inflater would return the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_user_zulin_qianshu_detail_layout, parent, false);
    // Attaches only on request. The root is added as the parent's last child with the layout
    // params made from that parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserZulinQianshuDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ctv_exam_type;
      // The generic findViewById casts to CustomTextView on assignment. A plain TextView under
      // this id would throw ClassCastException instead of taking the missing-view path.
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Looked up as a plain View only to be handed to the nested binding.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Any lookup failure inside the included layout is handled by
      // CommonLeftTitleLayoutBinding.bind, not by the check chain in this method.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_to_see;
      LinearLayout llToSee = rootView.findViewById(id);
      if (llToSee == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // If the view under pdf_view is not a PDFView, the implicit cast on this assignment fails
      // before the null check runs.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.sll_edit_contract;
      ShapeRelativeLayout sllEditContract = rootView.findViewById(id);
      if (sllEditContract == null) {
        break missingId;
      }

      id = R.id.stv_pay_status;
      // ShapeTextView is a shape-library view, so the id must be declared on that type in the
      // layout for this lookup to succeed.
      ShapeTextView stvPayStatus = rootView.findViewById(id);
      if (stvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = rootView.findViewById(id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      // Unlike the earlier ctv_exam_type lookup, this one expects a plain TextView under
      // tv_exam_type.
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_faqiren;
      TextView tvFaqiren = rootView.findViewById(id);
      if (tvFaqiren == null) {
        break missingId;
      }

      id = R.id.tv_faqiren_phone;
      TextView tvFaqirenPhone = rootView.findViewById(id);
      if (tvFaqirenPhone == null) {
        break missingId;
      }

      id = R.id.tv_faqishijian;
      TextView tvFaqishijian = rootView.findViewById(id);
      if (tvFaqishijian == null) {
        break missingId;
      }

      id = R.id.tv_jiafang;
      TextView tvJiafang = rootView.findViewById(id);
      if (tvJiafang == null) {
        break missingId;
      }

      id = R.id.tv_jiezhi_date;
      TextView tvJiezhiDate = rootView.findViewById(id);
      if (tvJiezhiDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name_phone;
      TextView tvUserNamePhone = rootView.findViewById(id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_user_sign_type;
      TextView tvUserSignType = rootView.findViewById(id);
      if (tvUserSignType == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_yifang;
      TextView tvYifang = rootView.findViewById(id);
      if (tvYifang == null) {
        break missingId;
      }

      id = R.id.tv_zulinfei;
      TextView tvZulinfei = rootView.findViewById(id);
      if (tvZulinfei == null) {
        break missingId;
      }

      id = R.id.tv_zulinqixian;
      TextView tvZulinqixian = rootView.findViewById(id);
      if (tvZulinqixian == null) {
        break missingId;
      }

      id = R.id.tv_zulinzhouqi;
      TextView tvZulinzhouqi = rootView.findViewById(id);
      if (tvZulinzhouqi == null) {
        break missingId;
      }

      // Reached only after all twenty-four ids were found. The root must itself be a
      // RelativeLayout, or the cast throws here.
      return new ActivityUserZulinQianshuDetailLayoutBinding((RelativeLayout) rootView, ctvExamType,
          binding_invitationTitle, llToSee, pdfView, rlBottom, sllEditContract, stvPayStatus,
          tvBottom, tvCarNumber, tvContractName, tvContractNo, tvExamType, tvFaqiren,
          tvFaqirenPhone, tvFaqishijian, tvJiafang, tvJiezhiDate, tvUserNamePhone, tvUserSignType,
          tvUserType, tvYifang, tvZulinfei, tvZulinqixian, tvZulinzhouqi);
    }
    // id still holds whichever lookup failed. If tv_bottom and tv_car_number were both absent, it
    // would be tv_bottom, since that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null is dereferenced. This makes the
    // missing-view case fail at bind time instead of later in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
