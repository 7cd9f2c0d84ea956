/*
 * Binds the dialog_edit_sj_money_layout layout: a RelativeLayout root holding an EditText, a
 * LinearLayout, a RelativeLayout and two TextViews. inflate builds the tree, and bind finds the
 * five children by ID in a fixed order. bind throws with the name of the first absent ID, or
 * passes all five views to the private constructor.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class DialogEditSjMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding holds only the view; any text typed into it stays in the EditText itself.
   */
  @NonNull
  public final EditText etSjMoney;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final RelativeLayout rlCarOrder;

  @NonNull
  public final TextView stvClose;

  @NonNull
  public final TextView stvTrue;

  private DialogEditSjMoneyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSjMoney, @NonNull LinearLayout llParkName,
      @NonNull RelativeLayout rlCarOrder, @NonNull TextView stvClose, @NonNull TextView stvTrue) {
    this.rootView = rootView;
    this.etSjMoney = etSjMoney;
    this.llParkName = llParkName;
    this.rlCarOrder = rlCarOrder;
    this.stvClose = stvClose;
    this.stvTrue = stvTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSjMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSjMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_sj_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSjMoneyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each ID is resolved only within this root, so ll_park_name, rl_car_order, stv_close and
    // stv_true, which DialogMeetingCreateSuccessLayoutBinding also looks up, are found here
    // without clashing.
    missingId: {
      id = R.id.et_sj_money;
      EditText etSjMoney = rootView.findViewById(id);
      if (etSjMoney == null) {
        break missingId;
      }

      id = R.id.ll_park_name;
      LinearLayout llParkName = rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      RelativeLayout rlCarOrder = rootView.findViewById(id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.stv_close;
      TextView stvClose = rootView.findViewById(id);
      if (stvClose == null) {
        break missingId;
      }

      id = R.id.stv_true;
      TextView stvTrue = rootView.findViewById(id);
      if (stvTrue == null) {
        break missingId;
      }

      // For example, a layout with et_sj_money but no ll_park_name breaks on the second lookup; id
      // stays R.id.ll_park_name and no later lookup runs.
      return new DialogEditSjMoneyLayoutBinding((RelativeLayout) rootView, etSjMoney, llParkName,
          rlCarOrder, stvClose, stvTrue);
    }
    // The message joins the fixed prefix with this resource name, ending in id/stv_true when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
