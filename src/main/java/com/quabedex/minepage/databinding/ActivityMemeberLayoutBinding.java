/*
 * Keeps typed references to the views of the activity_memeber_layout layout so callers need no
 * repeated id lookups. A caller either calls inflate, which inflates the layout and passes its
 * root to bind, or calls bind directly on a root it already holds. bind looks up eleven views by
 * id under that root in a fixed order and builds the holder only if every one is found; otherwise
 * it throws, naming the first missing id. All fields are final and set once in the private
 * constructor, so a binding always points at the tree it was made from.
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
import androidx.viewpager.widget.ViewPager;

import com.quabedex.minepage.R;

public final class ActivityMemeberLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts it to LinearLayout after all
   * lookups succeed, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final LinearLayout llHasLevel;

  @NonNull
  public final LinearLayout llNoLevel;

  /**
   * recyclerViewMember, recyclerviewMemberIn and recyclerviewMemberIn2 are three separate lists
   * bound from recyclerView_member, recyclerview_member_in and recyclerview_member_in2; note the
   * capital V in the first id.
   */
  @NonNull
  public final RecyclerView recyclerViewMember;

  @NonNull
  public final RecyclerView recyclerviewMemberIn;

  @NonNull
  public final RecyclerView recyclerviewMemberIn2;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGradeEnd;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which passes a view it has already found non-null
   * for every argument.
   */
  private ActivityMemeberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGrade, @NonNull LinearLayout llHasLevel,
      @NonNull LinearLayout llNoLevel, @NonNull RecyclerView recyclerViewMember,
      @NonNull RecyclerView recyclerviewMemberIn, @NonNull RecyclerView recyclerviewMemberIn2,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvConfirm, @NonNull TextView tvGradeEnd,
      @NonNull TextView tvTop, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgGrade = imgGrade;
    this.llHasLevel = llHasLevel;
    this.llNoLevel = llNoLevel;
    this.recyclerViewMember = recyclerViewMember;
    this.recyclerviewMemberIn = recyclerviewMemberIn;
    this.recyclerviewMemberIn2 = recyclerviewMemberIn2;
    this.rlSubmit = rlSubmit;
    this.tvConfirm = tvConfirm;
    this.tvGradeEnd = tvGradeEnd;
    this.tvTop = tvTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemeberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built against it, but always with attach
    // false, because inflating with attach true would return the parent and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_memeber_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeberLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every successful lookup falls through to the return at the end of this block; any break
    // skips it and lands on the error path below, with id still set to the lookup that failed.
    // Lookups run in the order shown, so if several views are missing only the first is reported.
    missingId: {
      id = R.id.img_grade;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class throws ClassCastException here rather than the missing-view error.
      ImageView imgGrade = (ImageView) rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.ll_has_level;
      LinearLayout llHasLevel = (LinearLayout) rootView.findViewById(id);
      if (llHasLevel == null) {
        break missingId;
      }

      id = R.id.ll_no_level;
      LinearLayout llNoLevel = (LinearLayout) rootView.findViewById(id);
      if (llNoLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView_member;
      RecyclerView recyclerViewMember = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMember == null) {
        break missingId;
      }

      id = R.id.recyclerview_member_in;
      RecyclerView recyclerviewMemberIn = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMemberIn == null) {
        break missingId;
      }

      id = R.id.recyclerview_member_in2;
      RecyclerView recyclerviewMemberIn2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMemberIn2 == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = (RelativeLayout) rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_grade_end;
      TextView tvGradeEnd = (TextView) rootView.findViewById(id);
      if (tvGradeEnd == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityMemeberLayoutBinding((LinearLayout) rootView, imgGrade, llHasLevel,
          llNoLevel, recyclerViewMember, recyclerviewMemberIn, recyclerviewMemberIn2, rlSubmit,
          tvConfirm, tvGradeEnd, tvTop, viewpager);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException even though nothing null was
    // dereferenced, so callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
