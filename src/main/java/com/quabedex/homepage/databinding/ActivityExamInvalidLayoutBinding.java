/*
 * Collects five required views of activity_exam_invalid_layout under a RelativeLayout root,
 * wrapping the approved_title include in a CommonLeftTitleLayoutBinding. Both inflate overloads
 * end in bind, which also accepts a root inflated elsewhere. bind checks the ids in a fixed order
 * and throws naming the first one it cannot find.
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

public final class ActivityExamInvalidLayoutBinding implements ViewBinding {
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

  private ActivityExamInvalidLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityExamInvalidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamInvalidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off and handled by addView below, so attachToParent true only works with
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_invalid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamInvalidLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.approved_title;
      // Found as a plain View, since only its presence is checked before it is handed to the
      // nested bind.
      View approvedTitle = rootView.findViewById(id);
      if (approvedTitle == null) {
        break missingId;
      }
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

      // The id is spelled tv_visitorName, in mixed case, and must match the layout exactly.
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

      // Only reached after all five lookups succeed; the cast needs rootView to be a
      // RelativeLayout.
      return new ActivityExamInvalidLayoutBinding((RelativeLayout) rootView, binding_approvedTitle,
          tvDescCompany, tvTitleTopName, tvVisitorName, tvVisitorPhone);
    }
    // Example: with approved_title present but tv_desc_company absent, id holds
    // R.id.tv_desc_company. Later ids are never checked, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
