/*
 * Binds the views of the activity_fapiao_detail_layout layout, whose root is a LinearLayout, to
 * typed final fields. Inflating goes through the two inflate methods, which both delegate to bind.
 * The bind method checks fourteen ids one after another and stops at the first one it cannot find.
 * Eleven of the fourteen are TextViews. The others are a button, a RelativeLayout, and an included
 * title layout, which bind wraps in its own binding. All fields are set once by the private
 * constructor and never change afterward.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityFapiaoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Binding of the included layout found at invitation_create_top, not the included view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFapiaoStatus;

  @NonNull
  public final TextView tvFapiaoneirong;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPhone111;

  @NonNull
  public final TextView tvShuihao;

  @NonNull
  public final TextView tvTaitou;

  @NonNull
  public final TextView tvTigongfang;

  @NonNull
  public final TextView tvTijiaoshijian;

  @NonNull
  public final TextView tvYifasong;

  /**
   * Only bind calls this, so each parameter is a view already confirmed present under rootView.
   */
  private ActivityFapiaoDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RelativeLayout rlDownload, @NonNull TextView tvCount,
      @NonNull TextView tvFapiaoStatus, @NonNull TextView tvFapiaoneirong, @NonNull TextView tvJine,
      @NonNull TextView tvLink, @NonNull TextView tvPhone111, @NonNull TextView tvShuihao,
      @NonNull TextView tvTaitou, @NonNull TextView tvTigongfang, @NonNull TextView tvTijiaoshijian,
      @NonNull TextView tvYifasong) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.invitationCreateTop = invitationCreateTop;
    this.rlDownload = rlDownload;
    this.tvCount = tvCount;
    this.tvFapiaoStatus = tvFapiaoStatus;
    this.tvFapiaoneirong = tvFapiaoneirong;
    this.tvJine = tvJine;
    this.tvLink = tvLink;
    this.tvPhone111 = tvPhone111;
    this.tvShuihao = tvShuihao;
    this.tvTaitou = tvTaitou;
    this.tvTigongfang = tvTigongfang;
    this.tvTijiaoshijian = tvTijiaoshijian;
    this.tvYifasong = tvYifasong;
  }

  /**
   * Returns the instance that was bound, typed as LinearLayout; repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; attaching the root is then up to the
   * caller.
   */
  @NonNull
  public static ActivityFapiaoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFapiaoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout's root, which bind
    // needs in order to search it and cast it; when requested, the root is attached by hand just
    // after.
    View root = inflater.inflate(R.layout.activity_fapiao_detail_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFapiaoDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Lookups run in the order listed, and id is reassigned before each one, so the break leaves
    // the id of the first absent view for the report below.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // Reached only if invitation_create_top was found, so the nested binding is never built from
      // null.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_status;
      TextView tvFapiaoStatus = rootView.findViewById(id);
      if (tvFapiaoStatus == null) {
        break missingId;
      }

      id = R.id.tv_fapiaoneirong;
      TextView tvFapiaoneirong = rootView.findViewById(id);
      if (tvFapiaoneirong == null) {
        break missingId;
      }

      id = R.id.tv_jine;
      TextView tvJine = rootView.findViewById(id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_phone111;
      TextView tvPhone111 = rootView.findViewById(id);
      if (tvPhone111 == null) {
        break missingId;
      }

      id = R.id.tv_shuihao;
      TextView tvShuihao = rootView.findViewById(id);
      if (tvShuihao == null) {
        break missingId;
      }

      id = R.id.tv_taitou;
      TextView tvTaitou = rootView.findViewById(id);
      if (tvTaitou == null) {
        break missingId;
      }

      id = R.id.tv_tigongfang;
      TextView tvTigongfang = rootView.findViewById(id);
      if (tvTigongfang == null) {
        break missingId;
      }

      id = R.id.tv_tijiaoshijian;
      TextView tvTijiaoshijian = rootView.findViewById(id);
      if (tvTijiaoshijian == null) {
        break missingId;
      }

      id = R.id.tv_yifasong;
      TextView tvYifasong = rootView.findViewById(id);
      if (tvYifasong == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; only after all fourteen views are found is the
      // cast attempted.
      return new ActivityFapiaoDetailLayoutBinding((LinearLayout) rootView, btnSubmit,
          binding_invitationCreateTop, rlDownload, tvCount, tvFapiaoStatus, tvFapiaoneirong, tvJine,
          tvLink, tvPhone111, tvShuihao, tvTaitou, tvTigongfang, tvTijiaoshijian, tvYifasong);
    }
    // Turns the numeric id into its resource name, such as package:id/tv_yifasong when that last
    // view is the one missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
