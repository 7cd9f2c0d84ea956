/*
 * Wraps the activity_service_quesiton_layout layout, whose single required child is a RecyclerView
 * under a LinearLayout root. Inflation goes through inflate, which hands the root to bind whether
 * or not it was attached. bind returns the holder only if recycler_service_question is present.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ActivityServiceQuesitonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerServiceQuestion;

  private ActivityServiceQuesitonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerServiceQuestion) {
    this.rootView = rootView;
    this.recyclerServiceQuestion = recyclerServiceQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQuesitonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQuesitonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; attaching is done
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_quesiton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQuesitonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only id checked, so it is the only name the exception below can report.
      id = R.id.recycler_service_question;
      RecyclerView recyclerServiceQuestion = rootView.findViewById(id);
      if (recyclerServiceQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even after the
      // child is found.
      return new ActivityServiceQuesitonLayoutBinding((LinearLayout) rootView,
          recyclerServiceQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
