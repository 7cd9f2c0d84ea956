/*
 * Binds the seventeen views of one layout, among them a WebView, a ProgressBar and two
 * ShapeTextView instances, under a LinearLayout root. Both inflate methods end in bind, which
 * looks each id up under the root in declaration order and builds the instance only when none is
 * missing. A missing id throws with its resource name, and a root that is not a LinearLayout fails
 * at the final cast. The instance keeps no state besides these final references.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ActivityHotOperationDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView applicationNow;

  @NonNull
  public final ImageView imgBaomingStatus;

  @NonNull
  public final ImageView imgHotOpeBg;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WebView webview;

  /**
   * Private constructor: bind is the one place that creates instances, and it does so only after
   * checking every argument against null.
   */
  private ActivityHotOperationDescriptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView applicationNow, @NonNull ImageView imgBaomingStatus,
      @NonNull ImageView imgHotOpeBg, @NonNull ImageView imgStatus, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlSubmit, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeTextView stvSubmit, @NonNull TextView tvAddress, @NonNull TextView tvApplyNum,
      @NonNull TextView tvEndTime, @NonNull TextView tvMaxNum, @NonNull TextView tvPhone,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.applicationNow = applicationNow;
    this.imgBaomingStatus = imgBaomingStatus;
    this.imgHotOpeBg = imgHotOpeBg;
    this.imgStatus = imgStatus;
    this.progress = progress;
    this.rlSubmit = rlSubmit;
    this.rlTitle = rlTitle;
    this.stvSubmit = stvSubmit;
    this.tvAddress = tvAddress;
    this.tvApplyNum = tvApplyNum;
    this.tvEndTime = tvEndTime;
    this.tvMaxNum = tvMaxNum;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotOperationDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container LayoutParams nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotOperationDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when parent is non-null,
    // the root's LayoutParams are still built from parent's type.
    View root = inflater.inflate(R.layout.activity_hot_operation_description_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind comes after the add, leaving the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotOperationDescriptionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each break from this block jumps past the constructor call to the error lines, so no
    // instance exists with any field left null.
    missingId: {
      id = R.id.application_now;
      // findViewById looks at rootView and all its descendants, and its generic return is cast to
      // the declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException.
      ShapeTextView applicationNow = rootView.findViewById(id);
      if (applicationNow == null) {
        break missingId;
      }

      id = R.id.img_baoming_status;
      ImageView imgBaomingStatus = rootView.findViewById(id);
      if (imgBaomingStatus == null) {
        break missingId;
      }

      id = R.id.img_hot_ope_bg;
      ImageView imgHotOpeBg = rootView.findViewById(id);
      if (imgHotOpeBg == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The same R.id constants for tv_apply_num and tv_max_num are used in
      // ActivityHotHeshiJiluListLayoutBinding, and each bind resolves them only within its own
      // root.
      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = rootView.findViewById(id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last in the order, so it is only looked up once the sixteen views before it were found; if
      // several are missing, the earliest in this sequence is the one reported.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root's class is not checked until this cast; a root of another class fails with
      // ClassCastException even when all seventeen children exist.
      return new ActivityHotOperationDescriptionLayoutBinding((LinearLayout) rootView,
          applicationNow, imgBaomingStatus, imgHotOpeBg, imgStatus, progress, rlSubmit, rlTitle,
          stvSubmit, tvAddress, tvApplyNum, tvEndTime, tvMaxNum, tvPhone, tvStartTime, tvTitle,
          tvUserName, webview);
    }
    // getResourceName maps the id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
