/*
 * Gives typed references to the views of activity_coupon_to_use_layout. Its set of children
 * matches the has-write binding's, except that ll_menkan takes the place of ll_limit and there are
 * no tv_write_name or tv_write_time views. The inflate overloads build the tree and pass it to
 * bind. bind looks up sixteen ids in a fixed order and hands them to the private constructor, or
 * throws naming the first missing one.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.homepage.R;

public final class ActivityCouponToUseLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree; RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set only by the constructor from lookups that passed their null checks,
   * so none is null on an instance.
   */
  @NonNull
  public final ImageView imgHasUsed;

  @NonNull
  public final ImageView imgUseQrcode;

  /**
   * Resolved from ll_menkan; tvLimit below is still a separate TextView under tv_limit.
   */
  @NonNull
  public final LinearLayout llMenkan;

  @NonNull
  public final LinearLayout llMianzhi;

  /**
   * bind casts this to ShapeRelativeLayout, so the layout must declare that class or a subclass
   * under srl_copy_code.
   */
  @NonNull
  public final ShapeRelativeLayout srlCopyCode;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponNameLittle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMchName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvToekctNumName;

  @NonNull
  public final TextView tvToekctNumValue;

  @NonNull
  public final TextView tvUnitYuan;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ActivityCouponToUseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHasUsed, @NonNull ImageView imgUseQrcode,
      @NonNull LinearLayout llMenkan, @NonNull LinearLayout llMianzhi,
      @NonNull ShapeRelativeLayout srlCopyCode, @NonNull TextView tvActivityType,
      @NonNull TextView tvContent, @NonNull TextView tvCouponNameLittle,
      @NonNull TextView tvDescription, @NonNull TextView tvLimit, @NonNull TextView tvMchName,
      @NonNull TextView tvReceive, @NonNull TextView tvStartEndTime,
      @NonNull TextView tvToekctNumName, @NonNull TextView tvToekctNumValue,
      @NonNull TextView tvUnitYuan) {
    this.rootView = rootView;
    this.imgHasUsed = imgHasUsed;
    this.imgUseQrcode = imgUseQrcode;
    this.llMenkan = llMenkan;
    this.llMianzhi = llMianzhi;
    this.srlCopyCode = srlCopyCode;
    this.tvActivityType = tvActivityType;
    this.tvContent = tvContent;
    this.tvCouponNameLittle = tvCouponNameLittle;
    this.tvDescription = tvDescription;
    this.tvLimit = tvLimit;
    this.tvMchName = tvMchName;
    this.tvReceive = tvReceive;
    this.tvStartEndTime = tvStartEndTime;
    this.tvToekctNumName = tvToekctNumName;
    this.tvToekctNumValue = tvToekctNumValue;
    this.tvUnitYuan = tvUnitYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the top of the tree holding all the fields.
    return rootView;
  }

  @NonNull
  public static ActivityCouponToUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponToUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root that bind
    // expects. parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_coupon_to_use_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view leaves the root attached to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponToUseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return. For example, if ll_menkan is absent,
    // img_has_used and img_use_qrcode are found, id becomes R.id.ll_menkan, the check breaks, and
    // the remaining thirteen ids are never tried.
    missingId: {
      id = R.id.img_has_used;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of reaching the null check.
      ImageView imgHasUsed = (ImageView) rootView.findViewById(id);
      if (imgHasUsed == null) {
        break missingId;
      }

      id = R.id.img_use_qrcode;
      ImageView imgUseQrcode = (ImageView) rootView.findViewById(id);
      if (imgUseQrcode == null) {
        break missingId;
      }

      id = R.id.ll_menkan;
      LinearLayout llMenkan = (LinearLayout) rootView.findViewById(id);
      if (llMenkan == null) {
        break missingId;
      }

      id = R.id.ll_mianzhi;
      LinearLayout llMianzhi = (LinearLayout) rootView.findViewById(id);
      if (llMianzhi == null) {
        break missingId;
      }

      id = R.id.srl_copy_code;
      ShapeRelativeLayout srlCopyCode = (ShapeRelativeLayout) rootView.findViewById(id);
      if (srlCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = (TextView) rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_little;
      TextView tvCouponNameLittle = (TextView) rootView.findViewById(id);
      if (tvCouponNameLittle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_mch_name;
      TextView tvMchName = (TextView) rootView.findViewById(id);
      if (tvMchName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = (TextView) rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_toekct_num_name;
      TextView tvToekctNumName = (TextView) rootView.findViewById(id);
      if (tvToekctNumName == null) {
        break missingId;
      }

      id = R.id.tv_toekct_num_value;
      TextView tvToekctNumValue = (TextView) rootView.findViewById(id);
      if (tvToekctNumValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = (TextView) rootView.findViewById(id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type fails here even when all sixteen
      // children were found.
      return new ActivityCouponToUseLayoutBinding((RelativeLayout) rootView, imgHasUsed,
          imgUseQrcode, llMenkan, llMianzhi, srlCopyCode, tvActivityType, tvContent,
          tvCouponNameLittle, tvDescription, tvLimit, tvMchName, tvReceive, tvStartEndTime,
          tvToekctNumName, tvToekctNumValue, tvUnitYuan);
    }
    // Looks up the readable resource name for the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
