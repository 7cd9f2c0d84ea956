/*
 * Binds activity_make_sure_layout, a confirmation view with a submit button, one LinearLayout
 * section, a run of read-only TextViews and a cancel control. inflate creates the tree and passes
 * it to bind. bind resolves each id once in field order, with no included layouts to delegate to.
 * It throws a NullPointerException naming the first missing id, or builds the instance with every
 * field set. Several ids (btn_submit, ll_zhuanpiao) are also used by
 * ActivityKaijufapiaoLayoutBinding, but each lookup searches only its own root.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityMakeSureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llZhuanpiao;

  @NonNull
  public final TextView tvBuyerAccount;

  @NonNull
  public final TextView tvBuyerAddress;

  @NonNull
  public final TextView tvBuyerBank;

  @NonNull
  public final TextView tvBuyerTel;

  @NonNull
  public final TextView tvShoujihao;

  @NonNull
  public final TextView tvShuihao;

  @NonNull
  public final TextView tvTaitou;

  @NonNull
  public final CustomTextView tvUiCancel;

  /**
   * Seven TextView parameters in a row are matched purely by position, so the call in bind must
   * list them in the same order or fields get the wrong views with no compile error.
   */
  private ActivityMakeSureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llZhuanpiao,
      @NonNull TextView tvBuyerAccount, @NonNull TextView tvBuyerAddress,
      @NonNull TextView tvBuyerBank, @NonNull TextView tvBuyerTel, @NonNull TextView tvShoujihao,
      @NonNull TextView tvShuihao, @NonNull TextView tvTaitou, @NonNull CustomTextView tvUiCancel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llZhuanpiao = llZhuanpiao;
    this.tvBuyerAccount = tvBuyerAccount;
    this.tvBuyerAddress = tvBuyerAddress;
    this.tvBuyerBank = tvBuyerBank;
    this.tvBuyerTel = tvBuyerTel;
    this.tvShoujihao = tvShoujihao;
    this.tvShuihao = tvShuihao;
    this.tvTaitou = tvTaitou;
    this.tvUiCancel = tvUiCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that step happens here only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_make_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeSureLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Searches only this rootView's subtree, so sharing the btn_submit id with another layout is
      // harmless.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_zhuanpiao;
      LinearLayout llZhuanpiao = rootView.findViewById(id);
      if (llZhuanpiao == null) {
        break missingId;
      }

      // A TextView-typed lookup accepts any TextView subclass under this id, but a view of an
      // unrelated type throws ClassCastException at the assignment.
      id = R.id.tv_buyerAccount;
      TextView tvBuyerAccount = rootView.findViewById(id);
      if (tvBuyerAccount == null) {
        break missingId;
      }

      id = R.id.tv_buyerAddress;
      TextView tvBuyerAddress = rootView.findViewById(id);
      if (tvBuyerAddress == null) {
        break missingId;
      }

      id = R.id.tv_buyerBank;
      TextView tvBuyerBank = rootView.findViewById(id);
      if (tvBuyerBank == null) {
        break missingId;
      }

      id = R.id.tv_buyerTel;
      TextView tvBuyerTel = rootView.findViewById(id);
      if (tvBuyerTel == null) {
        break missingId;
      }

      id = R.id.tv_shoujihao;
      TextView tvShoujihao = rootView.findViewById(id);
      if (tvShoujihao == null) {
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

      id = R.id.tv_ui_cancel;
      // The cancel control must be a CustomTextView or subclass, unlike the plain TextViews above
      // it.
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout or subclass.
      return new ActivityMakeSureLayoutBinding((LinearLayout) rootView, btnSubmit, llZhuanpiao,
          tvBuyerAccount, tvBuyerAddress, tvBuyerBank, tvBuyerTel, tvShoujihao, tvShuihao, tvTaitou,
          tvUiCancel);
    }
    // Example: with every view through tv_shuihao present but tv_taitou missing, id is
    // R.id.tv_taitou here and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
