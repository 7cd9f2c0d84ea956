/*
 * Collects five required views of activity_exam_completed_layout under a RelativeLayout root, with
 * the approved_title include wrapped in a CommonLeftTitleLayoutBinding. The inflate overloads
 * inflate the layout and pass the root to bind, which checks the ids in a fixed order and throws
 * naming the first one that is absent.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityExamCompletedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding approvedTitle;

  @NonNull
  public final TextView tvDescCompany;

  @NonNull
  public final AppCompatTextView tvTitleTopName;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorPhone;

  private ActivityExamCompletedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding approvedTitle, @NonNull TextView tvDescCompany,
      @NonNull AppCompatTextView tvTitleTopName, @NonNull TextView tvVisitorName,
      @NonNull TextView tvVisitorPhone) {
    this.rootView = rootView;
    this.approvedTitle = approvedTitle;
    this.tvDescCompany = tvDescCompany;
    this.tvTitleTopName = tvTitleTopName;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorPhone = tvVisitorPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_completed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamCompletedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.approved_title;
      // Looked up as a plain View; only its presence is checked before the nested binding is built
      // from it.
      View approvedTitle = rootView.findViewById(id);
      if (approvedTitle == null) {
        break missingId;
      }
      // The nested bind runs before tv_desc_company is looked up, so any exception it throws
      // surfaces first.
      CommonLeftTitleLayoutBinding binding_approvedTitle = CommonLeftTitleLayoutBinding.bind(approvedTitle);

      id = R.id.tv_desc_company;
      TextView tvDescCompany = rootView.findViewById(id);
      if (tvDescCompany == null) {
        break missingId;
      }

      id = R.id.tv_title_top_name;
      AppCompatTextView tvTitleTopName = rootView.findViewById(id);
      if (tvTitleTopName == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new ActivityExamCompletedLayoutBinding((RelativeLayout) rootView,
          binding_approvedTitle, tvDescCompany, tvTitleTopName, tvVisitorName, tvVisitorPhone);
    }
    // Example: a root missing only tv_visitor_phone leaves id at R.id.tv_visitor_phone, so the
    // thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
