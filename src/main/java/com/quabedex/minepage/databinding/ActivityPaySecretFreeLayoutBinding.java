/*
 * Holds typed references to the views of the activity_pay_secret_free_layout layout, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and so does a caller
 * that passes an existing root directly. bind looks up each required id and wraps the included
 * title bar in its own binding. It then builds the instance through the private constructor, whose
 * final fields tie the instance to that one view tree.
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
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityPaySecretFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitleFree;

  private ActivityPaySecretFreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull ShapeTextView stvSubmit,
      @NonNull TextView tvMoney, @NonNull TextView tvTitleFree) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.stvSubmit = stvSubmit;
    this.tvMoney = tvMoney;
    this.tvTitleFree = tvTitleFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySecretFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySecretFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent. A non-null parent still supplies layout parameters, and the root is added by
    // hand only when asked.
    View root = inflater.inflate(R.layout.activity_pay_secret_free_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySecretFreeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The included title bar is exposed as its nested binding, not as a raw view.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_free;
      TextView tvTitleFree = rootView.findViewById(id);
      if (tvTitleFree == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityPaySecretFreeLayoutBinding((LinearLayout) rootView, binding_commonBar,
          stvSubmit, tvMoney, tvTitleFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
