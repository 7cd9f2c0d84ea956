/*
 * Wraps an inflated question item whose root is a RelativeLayout and exposes three required
 * children: a CustomTextView, a ShapeRelativeLayout and a TextView. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. Each instance therefore holds
 * three non-null children that were found under the root it was given.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemServiceQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvQuesion;

  @NonNull
  public final ShapeRelativeLayout sllQuesiton;

  @NonNull
  public final TextView tvQuesion;

  private ItemServiceQuestionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvQuesion, @NonNull ShapeRelativeLayout sllQuesiton,
      @NonNull TextView tvQuesion) {
    this.rootView = rootView;
    this.ctvQuesion = ctvQuesion;
    this.sllQuesiton = sllQuesiton;
    this.tvQuesion = tvQuesion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment is done separately, so the parent only shapes
    // layout params; attachToParent true with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_service_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceQuestionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order ctv_quesion, sll_quesiton, tv_quesion. If both the first
    // and last are absent, the exception names ctv_quesion and the later lookups never run.
    missingId: {
      id = R.id.ctv_quesion;
      CustomTextView ctvQuesion = rootView.findViewById(id);
      if (ctvQuesion == null) {
        break missingId;
      }

      id = R.id.sll_quesiton;
      ShapeRelativeLayout sllQuesiton = rootView.findViewById(id);
      if (sllQuesiton == null) {
        break missingId;
      }

      id = R.id.tv_quesion;
      TextView tvQuesion = rootView.findViewById(id);
      if (tvQuesion == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a RelativeLayout throws
      // ClassCastException even when all three children were found.
      return new ItemServiceQuestionLayoutBinding((RelativeLayout) rootView, ctvQuesion,
          sllQuesiton, tvQuesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
