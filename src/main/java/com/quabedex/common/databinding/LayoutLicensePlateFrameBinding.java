/*
 * Binds a plate frame layout whose FrameLayout root holds eight TextViews and one EditText, and
 * exposes each through a final typed field. Both inflate overloads build
 * R.layout.layout_license_plate_frame and pass the root to bind. bind finds the nine views in
 * declared order and constructs the binding only when all of them exist; otherwise it throws a
 * NullPointerException with the first missing resource name.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class LayoutLicensePlateFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These use the same item_code_iv ID names as the frame2 binding, but here they are typed
   * TextView, so their text cannot be assumed to come from typing into them.
   */
  @NonNull
  public final TextView itemCodeIv1;

  @NonNull
  public final TextView itemCodeIv2;

  @NonNull
  public final TextView itemCodeIv3;

  @NonNull
  public final TextView itemCodeIv4;

  @NonNull
  public final TextView itemCodeIv5;

  @NonNull
  public final TextView itemCodeIv6;

  @NonNull
  public final TextView itemCodeIv7;

  @NonNull
  public final TextView itemCodeIv8;

  /**
   * Looked up after the eight TextViews, so its absence is reported only once all of them were
   * found.
   */
  @NonNull
  public final EditText itemEdittext;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private LayoutLicensePlateFrameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemCodeIv1, @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3,
      @NonNull TextView itemCodeIv4, @NonNull TextView itemCodeIv5, @NonNull TextView itemCodeIv6,
      @NonNull TextView itemCodeIv7, @NonNull TextView itemCodeIv8,
      @NonNull EditText itemEdittext) {
    this.rootView = rootView;
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
    this.itemCodeIv5 = itemCodeIv5;
    this.itemCodeIv6 = itemCodeIv6;
    this.itemCodeIv7 = itemCodeIv7;
    this.itemCodeIv8 = itemCodeIv8;
    this.itemEdittext = itemEdittext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the FrameLayout itself for bind.
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_license_plate_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicensePlateFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: with item_code_iv1 to item_code_iv7 present and item_code_iv8 absent, id holds
    // R.id.item_code_iv8 at the break, item_edittext is never searched, and the message names
    // item_code_iv8.
    missingId: {
      id = R.id.item_code_iv1;
      TextView itemCodeIv1 = rootView.findViewById(id);
      if (itemCodeIv1 == null) {
        break missingId;
      }

      id = R.id.item_code_iv2;
      TextView itemCodeIv2 = rootView.findViewById(id);
      if (itemCodeIv2 == null) {
        break missingId;
      }

      id = R.id.item_code_iv3;
      TextView itemCodeIv3 = rootView.findViewById(id);
      if (itemCodeIv3 == null) {
        break missingId;
      }

      id = R.id.item_code_iv4;
      TextView itemCodeIv4 = rootView.findViewById(id);
      if (itemCodeIv4 == null) {
        break missingId;
      }

      id = R.id.item_code_iv5;
      TextView itemCodeIv5 = rootView.findViewById(id);
      if (itemCodeIv5 == null) {
        break missingId;
      }

      id = R.id.item_code_iv6;
      TextView itemCodeIv6 = rootView.findViewById(id);
      if (itemCodeIv6 == null) {
        break missingId;
      }

      id = R.id.item_code_iv7;
      TextView itemCodeIv7 = rootView.findViewById(id);
      if (itemCodeIv7 == null) {
        break missingId;
      }

      id = R.id.item_code_iv8;
      TextView itemCodeIv8 = rootView.findViewById(id);
      if (itemCodeIv8 == null) {
        break missingId;
      }

      id = R.id.item_edittext;
      EditText itemEdittext = rootView.findViewById(id);
      if (itemEdittext == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a FrameLayout fails at
      // this cast with a ClassCastException.
      return new LayoutLicensePlateFrameBinding((FrameLayout) rootView, itemCodeIv1, itemCodeIv2,
          itemCodeIv3, itemCodeIv4, itemCodeIv5, itemCodeIv6, itemCodeIv7, itemCodeIv8, itemEdittext
          );
    }
    // Converts the ID to its resource name for the message. Throwing keeps bind's non-null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
