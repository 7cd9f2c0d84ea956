/*
 * Binds one card layout to typed fields: ten views under a LinearLayout root, none of them nested
 * bindings. Inflation through either inflate method ends in bind, which looks each id up under the
 * root in a fixed order. bind either returns a fully populated instance or throws, naming the
 * first id not found.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityHotMyIncomeCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgHasOuttime;

  @NonNull
  public final ImageView imgHasUsed;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout rlSaveQr;

  @NonNull
  public final TextView tvBaomingdianhua;

  @NonNull
  public final TextView tvBaomingren;

  @NonNull
  public final TextView tvBaomingshijian;

  private ActivityHotMyIncomeCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgHasOuttime, @NonNull ImageView imgHasUsed,
      @NonNull ImageView imgQrcode, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout rlSaveQr, @NonNull TextView tvBaomingdianhua,
      @NonNull TextView tvBaomingren, @NonNull TextView tvBaomingshijian) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgHasOuttime = imgHasOuttime;
    this.imgHasUsed = imgHasUsed;
    this.imgQrcode = imgQrcode;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.rlSaveQr = rlSaveQr;
    this.tvBaomingdianhua = tvBaomingdianhua;
    this.tvBaomingren = tvBaomingren;
    this.tvBaomingshijian = tvBaomingshijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotMyIncomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container LayoutParams
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotMyIncomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card's own root; a true value here
    // would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_hot_my_income_card_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityHotMyIncomeCardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findViewById checks rootView itself and all its descendants, so a view at any depth under
      // the root counts as found.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_has_outtime;
      ImageView imgHasOuttime = rootView.findViewById(id);
      if (imgHasOuttime == null) {
        break missingId;
      }

      id = R.id.img_has_used;
      ImageView imgHasUsed = rootView.findViewById(id);
      if (imgHasUsed == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rl_save_qr;
      // The assignment casts the found view to LinearLayout, so a view of another class with this
      // id throws ClassCastException here instead of reaching the null check.
      LinearLayout rlSaveQr = rootView.findViewById(id);
      if (rlSaveQr == null) {
        break missingId;
      }

      id = R.id.tv_baomingdianhua;
      TextView tvBaomingdianhua = rootView.findViewById(id);
      if (tvBaomingdianhua == null) {
        break missingId;
      }

      id = R.id.tv_baomingren;
      TextView tvBaomingren = rootView.findViewById(id);
      if (tvBaomingren == null) {
        break missingId;
      }

      id = R.id.tv_baomingshijian;
      TextView tvBaomingshijian = rootView.findViewById(id);
      if (tvBaomingshijian == null) {
        break missingId;
      }

      // Only reached once all ten views were found; the root itself must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityHotMyIncomeCardLayoutBinding((LinearLayout) rootView, btnSubmit,
          imgHasOuttime, imgHasUsed, imgQrcode, llBottom, llMiddle, rlSaveQr, tvBaomingdianhua,
          tvBaomingren, tvBaomingshijian);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the
    // package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
