/*
 * Holds references to the two views of the activity_questio_naire_layout layout, a FrameLayout and
 * a RecyclerView, under a LinearLayoutCompat root. inflate builds the tree detached and adds it to
 * the parent when asked. bind then finds both children by id and builds the holder, or throws with
 * the first id it could not find.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ActivityQuestioNaireLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout questionNaireContent;

  @NonNull
  public final RecyclerView questionNaireRecyclerview;

  private ActivityQuestioNaireLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout questionNaireContent,
      @NonNull RecyclerView questionNaireRecyclerview) {
    this.rootView = rootView;
    this.questionNaireContent = questionNaireContent;
    this.questionNaireRecyclerview = questionNaireRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestioNaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestioNaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself, so bind searches the new tree
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_questio_naire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestioNaireLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.question_naire_content;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      FrameLayout questionNaireContent = rootView.findViewById(id);
      if (questionNaireContent == null) {
        break missingId;
      }

      // The content frame is checked first, so when both views are absent the error names
      // question_naire_content.
      id = R.id.question_naire_recyclerview;
      RecyclerView questionNaireRecyclerview = rootView.findViewById(id);
      if (questionNaireRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityQuestioNaireLayoutBinding((LinearLayoutCompat) rootView,
          questionNaireContent, questionNaireRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
