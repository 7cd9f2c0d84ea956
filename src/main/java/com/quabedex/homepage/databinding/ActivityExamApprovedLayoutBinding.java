/*
 * Collects the required views of activity_exam_approved_layout under a RelativeLayout root. These
 * are an image view, text views, two LinearLayoutCompat containers, a CustomTextView, and the
 * approved_title include wrapped in a CommonLeftTitleLayoutBinding. The inflate overloads inflate
 * that layout and pass the root to bind, which checks eleven ids in a fixed order and throws
 * naming the first one that is absent. Callers can also call bind on a root they inflated
 * themselves.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ActivityExamApprovedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acimgQrcode;

  /**
   * Nested binding built from the view under approved_title rather than the view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding approvedTitle;

  @NonNull
  public final CustomTextView ctvSaveImg;

  @NonNull
  public final LinearLayoutCompat llSaveQrcodeImg;

  @NonNull
  public final LinearLayoutCompat llcSaveImg;

  @NonNull
  public final TextView tvDescCompany;

  @NonNull
  public final AppCompatTextView tvSaveCode;

  @NonNull
  public final AppCompatTextView tvTitleTopName;

  @NonNull
  public final TextView tvVisitorLasttime;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorPhone;

  private ActivityExamApprovedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acimgQrcode,
      @NonNull CommonLeftTitleLayoutBinding approvedTitle, @NonNull CustomTextView ctvSaveImg,
      @NonNull LinearLayoutCompat llSaveQrcodeImg, @NonNull LinearLayoutCompat llcSaveImg,
      @NonNull TextView tvDescCompany, @NonNull AppCompatTextView tvSaveCode,
      @NonNull AppCompatTextView tvTitleTopName, @NonNull TextView tvVisitorLasttime,
      @NonNull TextView tvVisitorName, @NonNull TextView tvVisitorPhone) {
    this.rootView = rootView;
    this.acimgQrcode = acimgQrcode;
    this.approvedTitle = approvedTitle;
    this.ctvSaveImg = ctvSaveImg;
    this.llSaveQrcodeImg = llSaveQrcodeImg;
    this.llcSaveImg = llcSaveImg;
    this.tvDescCompany = tvDescCompany;
    this.tvSaveCode = tvSaveCode;
    this.tvTitleTopName = tvTitleTopName;
    this.tvVisitorLasttime = tvVisitorLasttime;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorPhone = tvVisitorPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamApprovedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamApprovedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the parent only supplies layout params; the addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_approved_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamApprovedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acimg_qrcode;
      AppCompatImageView acimgQrcode = rootView.findViewById(id);
      if (acimgQrcode == null) {
        break missingId;
      }

      id = R.id.approved_title;
      // Looked up as a plain View since only its presence is checked here; the nested binding is
      // built from it next.
      View approvedTitle = rootView.findViewById(id);
      if (approvedTitle == null) {
        break missingId;
      }
      // An exception from the nested bind propagates at once, before ctv_save_img or any later id
      // is checked.
      CommonLeftTitleLayoutBinding binding_approvedTitle = CommonLeftTitleLayoutBinding.bind(approvedTitle);

      id = R.id.ctv_save_img;
      CustomTextView ctvSaveImg = rootView.findViewById(id);
      if (ctvSaveImg == null) {
        break missingId;
      }

      id = R.id.ll_save_qrcode_img;
      LinearLayoutCompat llSaveQrcodeImg = rootView.findViewById(id);
      if (llSaveQrcodeImg == null) {
        break missingId;
      }

      id = R.id.llc_save_img;
      LinearLayoutCompat llcSaveImg = rootView.findViewById(id);
      if (llcSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_desc_company;
      TextView tvDescCompany = rootView.findViewById(id);
      if (tvDescCompany == null) {
        break missingId;
      }

      id = R.id.tv_save_code;
      AppCompatTextView tvSaveCode = rootView.findViewById(id);
      if (tvSaveCode == null) {
        break missingId;
      }

      id = R.id.tv_title_top_name;
      AppCompatTextView tvTitleTopName = rootView.findViewById(id);
      if (tvTitleTopName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_lasttime;
      TextView tvVisitorLasttime = rootView.findViewById(id);
      if (tvVisitorLasttime == null) {
        break missingId;
      }

      // The id is spelled tv_visitorName, unlike the snake_case ids around it, and must match the
      // layout exactly or it is reported missing here.
      id = R.id.tv_visitorName;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_phone;
      TextView tvVisitorPhone = rootView.findViewById(id);
      if (tvVisitorPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityExamApprovedLayoutBinding((RelativeLayout) rootView, acimgQrcode,
          binding_approvedTitle, ctvSaveImg, llSaveQrcodeImg, llcSaveImg, tvDescCompany,
          tvSaveCode, tvTitleTopName, tvVisitorLasttime, tvVisitorName, tvVisitorPhone);
    }
    // Example: if the root holds acimg_qrcode and approved_title but not ctv_save_img, id holds
    // R.id.ctv_save_img and the message ends with its resource name in package:id/ctv_save_img
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
