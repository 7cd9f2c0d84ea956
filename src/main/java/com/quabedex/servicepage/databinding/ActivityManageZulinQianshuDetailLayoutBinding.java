/*
 * Holds typed references to every required view of one detail layout rooted in a relative layout:
 * two buttons, a PDF view, shape-styled containers, a nested title binding and a long run of text
 * views. inflate creates the view tree and hands it to bind, which looks each id up in a fixed
 * order and either builds the binding from all of them or throws, naming the first id it could not
 * find. Once built, every field is final and points into that single view tree; the class keeps no
 * other state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityManageZulinQianshuDetailLayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it is given to this type, so the
   * layout's root element must be a relative layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvExamType;

  /**
   * Unlike the other fields this is a nested binding, not a view; the included layout's views are
   * reached through it, and its root is the view found under the invitation title id.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llToSee;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeLinearLayout sllContractPage;

  @NonNull
  public final ShapeRelativeLayout sllEditContract;

  @NonNull
  public final ShapeTextView stvPayStatus;

  /**
   * The text views from here on share one type, so each is tied to its layout id only by its
   * lookup in bind and by the argument order of the constructor call there.
   */
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvContractJiafang;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractName1;

  @NonNull
  public final TextView tvContractName2;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvContractYifang;

  @NonNull
  public final TextView tvDay;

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
  public final TextView tvJiafangSignType;

  @NonNull
  public final TextView tvJiezhiDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUserNamePhone;

  @NonNull
  public final TextView tvUserSignType;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYifang;

  @NonNull
  public final TextView tvZulinfei;

  @NonNull
  public final TextView tvZulinqixian;

  @NonNull
  public final TextView tvZulinzhouqi;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameter order is the field order and must match the call in bind exactly.
   */
  private ActivityManageZulinQianshuDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSubmit,
      @NonNull CustomTextView ctvExamType, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llToSee, @NonNull LinearLayoutCompat llcBottom,
      @NonNull PDFView pdfView, @NonNull RelativeLayout rlBottom,
      @NonNull ShapeLinearLayout sllContractPage, @NonNull ShapeRelativeLayout sllEditContract,
      @NonNull ShapeTextView stvPayStatus, @NonNull TextView tvBottom,
      @NonNull TextView tvCarNumber, @NonNull TextView tvContractJiafang,
      @NonNull TextView tvContractName, @NonNull TextView tvContractName1,
      @NonNull TextView tvContractName2, @NonNull TextView tvContractNo,
      @NonNull TextView tvContractYifang, @NonNull TextView tvDay, @NonNull TextView tvExamType,
      @NonNull TextView tvFaqiren, @NonNull TextView tvFaqirenPhone,
      @NonNull TextView tvFaqishijian, @NonNull TextView tvJiafang,
      @NonNull TextView tvJiafangSignType, @NonNull TextView tvJiezhiDate,
      @NonNull TextView tvMonth, @NonNull TextView tvUserNamePhone,
      @NonNull TextView tvUserSignType, @NonNull TextView tvUserType, @NonNull TextView tvYear,
      @NonNull TextView tvYifang, @NonNull TextView tvZulinfei, @NonNull TextView tvZulinqixian,
      @NonNull TextView tvZulinzhouqi) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.ctvExamType = ctvExamType;
    this.invitationTitle = invitationTitle;
    this.llToSee = llToSee;
    this.llcBottom = llcBottom;
    this.pdfView = pdfView;
    this.rlBottom = rlBottom;
    this.sllContractPage = sllContractPage;
    this.sllEditContract = sllEditContract;
    this.stvPayStatus = stvPayStatus;
    this.tvBottom = tvBottom;
    this.tvCarNumber = tvCarNumber;
    this.tvContractJiafang = tvContractJiafang;
    this.tvContractName = tvContractName;
    this.tvContractName1 = tvContractName1;
    this.tvContractName2 = tvContractName2;
    this.tvContractNo = tvContractNo;
    this.tvContractYifang = tvContractYifang;
    this.tvDay = tvDay;
    this.tvExamType = tvExamType;
    this.tvFaqiren = tvFaqiren;
    this.tvFaqirenPhone = tvFaqirenPhone;
    this.tvFaqishijian = tvFaqishijian;
    this.tvJiafang = tvJiafang;
    this.tvJiafangSignType = tvJiafangSignType;
    this.tvJiezhiDate = tvJiezhiDate;
    this.tvMonth = tvMonth;
    this.tvUserNamePhone = tvUserNamePhone;
    this.tvUserSignType = tvUserSignType;
    this.tvUserType = tvUserType;
    this.tvYear = tvYear;
    this.tvYifang = tvYifang;
    this.tvZulinfei = tvZulinfei;
    this.tvZulinqixian = tvZulinqixian;
    this.tvZulinzhouqi = tvZulinzhouqi;
  }

  /**
   * Returns the same root that was passed to bind, typed as a relative layout instead of the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent the root's layout params are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityManageZulinQianshuDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageZulinQianshuDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root; with true it would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_manage_zulin_qianshu_detail_layout, parent, false);
    // Attaching after inflation keeps that root; a true flag with a null parent has nothing to add
    // the view to, so callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root carries these ids, for example one inflated elsewhere;
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityManageZulinQianshuDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // id is reassigned before each lookup, so on leaving the block it holds the id that was not
    // found, which feeds the message below. Lookups run in the order written, so only the first
    // absent view is reported: if both ll_to_see and tv_day are absent, the message names
    // ll_to_see.
    missingId: {
      id = R.id.btn_save;
      // Each cast trusts the layout: a view under this id of another class throws
      // ClassCastException here instead of the missing-view error.
      AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = (CustomTextView) rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Fetched as a plain View because it is the root of an included layout and is handed whole
      // to the nested binding.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind always receives a non-null root; the
      // field stores this binding, not the raw view.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_to_see;
      LinearLayout llToSee = (LinearLayout) rootView.findViewById(id);
      if (llToSee == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.sll_contract_page;
      ShapeLinearLayout sllContractPage = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllContractPage == null) {
        break missingId;
      }

      id = R.id.sll_edit_contract;
      ShapeRelativeLayout sllEditContract = (ShapeRelativeLayout) rootView.findViewById(id);
      if (sllEditContract == null) {
        break missingId;
      }

      id = R.id.stv_pay_status;
      ShapeTextView stvPayStatus = (ShapeTextView) rootView.findViewById(id);
      if (stvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = (TextView) rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_contract_jiafang;
      TextView tvContractJiafang = (TextView) rootView.findViewById(id);
      if (tvContractJiafang == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = (TextView) rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name1;
      TextView tvContractName1 = (TextView) rootView.findViewById(id);
      if (tvContractName1 == null) {
        break missingId;
      }

      id = R.id.tv_contract_name2;
      TextView tvContractName2 = (TextView) rootView.findViewById(id);
      if (tvContractName2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = (TextView) rootView.findViewById(id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_contract_yifang;
      TextView tvContractYifang = (TextView) rootView.findViewById(id);
      if (tvContractYifang == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // tv_exam_type and ctv_exam_type are separate ids bound to separate fields, this one a plain
      // text view and the other the custom text view found earlier.
      id = R.id.tv_exam_type;
      TextView tvExamType = (TextView) rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_faqiren;
      TextView tvFaqiren = (TextView) rootView.findViewById(id);
      if (tvFaqiren == null) {
        break missingId;
      }

      id = R.id.tv_faqiren_phone;
      TextView tvFaqirenPhone = (TextView) rootView.findViewById(id);
      if (tvFaqirenPhone == null) {
        break missingId;
      }

      id = R.id.tv_faqishijian;
      TextView tvFaqishijian = (TextView) rootView.findViewById(id);
      if (tvFaqishijian == null) {
        break missingId;
      }

      id = R.id.tv_jiafang;
      TextView tvJiafang = (TextView) rootView.findViewById(id);
      if (tvJiafang == null) {
        break missingId;
      }

      id = R.id.tv_jiafang_sign_type;
      TextView tvJiafangSignType = (TextView) rootView.findViewById(id);
      if (tvJiafangSignType == null) {
        break missingId;
      }

      id = R.id.tv_jiezhi_date;
      TextView tvJiezhiDate = (TextView) rootView.findViewById(id);
      if (tvJiezhiDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_user_name_phone;
      TextView tvUserNamePhone = (TextView) rootView.findViewById(id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_user_sign_type;
      TextView tvUserSignType = (TextView) rootView.findViewById(id);
      if (tvUserSignType == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = (TextView) rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yifang;
      TextView tvYifang = (TextView) rootView.findViewById(id);
      if (tvYifang == null) {
        break missingId;
      }

      id = R.id.tv_zulinfei;
      TextView tvZulinfei = (TextView) rootView.findViewById(id);
      if (tvZulinfei == null) {
        break missingId;
      }

      id = R.id.tv_zulinqixian;
      TextView tvZulinqixian = (TextView) rootView.findViewById(id);
      if (tvZulinqixian == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in the block resolved to a
      // view of the expected type.
      id = R.id.tv_zulinzhouqi;
      TextView tvZulinzhouqi = (TextView) rootView.findViewById(id);
      if (tvZulinzhouqi == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since most are TextViews,
      // swapping two would still compile but tie each field to the other's view.
      return new ActivityManageZulinQianshuDetailLayoutBinding((RelativeLayout) rootView, btnSave,
          btnSubmit, ctvExamType, binding_invitationTitle, llToSee, llcBottom, pdfView, rlBottom,
          sllContractPage, sllEditContract, stvPayStatus, tvBottom, tvCarNumber, tvContractJiafang,
          tvContractName, tvContractName1, tvContractName2, tvContractNo, tvContractYifang, tvDay,
          tvExamType, tvFaqiren, tvFaqirenPhone, tvFaqishijian, tvJiafang, tvJiafangSignType,
          tvJiezhiDate, tvMonth, tvUserNamePhone, tvUserSignType, tvUserType, tvYear, tvYifang,
          tvZulinfei, tvZulinqixian, tvZulinzhouqi);
    }
    // Turns the numeric id into its full resource name so the message names the view as it is
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null return contract; the message ends
    // with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
