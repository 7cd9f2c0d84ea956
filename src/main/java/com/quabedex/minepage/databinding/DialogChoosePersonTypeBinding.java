/*
 * Binds the dialog_choose_person_type layout. Its children form two numbered groups, each with an
 * ImageView, a LinearLayout and a TextView, followed by the tv_cancle and tv_confirm text views.
 * inflate builds the tree and hands its root to bind, which finds all eight children in a fixed
 * order. It constructs the binding only when every one is present, so each field of a returned
 * instance is non-null and never changes.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class DialogChoosePersonTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 1 and 2 pair up by suffix: Iv, Ll and Tv with the same number belong to the
   * same group.
   */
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

  /**
   * Spelled tvCancle to match the tv_cancle id it is bound from. Renaming it in Java alone would
   * not change the lookup.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that only bind, after its null checks, can supply these views.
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
    // The parent only supplies layout params. attach stays false so bind receives the dialog's own
    // root, and a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_choose_person_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePersonTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: both ImageViews, both LinearLayouts, both TextViews, then
    // tv_cancle and tv_confirm. A break at any step skips the rest.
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

      // Example: with both ImageViews found but ll_choose_person_type_ll_1 absent, the break
      // happens here with id set to that constant. The remaining five views are never looked up,
      // and the exception names only this one.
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

      // The cast to LinearLayout runs only after all eight lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new DialogChoosePersonTypeBinding((LinearLayout) rootView, llChoosePersonTypeIv1,
          llChoosePersonTypeIv2, llChoosePersonTypeLl1, llChoosePersonTypeLl2, llChoosePersonTypeTv1,
          llChoosePersonTypeTv2, tvCancle, tvConfirm);
    }
    // Converts the numeric id left by the break into its full resource name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
