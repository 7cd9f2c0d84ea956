/*
 * Binds the dialog_choose_person_type layout, a LinearLayout root with two numbered groups, each
 * made of a LinearLayout, an ImageView and a TextView, plus TextViews under tv_cancle and
 * tv_confirm. The inflate overloads produce the view tree and defer to bind. bind looks up all
 * eight children, throws on the first absent ID, and otherwise hands them to the private
 * constructor. Views are matched to fields only by the 1 or 2 ending each ID, so
 * ll_choose_person_type_iv_1 lands in llChoosePersonTypeIv1 and so on.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class DialogChoosePersonTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llChoosePersonTypeIv1;

  @NonNull
  public final ImageView llChoosePersonTypeIv2;

  @NonNull
  public final LinearLayout llChoosePersonTypeLl1;

  @NonNull
  public final LinearLayout llChoosePersonTypeLl2;

  @NonNull
  public final TextView llChoosePersonTypeTv1;

  @NonNull
  public final TextView llChoosePersonTypeTv2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the eight found views as given; bind passes them in the order it looks them up, with
   * the root first.
   */
  private DialogChoosePersonTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView llChoosePersonTypeIv1, @NonNull ImageView llChoosePersonTypeIv2,
      @NonNull LinearLayout llChoosePersonTypeLl1, @NonNull LinearLayout llChoosePersonTypeLl2,
      @NonNull TextView llChoosePersonTypeTv1, @NonNull TextView llChoosePersonTypeTv2,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llChoosePersonTypeIv1 = llChoosePersonTypeIv1;
    this.llChoosePersonTypeIv2 = llChoosePersonTypeIv2;
    this.llChoosePersonTypeLl1 = llChoosePersonTypeLl1;
    this.llChoosePersonTypeLl2 = llChoosePersonTypeLl2;
    this.llChoosePersonTypeTv1 = llChoosePersonTypeTv1;
    this.llChoosePersonTypeTv2 = llChoosePersonTypeTv2;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePersonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding separately means the returned view is the layout's own
    // LinearLayout, which bind can cast, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_choose_person_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePersonTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is iv_1, iv_2, ll_1, ll_2, tv_1, tv_2, tv_cancle, tv_confirm, so when several
    // IDs are absent the earliest in that order is the one reported.
    missingId: {
      id = R.id.ll_choose_person_type_iv_1;
      ImageView llChoosePersonTypeIv1 = rootView.findViewById(id);
      if (llChoosePersonTypeIv1 == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_type_iv_2;
      ImageView llChoosePersonTypeIv2 = rootView.findViewById(id);
      if (llChoosePersonTypeIv2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_type_ll_1;
      LinearLayout llChoosePersonTypeLl1 = rootView.findViewById(id);
      if (llChoosePersonTypeLl1 == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_type_ll_2;
      LinearLayout llChoosePersonTypeLl2 = rootView.findViewById(id);
      if (llChoosePersonTypeLl2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_type_tv_1;
      TextView llChoosePersonTypeTv1 = rootView.findViewById(id);
      if (llChoosePersonTypeTv1 == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_type_tv_2;
      TextView llChoosePersonTypeTv2 = rootView.findViewById(id);
      if (llChoosePersonTypeTv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogChoosePersonTypeBinding((LinearLayout) rootView, llChoosePersonTypeIv1,
          llChoosePersonTypeIv2, llChoosePersonTypeLl1, llChoosePersonTypeLl2,
          llChoosePersonTypeTv1, llChoosePersonTypeTv2, tvCancle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
