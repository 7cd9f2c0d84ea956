/*
 * Binds activity_kaijufapiao_layout, the largest of these forms. It has a submit button, eight
 * EditText inputs, an included title bar, two LinearLayout sections, two RecyclerViews and several
 * TextViews, each held in a public final field. inflate builds the tree and bind resolves each id
 * once, in alphabetical order of field name. The first id that cannot be found stops the lookup,
 * and a NullPointerException names it. Only a complete set reaches the private constructor, so
 * every field is non-null once an instance exists.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityKaijufapiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvTaitouList;

  @NonNull
  public final EditText etBuyerAccount;

  @NonNull
  public final EditText etBuyerAddress;

  @NonNull
  public final EditText etBuyerBank;

  @NonNull
  public final EditText etBuyerTel;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFapiaotaitou;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShuihao;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final LinearLayout llShuihao;

  @NonNull
  public final LinearLayout llZhuanpiao;

  @NonNull
  public final RecyclerView recyclerviewTaitou;

  @NonNull
  public final RecyclerView recyclerviewZhuanpiao;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFapiaoJine;

  @NonNull
  public final TextView tvFapiaoneirong;

  @NonNull
  public final TextView tvTaitouleixing;

  @NonNull
  public final TextView tvZhuanpiao;

  /**
   * Many parameters share a type (eight EditTexts, five TextViews), so they are matched only by
   * position. Reordering arguments in bind's call would still compile but wire fields to the wrong
   * views.
   */
  private ActivityKaijufapiaoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvTaitouList,
      @NonNull EditText etBuyerAccount, @NonNull EditText etBuyerAddress,
      @NonNull EditText etBuyerBank, @NonNull EditText etBuyerTel, @NonNull EditText etEmail,
      @NonNull EditText etFapiaotaitou, @NonNull EditText etPhone, @NonNull EditText etShuihao,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop, @NonNull LinearLayout llShuihao,
      @NonNull LinearLayout llZhuanpiao, @NonNull RecyclerView recyclerviewTaitou,
      @NonNull RecyclerView recyclerviewZhuanpiao, @NonNull TextView tvCount,
      @NonNull TextView tvFapiaoJine, @NonNull TextView tvFapiaoneirong,
      @NonNull TextView tvTaitouleixing, @NonNull TextView tvZhuanpiao) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvTaitouList = ctvTaitouList;
    this.etBuyerAccount = etBuyerAccount;
    this.etBuyerAddress = etBuyerAddress;
    this.etBuyerBank = etBuyerBank;
    this.etBuyerTel = etBuyerTel;
    this.etEmail = etEmail;
    this.etFapiaotaitou = etFapiaotaitou;
    this.etPhone = etPhone;
    this.etShuihao = etShuihao;
    this.invitationCreateTop = invitationCreateTop;
    this.llShuihao = llShuihao;
    this.llZhuanpiao = llZhuanpiao;
    this.recyclerviewTaitou = recyclerviewTaitou;
    this.recyclerviewZhuanpiao = recyclerviewZhuanpiao;
    this.tvCount = tvCount;
    this.tvFapiaoJine = tvFapiaoJine;
    this.tvFapiaoneirong = tvFapiaoneirong;
    this.tvTaitouleixing = tvTaitouleixing;
    this.tvZhuanpiao = tvZhuanpiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaijufapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for when the caller sets the root as content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaijufapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment under this method's control. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_kaijufapiao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaijufapiaoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // ActivityMakeSureLayoutBinding looks up the same R.id.btn_submit constant, but each search
      // is confined to its own rootView, so the two layouts do not collide.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_taitou_list;
      // Because findViewById is generic, the view under this id must be a CustomTextView or a
      // subclass, or this assignment throws ClassCastException.
      CustomTextView ctvTaitouList = rootView.findViewById(id);
      if (ctvTaitouList == null) {
        break missingId;
      }

      // These ids mix underscores and camel case. A lookup succeeds only if the string matches the
      // layout exactly.
      id = R.id.et_buyerAccount;
      EditText etBuyerAccount = rootView.findViewById(id);
      if (etBuyerAccount == null) {
        break missingId;
      }

      id = R.id.et_buyerAddress;
      EditText etBuyerAddress = rootView.findViewById(id);
      if (etBuyerAddress == null) {
        break missingId;
      }

      id = R.id.et_buyerBank;
      EditText etBuyerBank = rootView.findViewById(id);
      if (etBuyerBank == null) {
        break missingId;
      }

      id = R.id.et_buyerTel;
      EditText etBuyerTel = rootView.findViewById(id);
      if (etBuyerTel == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fapiaotaitou;
      EditText etFapiaotaitou = rootView.findViewById(id);
      if (etFapiaotaitou == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_shuihao;
      EditText etShuihao = rootView.findViewById(id);
      if (etShuihao == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // The included title bar is bound through its own binding class, so invitationCreateTop
      // exposes that layout's views rather than a plain View.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.ll_shuihao;
      // A LinearLayout-typed lookup also accepts subclasses such as LinearLayoutCompat, so the
      // layout may use either for these two sections.
      LinearLayout llShuihao = rootView.findViewById(id);
      if (llShuihao == null) {
        break missingId;
      }

      id = R.id.ll_zhuanpiao;
      LinearLayout llZhuanpiao = rootView.findViewById(id);
      if (llZhuanpiao == null) {
        break missingId;
      }

      id = R.id.recyclerview_taitou;
      RecyclerView recyclerviewTaitou = rootView.findViewById(id);
      if (recyclerviewTaitou == null) {
        break missingId;
      }

      id = R.id.recyclerview_zhuanpiao;
      RecyclerView recyclerviewZhuanpiao = rootView.findViewById(id);
      if (recyclerviewZhuanpiao == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_jine;
      TextView tvFapiaoJine = rootView.findViewById(id);
      if (tvFapiaoJine == null) {
        break missingId;
      }

      id = R.id.tv_fapiaoneirong;
      TextView tvFapiaoneirong = rootView.findViewById(id);
      if (tvFapiaoneirong == null) {
        break missingId;
      }

      id = R.id.tv_taitouleixing;
      TextView tvTaitouleixing = rootView.findViewById(id);
      if (tvTaitouleixing == null) {
        break missingId;
      }

      id = R.id.tv_zhuanpiao;
      TextView tvZhuanpiao = rootView.findViewById(id);
      if (tvZhuanpiao == null) {
        break missingId;
      }

      // The root must be a LinearLayout or subclass for this cast, and the argument order here has
      // to track the constructor exactly.
      return new ActivityKaijufapiaoLayoutBinding((LinearLayout) rootView, btnSubmit,
          ctvTaitouList, etBuyerAccount, etBuyerAddress, etBuyerBank, etBuyerTel, etEmail,
          etFapiaotaitou, etPhone, etShuihao, binding_invitationCreateTop, llShuihao, llZhuanpiao,
          recyclerviewTaitou, recyclerviewZhuanpiao, tvCount, tvFapiaoJine, tvFapiaoneirong,
          tvTaitouleixing, tvZhuanpiao);
    }
    // Example: if every id through et_shuihao resolves but invitation_create_top is absent, id
    // still holds that include's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
