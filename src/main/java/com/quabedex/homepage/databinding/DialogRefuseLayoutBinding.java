/*
 * Holds typed references to an edit field and two text views inside a dialog layout whose root is
 * a LinearLayout. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each child once, so later code reads the public fields instead
 * of searching the tree again. If any child is absent, bind fails at once with a
 * NullPointerException naming the first missing id.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class DialogRefuseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etRefuse;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private DialogRefuseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etRefuse, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etRefuse = etRefuse;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attachToRoot stays false. Adding the
    // view is left to the addView call below, so both paths reach bind with the same detached or
    // attached root.
    View root = inflater.inflate(R.layout.dialog_refuse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.et_refuse;
      AppCompatEditText etRefuse = rootView.findViewById(id);
      if (etRefuse == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout. This point is
      // reached only after all three lookups have returned non-null views.
      return new DialogRefuseLayoutBinding((LinearLayout) rootView, etRefuse, tvCancel, tvSubmit);
    }
    // getResourceName returns the full name of the form package:id/entry, so a missing tv_cancel
    // is reported by its entry name instead of by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
