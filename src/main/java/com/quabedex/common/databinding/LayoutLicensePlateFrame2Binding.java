/*
 * Binds a plate frame layout whose FrameLayout root holds eight EditText fields and one
 * RelativeLayout, and exposes each of them through a final typed field. Both inflate overloads
 * build the view from R.layout.layout_license_plate_frame2 and pass it to bind. bind finds the
 * nine views in declared order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class LayoutLicensePlateFrame2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The item_code_iv IDs here are bound as EditText, while the layout_license_plate_frame binding
   * types the same ID names as TextView. Code shared between the two layouts cannot assume one
   * widget class.
   */
  @NonNull
  public final EditText itemCodeIv1;

  @NonNull
  public final EditText itemCodeIv2;

  @NonNull
  public final EditText itemCodeIv3;

  @NonNull
  public final EditText itemCodeIv4;

  @NonNull
  public final EditText itemCodeIv5;

  @NonNull
  public final EditText itemCodeIv6;

  @NonNull
  public final EditText itemCodeIv7;

  @NonNull
  public final EditText itemCodeIv8;

  /**
   * Checked last in bind, so it is reported missing only when all eight EditText lookups
   * succeeded.
   */
  @NonNull
  public final RelativeLayout rlNewPower;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private LayoutLicensePlateFrame2Binding(@NonNull FrameLayout rootView,
      @NonNull EditText itemCodeIv1, @NonNull EditText itemCodeIv2, @NonNull EditText itemCodeIv3,
      @NonNull EditText itemCodeIv4, @NonNull EditText itemCodeIv5, @NonNull EditText itemCodeIv6,
      @NonNull EditText itemCodeIv7, @NonNull EditText itemCodeIv8,
      @NonNull RelativeLayout rlNewPower) {
    this.rootView = rootView;
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
    this.itemCodeIv5 = itemCodeIv5;
    this.itemCodeIv6 = itemCodeIv6;
    this.itemCodeIv7 = itemCodeIv7;
    this.itemCodeIv8 = itemCodeIv8;
    this.rlNewPower = rlNewPower;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicensePlateFrame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicensePlateFrame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false makes the inflater return the FrameLayout root that bind
    // needs. Attaching happens separately below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_license_plate_frame2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicensePlateFrame2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: if item_code_iv3 is absent, the break keeps id at R.id.item_code_iv3 and skips the
    // lookups from item_code_iv4 to rl_new_power. The message names item_code_iv3.
    missingId: {
      id = R.id.item_code_iv1;
      EditText itemCodeIv1 = rootView.findViewById(id);
      if (itemCodeIv1 == null) {
        break missingId;
      }

      id = R.id.item_code_iv2;
      EditText itemCodeIv2 = rootView.findViewById(id);
      if (itemCodeIv2 == null) {
        break missingId;
      }

      id = R.id.item_code_iv3;
      EditText itemCodeIv3 = rootView.findViewById(id);
      if (itemCodeIv3 == null) {
        break missingId;
      }

      id = R.id.item_code_iv4;
      EditText itemCodeIv4 = rootView.findViewById(id);
      if (itemCodeIv4 == null) {
        break missingId;
      }

      id = R.id.item_code_iv5;
      EditText itemCodeIv5 = rootView.findViewById(id);
      if (itemCodeIv5 == null) {
        break missingId;
      }

      id = R.id.item_code_iv6;
      EditText itemCodeIv6 = rootView.findViewById(id);
      if (itemCodeIv6 == null) {
        break missingId;
      }

      id = R.id.item_code_iv7;
      EditText itemCodeIv7 = rootView.findViewById(id);
      if (itemCodeIv7 == null) {
        break missingId;
      }

      id = R.id.item_code_iv8;
      EditText itemCodeIv8 = rootView.findViewById(id);
      if (itemCodeIv8 == null) {
        break missingId;
      }

      id = R.id.rl_new_power;
      RelativeLayout rlNewPower = rootView.findViewById(id);
      if (rlNewPower == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all nine views are found, so a root of another
      // type fails here with a ClassCastException.
      return new LayoutLicensePlateFrame2Binding((FrameLayout) rootView, itemCodeIv1, itemCodeIv2,
          itemCodeIv3, itemCodeIv4, itemCodeIv5, itemCodeIv6, itemCodeIv7, itemCodeIv8,
          rlNewPower);
    }
    // The resource name makes the message readable. Throwing keeps the non-null result of bind and
    // of the inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
