/*
 * Gives typed access to the views of the auth screen layout, which is rooted in a LinearLayout: a
 * text view, a ShapeTextView button, the shared title bar and a confirm image. bind checks every
 * required id in a fixed order and fails on the first one absent from the tree.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authXieyiTv;

  @NonNull
  public final ShapeTextView caijiFaceBtn;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final ImageView confirmIv;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView authXieyiTv,
      @NonNull ShapeTextView caijiFaceBtn, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull ImageView confirmIv) {
    this.rootView = rootView;
    this.authXieyiTv = authXieyiTv;
    this.caijiFaceBtn = caijiFaceBtn;
    this.commonBar = commonBar;
    this.confirmIv = confirmIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false and adds the root itself, so the view is never attached
    // twice. Calling with attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is auth_xieyi_tv, caiji_face_btn, common_bar, confirm_iv. A break leaves id on
    // the first missing view, so if both the button and confirm_iv are absent, the error names
    // only the button.
    missingId: {
      id = R.id.auth_xieyi_tv;
      TextView authXieyiTv = rootView.findViewById(id);
      if (authXieyiTv == null) {
        break missingId;
      }

      id = R.id.caiji_face_btn;
      ShapeTextView caijiFaceBtn = rootView.findViewById(id);
      if (caijiFaceBtn == null) {
        break missingId;
      }

      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The include is kept as a nested binding, so the title bar's own views come from that
      // object.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.confirm_iv;
      ImageView confirmIv = rootView.findViewById(id);
      if (confirmIv == null) {
        break missingId;
      }

      return new ActivityAuthBinding((LinearLayout) rootView, authXieyiTv, caijiFaceBtn,
          binding_commonBar, confirmIv);
    }
    // getResourceName converts the numeric id to its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
