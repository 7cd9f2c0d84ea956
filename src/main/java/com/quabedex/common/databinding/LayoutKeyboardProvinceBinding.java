/*
 * Binds the province keyboard layout so callers reach its 33 TextViews through typed final fields
 * instead of looking each one up again. Either inflate overload builds the root view from
 * R.layout.layout_keyboard_province and hands it to bind. bind looks up every required view by ID
 * in a fixed order, and only when all are found does it call the private constructor. A binding
 * therefore exists only when every view was present; the first absent one ends bind with a
 * NullPointerException that names its resource. The object holds only these references and never
 * reassigns them after construction.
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
 * Instances are plain holders: every field is final and set once by the constructor, and the class
 * has no methods that change them.
 */
public final class LayoutKeyboardProvinceBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it was given to LinearLayout, so a layout
   * whose top element is another type fails with a ClassCastException rather than a missing-ID
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the error names it even when other views are
   * missing too.
   */
  @NonNull
  public final TextView selectEndProvince;

  /**
   * Province fields keep the layout's ID names and are declared in the order bind searches them.
   * The 110 view is searched before 11, and 210 before 21, so reordering the lookups changes which
   * missing view gets reported when several are absent.
   */
  @NonNull
  public final TextView selectProvince110Tv;

  @NonNull
  public final TextView selectProvince11Tv;

  @NonNull
  public final TextView selectProvince12Tv;

  @NonNull
  public final TextView selectProvince13Tv;

  @NonNull
  public final TextView selectProvince14Tv;

  @NonNull
  public final TextView selectProvince15Tv;

  @NonNull
  public final TextView selectProvince16Tv;

  @NonNull
  public final TextView selectProvince17Tv;

  @NonNull
  public final TextView selectProvince18Tv;

  @NonNull
  public final TextView selectProvince19Tv;

  @NonNull
  public final TextView selectProvince210Tv;

  @NonNull
  public final TextView selectProvince21Tv;

  @NonNull
  public final TextView selectProvince22Tv;

  @NonNull
  public final TextView selectProvince23Tv;

  @NonNull
  public final TextView selectProvince24Tv;

  @NonNull
  public final TextView selectProvince25Tv;

  @NonNull
  public final TextView selectProvince26Tv;

  @NonNull
  public final TextView selectProvince27Tv;

  @NonNull
  public final TextView selectProvince28Tv;

  @NonNull
  public final TextView selectProvince29Tv;

  @NonNull
  public final TextView selectProvince31Tv;

  @NonNull
  public final TextView selectProvince32Tv;

  @NonNull
  public final TextView selectProvince33Tv;

  @NonNull
  public final TextView selectProvince34Tv;

  @NonNull
  public final TextView selectProvince35Tv;

  @NonNull
  public final TextView selectProvince36Tv;

  @NonNull
  public final TextView selectProvince37Tv;

  @NonNull
  public final TextView selectProvince38Tv;

  @NonNull
  public final TextView selectProvince41Tv;

  @NonNull
  public final TextView selectProvince42Tv;

  @NonNull
  public final TextView selectProvince43Tv;

  /**
   * Last view bind checks, so it is reported missing only when every other required view was
   * found.
   */
  @NonNull
  public final TextView selectProvinceDeleteTv;

  /**
   * Private, so bind is the only path to an instance, and bind passes only references it has
   * already checked for null; the constructor stores them without further checks.
   */
  private LayoutKeyboardProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectEndProvince, @NonNull TextView selectProvince110Tv,
      @NonNull TextView selectProvince11Tv, @NonNull TextView selectProvince12Tv,
      @NonNull TextView selectProvince13Tv, @NonNull TextView selectProvince14Tv,
      @NonNull TextView selectProvince15Tv, @NonNull TextView selectProvince16Tv,
      @NonNull TextView selectProvince17Tv, @NonNull TextView selectProvince18Tv,
      @NonNull TextView selectProvince19Tv, @NonNull TextView selectProvince210Tv,
      @NonNull TextView selectProvince21Tv, @NonNull TextView selectProvince22Tv,
      @NonNull TextView selectProvince23Tv, @NonNull TextView selectProvince24Tv,
      @NonNull TextView selectProvince25Tv, @NonNull TextView selectProvince26Tv,
      @NonNull TextView selectProvince27Tv, @NonNull TextView selectProvince28Tv,
      @NonNull TextView selectProvince29Tv, @NonNull TextView selectProvince31Tv,
      @NonNull TextView selectProvince32Tv, @NonNull TextView selectProvince33Tv,
      @NonNull TextView selectProvince34Tv, @NonNull TextView selectProvince35Tv,
      @NonNull TextView selectProvince36Tv, @NonNull TextView selectProvince37Tv,
      @NonNull TextView selectProvince38Tv, @NonNull TextView selectProvince41Tv,
      @NonNull TextView selectProvince42Tv, @NonNull TextView selectProvince43Tv,
      @NonNull TextView selectProvinceDeleteTv) {
    this.rootView = rootView;
    this.selectEndProvince = selectEndProvince;
    this.selectProvince110Tv = selectProvince110Tv;
    this.selectProvince11Tv = selectProvince11Tv;
    this.selectProvince12Tv = selectProvince12Tv;
    this.selectProvince13Tv = selectProvince13Tv;
    this.selectProvince14Tv = selectProvince14Tv;
    this.selectProvince15Tv = selectProvince15Tv;
    this.selectProvince16Tv = selectProvince16Tv;
    this.selectProvince17Tv = selectProvince17Tv;
    this.selectProvince18Tv = selectProvince18Tv;
    this.selectProvince19Tv = selectProvince19Tv;
    this.selectProvince210Tv = selectProvince210Tv;
    this.selectProvince21Tv = selectProvince21Tv;
    this.selectProvince22Tv = selectProvince22Tv;
    this.selectProvince23Tv = selectProvince23Tv;
    this.selectProvince24Tv = selectProvince24Tv;
    this.selectProvince25Tv = selectProvince25Tv;
    this.selectProvince26Tv = selectProvince26Tv;
    this.selectProvince27Tv = selectProvince27Tv;
    this.selectProvince28Tv = selectProvince28Tv;
    this.selectProvince29Tv = selectProvince29Tv;
    this.selectProvince31Tv = selectProvince31Tv;
    this.selectProvince32Tv = selectProvince32Tv;
    this.selectProvince33Tv = selectProvince33Tv;
    this.selectProvince34Tv = selectProvince34Tv;
    this.selectProvince35Tv = selectProvince35Tv;
    this.selectProvince36Tv = selectProvince36Tv;
    this.selectProvince37Tv = selectProvince37Tv;
    this.selectProvince38Tv = selectProvince38Tv;
    this.selectProvince41Tv = selectProvince41Tv;
    this.selectProvince42Tv = selectProvince42Tv;
    this.selectProvince43Tv = selectProvince43Tv;
    this.selectProvinceDeleteTv = selectProvinceDeleteTv;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrowly so callers need no cast. After the
   * one-argument inflate this view is detached, and the caller must add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams for
   * any container, and the view is left unattached.
   */
  @NonNull
  public static LayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
    // suited to parent from the root's layout attributes, yet still return the root itself, which
    // bind needs. Passing true would return parent instead, and bind would then be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_keyboard_province, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this hierarchy. findViewById searches the view and all
   * its descendants, so the required IDs may sit at any depth below rootView.
   */
  @NonNull
  public static LayoutKeyboardProvinceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each failed lookup breaks out of the labelled block and jumps straight to the shared error
    // code after it, while id still holds the ID just tried. A full pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.select_end_province;
      TextView selectEndProvince = rootView.findViewById(id);
      if (selectEndProvince == null) {
        break missingId;
      }

      id = R.id.select_province_110_tv;
      TextView selectProvince110Tv = rootView.findViewById(id);
      if (selectProvince110Tv == null) {
        break missingId;
      }

      // Example: if select_end_province and select_province_110_tv are found but this lookup
      // returns null, the break leaves id equal to R.id.select_province_11_tv. The message then
      // names that resource, and no lookups after it are run.
      id = R.id.select_province_11_tv;
      TextView selectProvince11Tv = rootView.findViewById(id);
      if (selectProvince11Tv == null) {
        break missingId;
      }

      id = R.id.select_province_12_tv;
      TextView selectProvince12Tv = rootView.findViewById(id);
      if (selectProvince12Tv == null) {
        break missingId;
      }

      id = R.id.select_province_13_tv;
      TextView selectProvince13Tv = rootView.findViewById(id);
      if (selectProvince13Tv == null) {
        break missingId;
      }

      id = R.id.select_province_14_tv;
      TextView selectProvince14Tv = rootView.findViewById(id);
      if (selectProvince14Tv == null) {
        break missingId;
      }

      id = R.id.select_province_15_tv;
      TextView selectProvince15Tv = rootView.findViewById(id);
      if (selectProvince15Tv == null) {
        break missingId;
      }

      id = R.id.select_province_16_tv;
      TextView selectProvince16Tv = rootView.findViewById(id);
      if (selectProvince16Tv == null) {
        break missingId;
      }

      id = R.id.select_province_17_tv;
      TextView selectProvince17Tv = rootView.findViewById(id);
      if (selectProvince17Tv == null) {
        break missingId;
      }

      id = R.id.select_province_18_tv;
      TextView selectProvince18Tv = rootView.findViewById(id);
      if (selectProvince18Tv == null) {
        break missingId;
      }

      id = R.id.select_province_19_tv;
      TextView selectProvince19Tv = rootView.findViewById(id);
      if (selectProvince19Tv == null) {
        break missingId;
      }

      id = R.id.select_province_210_tv;
      TextView selectProvince210Tv = rootView.findViewById(id);
      if (selectProvince210Tv == null) {
        break missingId;
      }

      id = R.id.select_province_21_tv;
      TextView selectProvince21Tv = rootView.findViewById(id);
      if (selectProvince21Tv == null) {
        break missingId;
      }

      id = R.id.select_province_22_tv;
      TextView selectProvince22Tv = rootView.findViewById(id);
      if (selectProvince22Tv == null) {
        break missingId;
      }

      id = R.id.select_province_23_tv;
      TextView selectProvince23Tv = rootView.findViewById(id);
      if (selectProvince23Tv == null) {
        break missingId;
      }

      id = R.id.select_province_24_tv;
      TextView selectProvince24Tv = rootView.findViewById(id);
      if (selectProvince24Tv == null) {
        break missingId;
      }

      id = R.id.select_province_25_tv;
      TextView selectProvince25Tv = rootView.findViewById(id);
      if (selectProvince25Tv == null) {
        break missingId;
      }

      id = R.id.select_province_26_tv;
      TextView selectProvince26Tv = rootView.findViewById(id);
      if (selectProvince26Tv == null) {
        break missingId;
      }

      id = R.id.select_province_27_tv;
      TextView selectProvince27Tv = rootView.findViewById(id);
      if (selectProvince27Tv == null) {
        break missingId;
      }

      id = R.id.select_province_28_tv;
      TextView selectProvince28Tv = rootView.findViewById(id);
      if (selectProvince28Tv == null) {
        break missingId;
      }

      id = R.id.select_province_29_tv;
      TextView selectProvince29Tv = rootView.findViewById(id);
      if (selectProvince29Tv == null) {
        break missingId;
      }

      id = R.id.select_province_31_tv;
      TextView selectProvince31Tv = rootView.findViewById(id);
      if (selectProvince31Tv == null) {
        break missingId;
      }

      id = R.id.select_province_32_tv;
      TextView selectProvince32Tv = rootView.findViewById(id);
      if (selectProvince32Tv == null) {
        break missingId;
      }

      id = R.id.select_province_33_tv;
      TextView selectProvince33Tv = rootView.findViewById(id);
      if (selectProvince33Tv == null) {
        break missingId;
      }

      id = R.id.select_province_34_tv;
      TextView selectProvince34Tv = rootView.findViewById(id);
      if (selectProvince34Tv == null) {
        break missingId;
      }

      id = R.id.select_province_35_tv;
      TextView selectProvince35Tv = rootView.findViewById(id);
      if (selectProvince35Tv == null) {
        break missingId;
      }

      id = R.id.select_province_36_tv;
      TextView selectProvince36Tv = rootView.findViewById(id);
      if (selectProvince36Tv == null) {
        break missingId;
      }

      id = R.id.select_province_37_tv;
      TextView selectProvince37Tv = rootView.findViewById(id);
      if (selectProvince37Tv == null) {
        break missingId;
      }

      id = R.id.select_province_38_tv;
      TextView selectProvince38Tv = rootView.findViewById(id);
      if (selectProvince38Tv == null) {
        break missingId;
      }

      id = R.id.select_province_41_tv;
      TextView selectProvince41Tv = rootView.findViewById(id);
      if (selectProvince41Tv == null) {
        break missingId;
      }

      id = R.id.select_province_42_tv;
      TextView selectProvince42Tv = rootView.findViewById(id);
      if (selectProvince42Tv == null) {
        break missingId;
      }

      id = R.id.select_province_43_tv;
      TextView selectProvince43Tv = rootView.findViewById(id);
      if (selectProvince43Tv == null) {
        break missingId;
      }

      id = R.id.select_province_delete_tv;
      TextView selectProvinceDeleteTv = rootView.findViewById(id);
      if (selectProvinceDeleteTv == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The cast to LinearLayout happens only
      // at this point, so a wrong root type shows up only in an otherwise complete layout.
      return new LayoutKeyboardProvinceBinding((LinearLayout) rootView, selectEndProvince,
          selectProvince110Tv, selectProvince11Tv, selectProvince12Tv, selectProvince13Tv,
          selectProvince14Tv, selectProvince15Tv, selectProvince16Tv, selectProvince17Tv,
          selectProvince18Tv, selectProvince19Tv, selectProvince210Tv, selectProvince21Tv,
          selectProvince22Tv, selectProvince23Tv, selectProvince24Tv, selectProvince25Tv,
          selectProvince26Tv, selectProvince27Tv, selectProvince28Tv, selectProvince29Tv,
          selectProvince31Tv, selectProvince32Tv, selectProvince33Tv, selectProvince34Tv,
          selectProvince35Tv, selectProvince36Tv, selectProvince37Tv, selectProvince38Tv,
          selectProvince41Tv, selectProvince42Tv, selectProvince43Tv, selectProvinceDeleteTv);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result promised by bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
