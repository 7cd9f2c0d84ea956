/*
 * Gives typed access to a row layout with a LinearLayout root and nine required children: a
 * ShapeTextView, a plain image, a RoundImageView and six text views. Both inflate overloads create
 * the tree, optionally add it to a parent, and call bind. bind looks each child up in a fixed
 * order and returns the holder only after all nine are found; otherwise it throws, naming the
 * first absent id.
 */
package com.quabedex.homepage.databinding;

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
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.quabedex.homepage.R;

public final class ItemHotOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView applicationNow;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RoundImageView rivHotImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvCanyurenshu;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all nine children are known to exist.
   */
  private ItemHotOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView applicationNow, @NonNull ImageView imgStatus,
      @NonNull RoundImageView rivHotImg, @NonNull TextView tvAddress, @NonNull TextView tvApplyNum,
      @NonNull TextView tvCanyurenshu, @NonNull TextView tvMaxNum, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applicationNow = applicationNow;
    this.imgStatus = imgStatus;
    this.rivHotImg = rivHotImg;
    this.tvAddress = tvAddress;
    this.tvApplyNum = tvApplyNum;
    this.tvCanyurenshu = tvCanyurenshu;
    this.tvMaxNum = tvMaxNum;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only shapes layout parameters and the
    // returned view is the row root.
    View root = inflater.inflate(R.layout.item_hot_operation_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotOperationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides the reported id. If riv_hot_img and tv_title are both missing,
    // the block exits at riv_hot_img after application_now and img_status were found, and tv_title
    // is never searched.
    missingId: {
      id = R.id.application_now;
      ShapeTextView applicationNow = rootView.findViewById(id);
      if (applicationNow == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.riv_hot_img;
      // The assignment casts the found view to RoundImageView. A view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      RoundImageView rivHotImg = rootView.findViewById(id);
      if (rivHotImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_canyurenshu;
      TextView tvCanyurenshu = rootView.findViewById(id);
      if (tvCanyurenshu == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = rootView.findViewById(id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemHotOperationLayoutBinding((LinearLayout) rootView, applicationNow, imgStatus,
          rivHotImg, tvAddress, tvApplyNum, tvCanyurenshu, tvMaxNum, tvStartTime, tvTitle);
    }
    // The missing id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
