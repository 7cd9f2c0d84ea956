/*
 * Binds a picker layout with three WheelViews, their LinearLayout container and two
 * CustomTextViews, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves all six children by id and returns the binding only if all are present. Otherwise it
 * throws naming the first missing id. The three wheels are exposed as separate fields, options1 to
 * options3, so each can be driven on its own.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ChooseLocationOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvSave;

  private ChooseLocationOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvSave) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is this layout's root rather than the
    // parent; addView then performs any requested attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_location_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run options1, options2, options3, optionspicker, tv_cancel, tv_save; the first null
    // breaks out with id holding that value, so a layout lacking only options3 reports options3.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // Each lookup here is typed as CustomTextView, so a view with this id of another class
      // throws ClassCastException instead of being treated as missing.
      id = R.id.tv_cancel;
      CustomTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; anything else throws ClassCastException
      // here.
      return new ChooseLocationOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, tvCancel, tvSave);
    }
    // The thrown message carries the resource name of the failed id, such as one ending in
    // id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
