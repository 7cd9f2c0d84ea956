/*
 * Holds direct references to the views of the layout_keyboard_num layout, so callers can reach
 * each key without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind alone when the view hierarchy already exists.
 * bind finds every required TextView by its id and stops at the first one that is absent.
 * Otherwise it passes the root and all found views to the private constructor, which stores them
 * in final fields. The root must be a LinearLayout, and getRoot returns it so the caller can place
 * or attach it.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

/**
 * Instances come only from bind, because the constructor is private. So every instance holds a
 * non-null reference for the root and for each of its 39 TextView fields, and none of these
 * references changes after construction.
 */
public final class LayoutKeyboardNumBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that was given to bind, and it is exposed only through getRoot.
   * All the TextView fields below were found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.select_end_num. Like every view field here it is public and final, so
   * callers read it directly but cannot replace it.
   */
  @NonNull
  public final TextView selectEndNum;

  /**
   * Each field from here through selectNum406Tv matches one id from select_num_100_tv to
   * select_num_406_tv. The fields are declared in the same order in which bind looks the ids up.
   */
  @NonNull
  public final TextView selectNum100Tv;

  @NonNull
  public final TextView selectNum101Tv;

  @NonNull
  public final TextView selectNum102Tv;

  @NonNull
  public final TextView selectNum103Tv;

  @NonNull
  public final TextView selectNum104Tv;

  @NonNull
  public final TextView selectNum105Tv;

  @NonNull
  public final TextView selectNum106Tv;

  @NonNull
  public final TextView selectNum107Tv;

  @NonNull
  public final TextView selectNum108Tv;

  @NonNull
  public final TextView selectNum109Tv;

  @NonNull
  public final TextView selectNum200Tv;

  @NonNull
  public final TextView selectNum201Tv;

  @NonNull
  public final TextView selectNum202Tv;

  @NonNull
  public final TextView selectNum203Tv;

  @NonNull
  public final TextView selectNum204Tv;

  @NonNull
  public final TextView selectNum205Tv;

  @NonNull
  public final TextView selectNum206Tv;

  @NonNull
  public final TextView selectNum207Tv;

  @NonNull
  public final TextView selectNum208Tv;

  @NonNull
  public final TextView selectNum209Tv;

  @NonNull
  public final TextView selectNum300Tv;

  @NonNull
  public final TextView selectNum301Tv;

  @NonNull
  public final TextView selectNum302Tv;

  @NonNull
  public final TextView selectNum303Tv;

  @NonNull
  public final TextView selectNum304Tv;

  @NonNull
  public final TextView selectNum305Tv;

  @NonNull
  public final TextView selectNum306Tv;

  @NonNull
  public final TextView selectNum307Tv;

  @NonNull
  public final TextView selectNum308Tv;

  @NonNull
  public final TextView selectNum309Tv;

  @NonNull
  public final TextView selectNum400Tv;

  @NonNull
  public final TextView selectNum401Tv;

  @NonNull
  public final TextView selectNum402Tv;

  @NonNull
  public final TextView selectNum403Tv;

  @NonNull
  public final TextView selectNum404Tv;

  @NonNull
  public final TextView selectNum405Tv;

  @NonNull
  public final TextView selectNum406Tv;

  /**
   * bind looks this view up last, so if it and an earlier view are both absent, the error names
   * the earlier one.
   */
  @NonNull
  public final TextView selectNumDeleteTv;

  private LayoutKeyboardNumBinding(@NonNull LinearLayout rootView, @NonNull TextView selectEndNum,
      @NonNull TextView selectNum100Tv, @NonNull TextView selectNum101Tv,
      @NonNull TextView selectNum102Tv, @NonNull TextView selectNum103Tv,
      @NonNull TextView selectNum104Tv, @NonNull TextView selectNum105Tv,
      @NonNull TextView selectNum106Tv, @NonNull TextView selectNum107Tv,
      @NonNull TextView selectNum108Tv, @NonNull TextView selectNum109Tv,
      @NonNull TextView selectNum200Tv, @NonNull TextView selectNum201Tv,
      @NonNull TextView selectNum202Tv, @NonNull TextView selectNum203Tv,
      @NonNull TextView selectNum204Tv, @NonNull TextView selectNum205Tv,
      @NonNull TextView selectNum206Tv, @NonNull TextView selectNum207Tv,
      @NonNull TextView selectNum208Tv, @NonNull TextView selectNum209Tv,
      @NonNull TextView selectNum300Tv, @NonNull TextView selectNum301Tv,
      @NonNull TextView selectNum302Tv, @NonNull TextView selectNum303Tv,
      @NonNull TextView selectNum304Tv, @NonNull TextView selectNum305Tv,
      @NonNull TextView selectNum306Tv, @NonNull TextView selectNum307Tv,
      @NonNull TextView selectNum308Tv, @NonNull TextView selectNum309Tv,
      @NonNull TextView selectNum400Tv, @NonNull TextView selectNum401Tv,
      @NonNull TextView selectNum402Tv, @NonNull TextView selectNum403Tv,
      @NonNull TextView selectNum404Tv, @NonNull TextView selectNum405Tv,
      @NonNull TextView selectNum406Tv, @NonNull TextView selectNumDeleteTv) {
    // The order of these assignments has no effect; each parameter goes into the field of the same
    // name.
    this.rootView = rootView;
    this.selectEndNum = selectEndNum;
    this.selectNum100Tv = selectNum100Tv;
    this.selectNum101Tv = selectNum101Tv;
    this.selectNum102Tv = selectNum102Tv;
    this.selectNum103Tv = selectNum103Tv;
    this.selectNum104Tv = selectNum104Tv;
    this.selectNum105Tv = selectNum105Tv;
    this.selectNum106Tv = selectNum106Tv;
    this.selectNum107Tv = selectNum107Tv;
    this.selectNum108Tv = selectNum108Tv;
    this.selectNum109Tv = selectNum109Tv;
    this.selectNum200Tv = selectNum200Tv;
    this.selectNum201Tv = selectNum201Tv;
    this.selectNum202Tv = selectNum202Tv;
    this.selectNum203Tv = selectNum203Tv;
    this.selectNum204Tv = selectNum204Tv;
    this.selectNum205Tv = selectNum205Tv;
    this.selectNum206Tv = selectNum206Tv;
    this.selectNum207Tv = selectNum207Tv;
    this.selectNum208Tv = selectNum208Tv;
    this.selectNum209Tv = selectNum209Tv;
    this.selectNum300Tv = selectNum300Tv;
    this.selectNum301Tv = selectNum301Tv;
    this.selectNum302Tv = selectNum302Tv;
    this.selectNum303Tv = selectNum303Tv;
    this.selectNum304Tv = selectNum304Tv;
    this.selectNum305Tv = selectNum305Tv;
    this.selectNum306Tv = selectNum306Tv;
    this.selectNum307Tv = selectNum307Tv;
    this.selectNum308Tv = selectNum308Tv;
    this.selectNum309Tv = selectNum309Tv;
    this.selectNum400Tv = selectNum400Tv;
    this.selectNum401Tv = selectNum401Tv;
    this.selectNum402Tv = selectNum402Tv;
    this.selectNum403Tv = selectNum403Tv;
    this.selectNum404Tv = selectNum404Tv;
    this.selectNum405Tv = selectNum405Tv;
    this.selectNum406Tv = selectNum406Tv;
    this.selectNumDeleteTv = selectNumDeleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself. With no parent, the layout parameters declared on the layout's root element are not
   * applied at inflation.
   */
  @NonNull
  public static LayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, this method dereferences parent to add the view, so a non-null
   * parent must be passed in that case.
   */
  @NonNull
  public static LayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching. With true, inflate returns the parent
    // instead of the layout's own root, and bind needs the layout root. The parent still serves as
    // the container for building the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_keyboard_num, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation, so the root is attached exactly once and becomes
      // the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching. So if a required view is missing, the exception is thrown while
    // the root is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing hierarchy, such as one inflated elsewhere, as long as rootView is a
   * LinearLayout that contains all the ids. findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static LayoutKeyboardNumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it. So the code after the block runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup, so when the block is left it still holds the id of the
      // lookup that failed.
      id = R.id.select_end_num;
      TextView selectEndNum = rootView.findViewById(id);
      if (selectEndNum == null) {
        break missingId;
      }

      id = R.id.select_num_100_tv;
      TextView selectNum100Tv = rootView.findViewById(id);
      if (selectNum100Tv == null) {
        break missingId;
      }

      id = R.id.select_num_101_tv;
      TextView selectNum101Tv = rootView.findViewById(id);
      if (selectNum101Tv == null) {
        break missingId;
      }

      id = R.id.select_num_102_tv;
      TextView selectNum102Tv = rootView.findViewById(id);
      if (selectNum102Tv == null) {
        break missingId;
      }

      id = R.id.select_num_103_tv;
      TextView selectNum103Tv = rootView.findViewById(id);
      if (selectNum103Tv == null) {
        break missingId;
      }

      id = R.id.select_num_104_tv;
      TextView selectNum104Tv = rootView.findViewById(id);
      if (selectNum104Tv == null) {
        break missingId;
      }

      id = R.id.select_num_105_tv;
      TextView selectNum105Tv = rootView.findViewById(id);
      if (selectNum105Tv == null) {
        break missingId;
      }

      id = R.id.select_num_106_tv;
      TextView selectNum106Tv = rootView.findViewById(id);
      if (selectNum106Tv == null) {
        break missingId;
      }

      id = R.id.select_num_107_tv;
      TextView selectNum107Tv = rootView.findViewById(id);
      if (selectNum107Tv == null) {
        break missingId;
      }

      id = R.id.select_num_108_tv;
      TextView selectNum108Tv = rootView.findViewById(id);
      if (selectNum108Tv == null) {
        break missingId;
      }

      id = R.id.select_num_109_tv;
      TextView selectNum109Tv = rootView.findViewById(id);
      if (selectNum109Tv == null) {
        break missingId;
      }

      // Lookups go group by group in field order: 100 to 109, then 200 to 209, then 300 to 309,
      // then 400 to 406, and finally the delete view.
      id = R.id.select_num_200_tv;
      TextView selectNum200Tv = rootView.findViewById(id);
      if (selectNum200Tv == null) {
        break missingId;
      }

      id = R.id.select_num_201_tv;
      TextView selectNum201Tv = rootView.findViewById(id);
      if (selectNum201Tv == null) {
        break missingId;
      }

      id = R.id.select_num_202_tv;
      TextView selectNum202Tv = rootView.findViewById(id);
      if (selectNum202Tv == null) {
        break missingId;
      }

      id = R.id.select_num_203_tv;
      TextView selectNum203Tv = rootView.findViewById(id);
      if (selectNum203Tv == null) {
        break missingId;
      }

      id = R.id.select_num_204_tv;
      TextView selectNum204Tv = rootView.findViewById(id);
      if (selectNum204Tv == null) {
        break missingId;
      }

      // Worked case: if the layout lacks select_num_205_tv, every lookup through select_num_204_tv
      // succeeds. Then id becomes R.id.select_num_205_tv, the next lookup returns null, and the
      // break reaches the throw with that id.
      id = R.id.select_num_205_tv;
      TextView selectNum205Tv = rootView.findViewById(id);
      if (selectNum205Tv == null) {
        break missingId;
      }

      id = R.id.select_num_206_tv;
      TextView selectNum206Tv = rootView.findViewById(id);
      if (selectNum206Tv == null) {
        break missingId;
      }

      id = R.id.select_num_207_tv;
      TextView selectNum207Tv = rootView.findViewById(id);
      if (selectNum207Tv == null) {
        break missingId;
      }

      id = R.id.select_num_208_tv;
      TextView selectNum208Tv = rootView.findViewById(id);
      if (selectNum208Tv == null) {
        break missingId;
      }

      id = R.id.select_num_209_tv;
      TextView selectNum209Tv = rootView.findViewById(id);
      if (selectNum209Tv == null) {
        break missingId;
      }

      id = R.id.select_num_300_tv;
      TextView selectNum300Tv = rootView.findViewById(id);
      if (selectNum300Tv == null) {
        break missingId;
      }

      id = R.id.select_num_301_tv;
      TextView selectNum301Tv = rootView.findViewById(id);
      if (selectNum301Tv == null) {
        break missingId;
      }

      id = R.id.select_num_302_tv;
      TextView selectNum302Tv = rootView.findViewById(id);
      if (selectNum302Tv == null) {
        break missingId;
      }

      id = R.id.select_num_303_tv;
      TextView selectNum303Tv = rootView.findViewById(id);
      if (selectNum303Tv == null) {
        break missingId;
      }

      id = R.id.select_num_304_tv;
      TextView selectNum304Tv = rootView.findViewById(id);
      if (selectNum304Tv == null) {
        break missingId;
      }

      id = R.id.select_num_305_tv;
      TextView selectNum305Tv = rootView.findViewById(id);
      if (selectNum305Tv == null) {
        break missingId;
      }

      id = R.id.select_num_306_tv;
      TextView selectNum306Tv = rootView.findViewById(id);
      if (selectNum306Tv == null) {
        break missingId;
      }

      id = R.id.select_num_307_tv;
      TextView selectNum307Tv = rootView.findViewById(id);
      if (selectNum307Tv == null) {
        break missingId;
      }

      id = R.id.select_num_308_tv;
      TextView selectNum308Tv = rootView.findViewById(id);
      if (selectNum308Tv == null) {
        break missingId;
      }

      id = R.id.select_num_309_tv;
      TextView selectNum309Tv = rootView.findViewById(id);
      if (selectNum309Tv == null) {
        break missingId;
      }

      id = R.id.select_num_400_tv;
      TextView selectNum400Tv = rootView.findViewById(id);
      if (selectNum400Tv == null) {
        break missingId;
      }

      id = R.id.select_num_401_tv;
      TextView selectNum401Tv = rootView.findViewById(id);
      if (selectNum401Tv == null) {
        break missingId;
      }

      id = R.id.select_num_402_tv;
      TextView selectNum402Tv = rootView.findViewById(id);
      if (selectNum402Tv == null) {
        break missingId;
      }

      id = R.id.select_num_403_tv;
      TextView selectNum403Tv = rootView.findViewById(id);
      if (selectNum403Tv == null) {
        break missingId;
      }

      id = R.id.select_num_404_tv;
      TextView selectNum404Tv = rootView.findViewById(id);
      if (selectNum404Tv == null) {
        break missingId;
      }

      id = R.id.select_num_405_tv;
      TextView selectNum405Tv = rootView.findViewById(id);
      if (selectNum405Tv == null) {
        break missingId;
      }

      id = R.id.select_num_406_tv;
      TextView selectNum406Tv = rootView.findViewById(id);
      if (selectNum406Tv == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 39 TextViews were found and the return below
      // is reached.
      id = R.id.select_num_delete_tv;
      TextView selectNumDeleteTv = rootView.findViewById(id);
      if (selectNumDeleteTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. A root of another type
      // that still has every id fails here with ClassCastException, not with the missing-view
      // message.
      return new LayoutKeyboardNumBinding((LinearLayout) rootView, selectEndNum, selectNum100Tv,
          selectNum101Tv, selectNum102Tv, selectNum103Tv, selectNum104Tv, selectNum105Tv,
          selectNum106Tv, selectNum107Tv, selectNum108Tv, selectNum109Tv, selectNum200Tv,
          selectNum201Tv, selectNum202Tv, selectNum203Tv, selectNum204Tv, selectNum205Tv,
          selectNum206Tv, selectNum207Tv, selectNum208Tv, selectNum209Tv, selectNum300Tv,
          selectNum301Tv, selectNum302Tv, selectNum303Tv, selectNum304Tv, selectNum305Tv,
          selectNum306Tv, selectNum307Tv, selectNum308Tv, selectNum309Tv, selectNum400Tv,
          selectNum401Tv, selectNum402Tv, selectNum403Tv, selectNum404Tv, selectNum405Tv,
          selectNum406Tv, selectNumDeleteTv);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, so the message names the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit when a view is missing; nothing is returned on this path. The failure
    // surfaces as a NullPointerException whose message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
