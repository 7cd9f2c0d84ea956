/*
 * Binds the three required views of the auth result layout under a LinearLayout root: the shared
 * title bar, a picture image and a ShapeTextView. Both inflate overloads end in bind, which either
 * returns every reference filled or throws NullPointerException naming the missing id.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final ImageView imgAuthPic;

  @NonNull
  public final ShapeTextView stvGetFace;

  private ActivityAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull ImageView imgAuthPic,
      @NonNull ShapeTextView stvGetFace) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.imgAuthPic = imgAuthPic;
    this.stvGetFace = stvGetFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root receives no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // common_bar is checked first, then img_auth_pic, then stv_get_face. id is updated before each
    // lookup, so a break always leaves it on the view that was not found.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.img_auth_pic;
      ImageView imgAuthPic = rootView.findViewById(id);
      if (imgAuthPic == null) {
        break missingId;
      }

      id = R.id.stv_get_face;
      ShapeTextView stvGetFace = rootView.findViewById(id);
      if (stvGetFace == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityAuthResultBinding((LinearLayout) rootView, binding_commonBar, imgAuthPic,
          stvGetFace);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
