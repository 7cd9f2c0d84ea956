/*
 * Gives typed access to the three required children of activity_opinion_question_layout: an
 * AppCompatButton, a LinearLayoutCompat and a RecyclerView. Inflate builds the tree without
 * attaching it unless asked and passes the root to bind. Bind finds each child by id and throws
 * NullPointerException for the first one absent; the root must be a LinearLayout.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ActivityOpinionQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayoutCompat llcHasUpload;

  @NonNull
  public final RecyclerView recyclerviewOpinionQuestion;

  private ActivityOpinionQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayoutCompat llcHasUpload,
      @NonNull RecyclerView recyclerviewOpinionQuestion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llcHasUpload = llcHasUpload;
    this.recyclerviewOpinionQuestion = recyclerviewOpinionQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_opinion_question_layout, parent, false);
    // Attaching happens here by hand, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionQuestionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order btn_submit, llc_has_upload, recyclerview_opinion_question;
    // for example, if only llc_has_upload is missing, the button is found, the break fires with
    // that id, and the RecyclerView is never looked up.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llc_has_upload;
      LinearLayoutCompat llcHasUpload = rootView.findViewById(id);
      if (llcHasUpload == null) {
        break missingId;
      }

      id = R.id.recyclerview_opinion_question;
      RecyclerView recyclerviewOpinionQuestion = rootView.findViewById(id);
      if (recyclerviewOpinionQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even though
      // all three children were found.
      return new ActivityOpinionQuestionLayoutBinding((LinearLayout) rootView, btnSubmit,
          llcHasUpload, recyclerviewOpinionQuestion);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
