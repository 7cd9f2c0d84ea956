/*
 * Holds final references to the six required child views of a row layout whose root is a
 * LinearLayoutCompat. inflate builds the tree without attaching it, optionally adds it to the
 * given parent, then calls bind. bind looks the children up one after another and either returns a
 * holder with all six or throws, naming the first id it could not find. The fields are set once in
 * the private constructor, so a holder always reflects the tree it was bound from.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemHotApproveDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTopType;

  @NonNull
  public final LinearLayoutCompat llExam;

  @NonNull
  public final TextView tvBaomingDate;

  @NonNull
  public final TextView tvBaomingName;

  @NonNull
  public final TextView tvBaomingPhone;

  @NonNull
  public final TextView tvVistorDefault;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemHotApproveDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTopType, @NonNull LinearLayoutCompat llExam,
      @NonNull TextView tvBaomingDate, @NonNull TextView tvBaomingName,
      @NonNull TextView tvBaomingPhone, @NonNull TextView tvVistorDefault) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.llExam = llExam;
    this.tvBaomingDate = tvBaomingDate;
    this.tvBaomingName = tvBaomingName;
    this.tvBaomingPhone = tvBaomingPhone;
    this.tvVistorDefault = tvVistorDefault;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotApproveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no parent to apply to, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotApproveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so inflate always returns the layout root itself
    // rather than the parent. That is what lets bind receive the row view in both cases.
    View root = inflater.inflate(R.layout.item_hot_approve_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotApproveDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, and id then holds the id of that
    // lookup. For example, if img_top_type and ll_exam are found but tv_baoming_date is not, id is
    // R.id.tv_baoming_date when the block exits, and the later views are never searched.
    missingId: {
      id = R.id.img_top_type;
      ImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.ll_exam;
      LinearLayoutCompat llExam = rootView.findViewById(id);
      if (llExam == null) {
        break missingId;
      }

      id = R.id.tv_baoming_date;
      TextView tvBaomingDate = rootView.findViewById(id);
      if (tvBaomingDate == null) {
        break missingId;
      }

      id = R.id.tv_baoming_name;
      TextView tvBaomingName = rootView.findViewById(id);
      if (tvBaomingName == null) {
        break missingId;
      }

      id = R.id.tv_baoming_phone;
      TextView tvBaomingPhone = rootView.findViewById(id);
      if (tvBaomingPhone == null) {
        break missingId;
      }

      id = R.id.tv_vistor_default;
      TextView tvVistorDefault = rootView.findViewById(id);
      if (tvVistorDefault == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; binding a view of another type
      // throws ClassCastException here.
      return new ItemHotApproveDetailLayoutBinding((LinearLayoutCompat) rootView, imgTopType,
          llExam, tvBaomingDate, tvBaomingName, tvBaomingPhone, tvVistorDefault);
    }
    // The missing id is resolved to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
