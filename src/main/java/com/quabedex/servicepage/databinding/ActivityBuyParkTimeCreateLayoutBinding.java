/*
 * Binds the views of the activity_buy_park_time_create_layout resource, whose root is a
 * LinearLayout, to typed public fields so callers reach them without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which finds each required view by ID and hands them to the
 * private constructor. A binding exists only when every listed view was found; otherwise bind
 * throws.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityBuyParkTimeCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvAdd;

  @NonNull
  public final CustomTextView ctvSub;

  @NonNull
  public final EditText etApplyName;

  @NonNull
  public final EditText etApplyPhone;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final ShapeLinearLayout sllDescription;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the hierarchy; the constructor itself only stores references and does no checks.
   */
  private ActivityBuyParkTimeCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvAdd, @NonNull CustomTextView ctvSub, @NonNull EditText etApplyName,
      @NonNull EditText etApplyPhone, @NonNull EditText etBusinessName, @NonNull EditText etCount,
      @NonNull ImageView imgAdd, @NonNull RecyclerView recyclerViewOther,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull ShapeLinearLayout sllDescription) {
    this.rootView = rootView;
    this.ctvAdd = ctvAdd;
    this.ctvSub = ctvSub;
    this.etApplyName = etApplyName;
    this.etApplyPhone = etApplyPhone;
    this.etBusinessName = etBusinessName;
    this.etCount = etCount;
    this.imgAdd = imgAdd;
    this.recyclerViewOther = recyclerViewOther;
    this.sllCallUser = sllCallUser;
    this.sllDescription = sllDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyParkTimeCreateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyParkTimeCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the root itself is returned and attaching is left to the attachToParent flag below;
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_park_time_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyParkTimeCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_add;
      CustomTextView ctvAdd = rootView.findViewById(id);
      if (ctvAdd == null) {
        break missingId;
      }

      id = R.id.ctv_sub;
      CustomTextView ctvSub = rootView.findViewById(id);
      if (ctvSub == null) {
        break missingId;
      }

      id = R.id.et_apply_name;
      EditText etApplyName = rootView.findViewById(id);
      if (etApplyName == null) {
        break missingId;
      }

      id = R.id.et_apply_phone;
      EditText etApplyPhone = rootView.findViewById(id);
      if (etApplyPhone == null) {
        break missingId;
      }

      id = R.id.et_business_name;
      EditText etBusinessName = rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.sll_description;
      ShapeLinearLayout sllDescription = rootView.findViewById(id);
      if (sllDescription == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException even when every view exists.
      return new ActivityBuyParkTimeCreateLayoutBinding((LinearLayout) rootView, ctvAdd, ctvSub,
          etApplyName, etApplyPhone, etBusinessName, etCount, imgAdd, recyclerViewOther, sllCallUser,
          sllDescription);
    }
    // Reached only through a break. The resource name, in package:type/entry form, makes the error
    // point at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
