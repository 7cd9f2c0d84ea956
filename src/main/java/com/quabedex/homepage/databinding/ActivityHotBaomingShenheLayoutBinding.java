/*
 * Turns the inflated R.layout.activity_hot_baoming_shenhe_layout tree into one object with typed
 * fields for its nine required views. Among them are a Button, a RecyclerView, an EditText, a
 * CustomTextView and an included title bar. inflate builds the tree and passes it to bind. bind
 * searches each ID in turn and either builds the binding with all nine or throws, naming the first
 * one missing.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ActivityHotBaomingShenheLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView chooseRightWrong;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final LinearLayout llInfoOut;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvHuodongshijian;

  /**
   * Typed as EditText, so the layout's tv_meeting_reason view must be an EditText or a subclass;
   * any other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText tvMeetingReason;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this constructor, after all nine lookups have returned non-null views.
   */
  private ActivityHotBaomingShenheLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView chooseRightWrong,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull CustomTextView ctvExamType,
      @NonNull LinearLayout llInfoOut, @NonNull TextView tvExamType,
      @NonNull TextView tvHuodongshijian, @NonNull EditText tvMeetingReason,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooseRightWrong = chooseRightWrong;
    this.commonBar = commonBar;
    this.ctvExamType = ctvExamType;
    this.llInfoOut = llInfoOut;
    this.tvExamType = tvExamType;
    this.tvHuodongshijian = tvHuodongshijian;
    this.tvMeetingReason = tvMeetingReason;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotBaomingShenheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotBaomingShenheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_hot_baoming_shenhe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotBaomingShenheLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null wins: with both btn_submit and
      // tv_topic missing, the exception names only btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.choose_right_wrong;
      RecyclerView chooseRightWrong = rootView.findViewById(id);
      if (chooseRightWrong == null) {
        break missingId;
      }

      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The include's root goes to that layout's own bind, which yields the binding stored in
      // commonBar.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.ll_info_out;
      LinearLayout llInfoOut = rootView.findViewById(id);
      if (llInfoOut == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_huodongshijian;
      TextView tvHuodongshijian = rootView.findViewById(id);
      if (tvHuodongshijian == null) {
        break missingId;
      }

      id = R.id.tv_meeting_reason;
      EditText tvMeetingReason = rootView.findViewById(id);
      if (tvMeetingReason == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityHotBaomingShenheLayoutBinding((LinearLayout) rootView, btnSubmit,
          chooseRightWrong, binding_commonBar, ctvExamType, llInfoOut, tvExamType, tvHuodongshijian,
          tvMeetingReason, tvTopic);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // message; the error is thrown as a NullPointerException even though the cause is a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
