/*
 * Keeps typed references to the views of the add-car screen layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind finds each required child by id, wraps
 * the included title bar in its own binding, and either returns a filled instance or throws naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.minepage.R;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCarNumberKeyboard activityLpv;

  /**
   * Binding object for the included title bar; its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RelativeLayout mainRlContainer;

  @NonNull
  public final RelativeLayout selectAllRl;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  private ActivityAddCarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCarNumberKeyboard activityLpv, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull RelativeLayout mainRlContainer, @NonNull RelativeLayout selectAllRl,
      @NonNull ImageView selectIv, @NonNull TextView tipTv1, @NonNull TextView tipTv2) {
    this.rootView = rootView;
    this.activityLpv = activityLpv;
    this.commonBar = commonBar;
    this.mainRlContainer = mainRlContainer;
    this.selectAllRl = selectAllRl;
    this.selectIv = selectIv;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding the root to it. The manual addView below runs only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first findViewById that returns null breaks out of this block with id still holding that
    // view's id. For example, if select_iv is absent, the tip text views are never searched and
    // the error names select_iv.
    missingId: {
      id = R.id.activity_lpv;
      CustomCarNumberKeyboard activityLpv = rootView.findViewById(id);
      if (activityLpv == null) {
        break missingId;
      }

      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.main_rl_container;
      RelativeLayout mainRlContainer = rootView.findViewById(id);
      if (mainRlContainer == null) {
        break missingId;
      }

      id = R.id.select_all_rl;
      RelativeLayout selectAllRl = rootView.findViewById(id);
      if (selectAllRl == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tip_tv_1;
      TextView tipTv1 = rootView.findViewById(id);
      if (tipTv1 == null) {
        break missingId;
      }

      id = R.id.tip_tv_2;
      TextView tipTv2 = rootView.findViewById(id);
      if (tipTv2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddCarBinding((LinearLayout) rootView, activityLpv, binding_commonBar,
          mainRlContainer, selectAllRl, selectIv, tipTv1, tipTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
