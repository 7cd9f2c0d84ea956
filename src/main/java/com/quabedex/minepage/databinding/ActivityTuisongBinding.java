/*
 * Binds the activity_tuisong layout, whose ConstraintLayout root holds the title bar and three
 * pairs of CustomTextView switches, each pair with an Off and an On view. bind finds common_bar
 * first, then the six switch views with Off before On in each pair. It throws naming the first id
 * that is absent, and the binding is created only when all seven lookups succeed.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityTuisongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  /**
   * The six switch fields come in Off/On pairs; each is a separate view, and the binding holds no
   * state that ties a pair together.
   */
  @NonNull
  public final CustomTextView ctvSwitchFangyuanOff;

  @NonNull
  public final CustomTextView ctvSwitchFangyuanOn;

  @NonNull
  public final CustomTextView ctvSwitchGongyuOff;

  @NonNull
  public final CustomTextView ctvSwitchGongyuOn;

  @NonNull
  public final CustomTextView ctvSwitchMendianOff;

  @NonNull
  public final CustomTextView ctvSwitchMendianOn;

  /**
   * Parameters alternate Off then On for each pair, matching the argument order in bind; swapping
   * two would still compile because all six share one type.
   */
  private ActivityTuisongBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull CustomTextView ctvSwitchFangyuanOff, @NonNull CustomTextView ctvSwitchFangyuanOn,
      @NonNull CustomTextView ctvSwitchGongyuOff, @NonNull CustomTextView ctvSwitchGongyuOn,
      @NonNull CustomTextView ctvSwitchMendianOff, @NonNull CustomTextView ctvSwitchMendianOn) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.ctvSwitchFangyuanOff = ctvSwitchFangyuanOff;
    this.ctvSwitchFangyuanOn = ctvSwitchFangyuanOn;
    this.ctvSwitchGongyuOff = ctvSwitchGongyuOff;
    this.ctvSwitchGongyuOn = ctvSwitchGongyuOn;
    this.ctvSwitchMendianOff = ctvSwitchMendianOff;
    this.ctvSwitchMendianOn = ctvSwitchMendianOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuisongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuisongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tuisong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuisongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are missing; only the first is ever
    // named.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      // The pairs are checked as Fangyuan, Gongyu, then Mendian, Off before On, so a layout
      // missing both views of a pair reports the Off one.
      id = R.id.ctv_switch_fangyuan_off;
      CustomTextView ctvSwitchFangyuanOff = rootView.findViewById(id);
      if (ctvSwitchFangyuanOff == null) {
        break missingId;
      }

      id = R.id.ctv_switch_fangyuan_on;
      CustomTextView ctvSwitchFangyuanOn = rootView.findViewById(id);
      if (ctvSwitchFangyuanOn == null) {
        break missingId;
      }

      id = R.id.ctv_switch_gongyu_off;
      CustomTextView ctvSwitchGongyuOff = rootView.findViewById(id);
      if (ctvSwitchGongyuOff == null) {
        break missingId;
      }

      id = R.id.ctv_switch_gongyu_on;
      CustomTextView ctvSwitchGongyuOn = rootView.findViewById(id);
      if (ctvSwitchGongyuOn == null) {
        break missingId;
      }

      id = R.id.ctv_switch_mendian_off;
      CustomTextView ctvSwitchMendianOff = rootView.findViewById(id);
      if (ctvSwitchMendianOff == null) {
        break missingId;
      }

      id = R.id.ctv_switch_mendian_on;
      CustomTextView ctvSwitchMendianOn = rootView.findViewById(id);
      if (ctvSwitchMendianOn == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the cast needs a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new ActivityTuisongBinding((ConstraintLayout) rootView, binding_commonBar,
          ctvSwitchFangyuanOff, ctvSwitchFangyuanOn, ctvSwitchGongyuOff, ctvSwitchGongyuOn,
          ctvSwitchMendianOff, ctvSwitchMendianOn);
    }
    // For example, if ctv_switch_gongyu_on is absent, common_bar and the first three switches
    // pass, id holds R.id.ctv_switch_gongyu_on, and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
