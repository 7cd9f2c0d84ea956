/*
 * Binds the activity_common_scan layout, exposing its ConstraintLayout root, a ScannerView, a
 * ShapeLinearLayout and the included title bar as a nested CommonLeftTitleLayoutBinding. bind
 * looks the three IDs up in order (common_bar, scanner_view, sll_coupon_hexiao) and stops at the
 * first that is missing, naming it in the exception; inflate just builds the tree and hands it to
 * bind.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.mylhyl.zxing.scanner.ScannerView;
import com.quabedex.common.R;

public final class ActivityCommonScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included title layout is held as a binding object of its own, not as a plain View.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final ShapeLinearLayout sllCouponHexiao;

  private ActivityCommonScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull ScannerView scannerView,
      @NonNull ShapeLinearLayout sllCouponHexiao) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.scannerView = scannerView;
    this.sllCouponHexiao = sllCouponHexiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The title view is wrapped by CommonLeftTitleLayoutBinding.bind before the remaining
      // lookups run, so that call happens even if a later ID turns out to be missing.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.scanner_view;
      ScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.sll_coupon_hexiao;
      ShapeLinearLayout sllCouponHexiao = rootView.findViewById(id);
      if (sllCouponHexiao == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCommonScanBinding((ConstraintLayout) rootView, binding_commonBar,
          scannerView, sllCouponHexiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
