/*
 * Holds the views of the camera face-capture layout. Unlike the other screens here, it is rooted
 * in a RelativeLayout and has no shared title bar. It exposes the custom AutoFitTextureView and
 * FaceView alongside image buttons, top and bottom bars, a centre box and a text view. bind
 * resolves all eleven children by id in order and either returns a complete instance or throws
 * naming the first missing one.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;
import com.quabedex.minepage.personinfo.view.AutoFitTextureView;
import com.quabedex.minepage.personinfo.view.FaceView;

public final class ActivityCamera2FaceBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnTakePic;

  /**
   * FaceView and AutoFitTextureView are custom types from the personinfo.view package. Their ids
   * must point at views of those exact classes, or the typed assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final FaceView faceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivShowPic;

  @NonNull
  public final LinearLayout llCenterBox;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView tvChongpai;

  private ActivityCamera2FaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnTakePic, @NonNull FaceView faceView, @NonNull ImageView ivBack,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivExchange, @NonNull ImageView ivShowPic,
      @NonNull LinearLayout llCenterBox, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull AutoFitTextureView textureView,
      @NonNull TextView tvChongpai) {
    this.rootView = rootView;
    this.btnTakePic = btnTakePic;
    this.faceView = faceView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivExchange = ivExchange;
    this.ivShowPic = ivShowPic;
    this.llCenterBox = llCenterBox;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.textureView = textureView;
    this.tvChongpai = tvChongpai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera2_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2FaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids mix camelCase (btnTakePic, faceView, rlTop) and underscores (iv_show_pic, ll_center_box,
    // tv_chongpai). Each lookup sets id first, so a break at ll_center_box leaves id on that view
    // and skips rlBottom, rlTop, textureView and tv_chongpai.
    missingId: {
      id = R.id.btnTakePic;
      ImageButton btnTakePic = rootView.findViewById(id);
      if (btnTakePic == null) {
        break missingId;
      }

      id = R.id.faceView;
      FaceView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_show_pic;
      ImageView ivShowPic = rootView.findViewById(id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.ll_center_box;
      LinearLayout llCenterBox = rootView.findViewById(id);
      if (llCenterBox == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.textureView;
      AutoFitTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_chongpai;
      TextView tvChongpai = rootView.findViewById(id);
      if (tvChongpai == null) {
        break missingId;
      }

      // Argument order must match the private constructor. The four ImageView arguments share a
      // type, as do the two RelativeLayout arguments, so a swapped order would still compile yet
      // bind the wrong views.
      return new ActivityCamera2FaceBinding((RelativeLayout) rootView, btnTakePic, faceView, ivBack,
          ivConfirm, ivExchange, ivShowPic, llCenterBox, rlBottom, rlTop, textureView, tvChongpai);
    }
    // The message carries the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
