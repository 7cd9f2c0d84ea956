/*
 * Binds R.layout.item_user_shenpi_list_layout, a LinearLayout root with three TextViews and two
 * LinearLayout containers. Both inflate overloads produce the tree and call bind. Bind resolves
 * the five ids in field order and builds the binding only if all are found, so every public field
 * is non-null for the binding's lifetime.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemUserShenpiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examDescr;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final LinearLayout llExamRecord;

  /**
   * The view with id rl_not_pass must be a LinearLayout, since findViewById casts to the
   * variable's type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNotPass;

  @NonNull
  public final TextView tvReason;

  private ItemUserShenpiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examDescr, @NonNull TextView examTime,
      @NonNull LinearLayout llExamRecord, @NonNull LinearLayout rlNotPass,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.examDescr = examDescr;
    this.examTime = examTime;
    this.llExamRecord = llExamRecord;
    this.rlNotPass = rlNotPass;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShenpiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShenpiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching LayoutParams; adding it to
    // parent happens only in the branch below.
    View root = inflater.inflate(R.layout.item_user_shenpi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShenpiListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If exam_time and tv_reason are absent, examDescr resolves, id is left at R.id.exam_time, and
    // the exception names exam_time; tv_reason is never checked.
    missingId: {
      id = R.id.exam_descr;
      TextView examDescr = rootView.findViewById(id);
      if (examDescr == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.ll_exam_record;
      LinearLayout llExamRecord = rootView.findViewById(id);
      if (llExamRecord == null) {
        break missingId;
      }

      id = R.id.rl_not_pass;
      LinearLayout rlNotPass = rootView.findViewById(id);
      if (rlNotPass == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemUserShenpiListLayoutBinding((LinearLayout) rootView, examDescr, examTime,
          llExamRecord, rlNotPass, tvReason);
    }
    // getResourceName expands the integer id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
