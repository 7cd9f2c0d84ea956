/*
 * Gives typed access to the item_opinion_question_layout view tree: either inflate method builds
 * the tree and hands its root to bind, which looks up the CustomTextView and the TextView and
 * stores them with the root. If either child is absent, bind throws a NullPointerException that
 * names the missing resource, so callers never receive a binding with empty fields.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemOpinionQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvChecked;

  @NonNull
  public final TextView tvOpinionName;

  private ItemOpinionQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvChecked, @NonNull TextView tvOpinionName) {
    this.rootView = rootView;
    this.ctvChecked = ctvChecked;
    this.tvOpinionName = tvOpinionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item itself rather than the parent, which bind needs,
    // while the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_opinion_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block reports that exact view; ctv_checked is checked before tv_opinion_name,
    // so if both are missing the message names ctv_checked.
    missingId: {
      id = R.id.ctv_checked;
      CustomTextView ctvChecked = rootView.findViewById(id);
      if (ctvChecked == null) {
        break missingId;
      }

      id = R.id.tv_opinion_name;
      TextView tvOpinionName = rootView.findViewById(id);
      if (tvOpinionName == null) {
        break missingId;
      }

      return new ItemOpinionQuestionLayoutBinding((LinearLayout) rootView, ctvChecked,
          tvOpinionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
