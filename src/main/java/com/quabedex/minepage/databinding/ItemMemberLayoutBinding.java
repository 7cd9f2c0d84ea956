/*
 * Binds the item_member_layout view tree: a LinearLayout root with a grade image, a nested
 * RecyclerView, a RelativeLayout submit area and a confirm text view. inflate builds the tree and
 * passes it to bind, which checks the four children in order and stores them. Only references are
 * stored; the RecyclerView gets no adapter or layout manager in this code, so the caller must set
 * those on recyclerviewMemberIn.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final RecyclerView recyclerviewMemberIn;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvConfirm;

  private ItemMemberLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGrade,
      @NonNull RecyclerView recyclerviewMemberIn, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.imgGrade = imgGrade;
    this.recyclerviewMemberIn = recyclerviewMemberIn;
    this.rlSubmit = rlSubmit;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; if attachToParent is true and parent is null, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberLayoutBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the child that failed, and the exception uses it.
    int id;
    missingId: {
      id = R.id.img_grade;
      ImageView imgGrade = rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.recyclerview_member_in;
      // Only the reference is taken here; the list has nothing to display until the caller sets
      // its adapter and layout manager.
      RecyclerView recyclerviewMemberIn = rootView.findViewById(id);
      if (recyclerviewMemberIn == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
      return new ItemMemberLayoutBinding((LinearLayout) rootView, imgGrade, recyclerviewMemberIn,
          rlSubmit, tvConfirm);
    }
    // Example: if img_grade and recyclerview_member_in are found but rl_submit is not, the message
    // names rl_submit and tv_confirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
