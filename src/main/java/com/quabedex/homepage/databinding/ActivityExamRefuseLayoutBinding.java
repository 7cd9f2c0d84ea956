/*
 * Gives typed access to the views of one inflated layout, so callers avoid repeated lookups.
 * inflate builds the tree from R.layout.activity_exam_refuse_layout and passes it to bind. bind
 * finds six required child views by ID, wraps the included title bar in its own binding and hands
 * everything to the private constructor. bind also works on a tree inflated elsewhere, as long as
 * its root is a RelativeLayout.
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

public final class ActivityExamRefuseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for an included layout rather than a plain view, so the title bar's own
   * children are reached through its fields.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding approvedTitle;

  @NonNull
  public final TextView tvDescCompany;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final AppCompatTextView tvTitleTopName;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorPhone;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityExamRefuseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding approvedTitle, @NonNull TextView tvDescCompany,
      @NonNull TextView tvRefuseReason, @NonNull AppCompatTextView tvTitleTopName,
      @NonNull TextView tvVisitorName, @NonNull TextView tvVisitorPhone) {
    this.rootView = rootView;
    this.approvedTitle = approvedTitle;
    this.tvDescCompany = tvDescCompany;
    this.tvRefuseReason = tvRefuseReason;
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
  public static ActivityExamRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and attaching is done by hand; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exam_refuse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRefuseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view, and the
    // views after that one are never looked up.
    missingId: {
      id = R.id.approved_title;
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

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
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

      return new ActivityExamRefuseLayoutBinding((RelativeLayout) rootView, binding_approvedTitle,
          tvDescCompany, tvRefuseReason, tvTitleTopName, tvVisitorName, tvVisitorPhone);
    }
    // Example: without tv_refuse_reason in the tree, id still holds R.id.tv_refuse_reason, and the
    // message ends in its full resource name, in the form package:id/tv_refuse_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
