/*
 * Binds the common_bottom_button_1 layout, whose RelativeLayout root holds one required button.
 * bind looks up btn_sure and reuses the root itself as rlBottomBtn, so getRoot and rlBottomBtn
 * return the same object.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class CommonBottomButton1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBottomBtn;

  private CommonBottomButton1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull RelativeLayout rlBottomBtn) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rlBottomBtn = rlBottomBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomButton1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the returned view is the layout root that bind expects; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.common_bottom_button_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomButton1Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_sure is the only ID looked up, so it is the only name the error path can report.
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // Takes the root directly instead of searching by ID. The cast throws ClassCastException for
      // a root that is not a RelativeLayout.
      RelativeLayout rlBottomBtn = (RelativeLayout) rootView;

      return new CommonBottomButton1Binding((RelativeLayout) rootView, btnSure, rlBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
