/*
 * Binds the item_fapiao_yikai_list_layout view tree: a LinearLayout root with a check control, a
 * ShapeTextView and four text views. Both inflate overloads end in bind, which looks up the six
 * children in a fixed order and keeps them in final fields. The root is kept privately and is
 * returned by getRoot, so callers reach every bound view without calling findViewById again.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemFapiaoYikaiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvCheck;

  @NonNull
  public final ShapeTextView stvDownRel;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemFapiaoYikaiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvCheck, @NonNull ShapeTextView stvDownRel,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvPayTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.stvDownRel = stvDownRel;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFapiaoYikaiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and the root gets no layout parameters from a container because
    // none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFapiaoYikaiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters; adding the view is left to the
    // explicit addView so that it happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_fapiao_yikai_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFapiaoYikaiListLayoutBinding bind(@NonNull View rootView) {
    // The labeled block below turns every failed lookup into a jump to the exception code, so the
    // constructor is reached only when all six children are non-null.
    int id;
    missingId: {
      id = R.id.ctv_check;
      CustomTextView ctvCheck = rootView.findViewById(id);
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.stv_down_rel;
      // findViewById returns whatever view has this ID; if that view is not a ShapeTextView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      ShapeTextView stvDownRel = rootView.findViewById(id);
      if (stvDownRel == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFapiaoYikaiListLayoutBinding((LinearLayout) rootView, ctvCheck, stvDownRel,
          tvOrderMoney, tvPayTime, tvStatus, tvTitle);
    }
    // Example: if the first four lookups succeed and tv_status is absent, the message names
    // tv_status, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
