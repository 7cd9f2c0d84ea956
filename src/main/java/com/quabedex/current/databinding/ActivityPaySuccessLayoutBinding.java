/*
 * Binds activity_pay_success_layout, whose only required child is the btn_sure button, to an
 * object that exposes that button next to the LinearLayout root. Either inflate overload creates
 * the view tree and passes its root to bind. bind either returns a binding holding both references
 * or throws when the button is absent.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quabedex.current.R;

public final class ActivityPaySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  private ActivityPaySuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSure) {
    this.rootView = rootView;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. Adding it to the parent
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button is found.
      return new ActivityPaySuccessLayoutBinding((LinearLayout) rootView, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup can fail, so this message always names btn_sure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
