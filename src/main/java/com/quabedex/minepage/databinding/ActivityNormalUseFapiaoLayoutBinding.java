/*
 * Gives typed access to the required children of the activity_normal_use_fapiao_layout resource,
 * whose root must be a LinearLayout. Instances come only through inflate or bind. Inflate builds
 * the view tree and passes its root to bind. Bind finds each required child by id, wraps the
 * included header in its own binding, and hands all results to the private constructor. A child
 * that is absent stops bind with a NullPointerException naming the first id not found. All
 * references are final, so the fields never change after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityNormalUseFapiaoLayoutBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind fills it by casting the root it was given, not by
   * a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etBuyerName;

  @NonNull
  public final EditText etBuyerTaxNum;

  @NonNull
  public final EditText etKaihuyinhang;

  @NonNull
  public final EditText etYinhangzhanghao;

  @NonNull
  public final EditText etZhucedianhua;

  @NonNull
  public final EditText etZhucedizhi;

  /**
   * Holds the binding built from the included header view rather than the raw view, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final LinearLayout llQiye;

  @NonNull
  public final RecyclerView recyclerviewCompanys;

  @NonNull
  public final RecyclerView recyclerviewTaitou;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvTaitouleixing;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private so that every instance passes through bind, which null-checks each view before calling
   * here; the constructor itself only stores the arguments.
   */
  private ActivityNormalUseFapiaoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etBuyerName,
      @NonNull EditText etBuyerTaxNum, @NonNull EditText etKaihuyinhang,
      @NonNull EditText etYinhangzhanghao, @NonNull EditText etZhucedianhua,
      @NonNull EditText etZhucedizhi, @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull LinearLayout llQiye, @NonNull RecyclerView recyclerviewCompanys,
      @NonNull RecyclerView recyclerviewTaitou, @NonNull SwitchCompat switchDefault,
      @NonNull TextView tvTaitouleixing, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBuyerName = etBuyerName;
    this.etBuyerTaxNum = etBuyerTaxNum;
    this.etKaihuyinhang = etKaihuyinhang;
    this.etYinhangzhanghao = etYinhangzhanghao;
    this.etZhucedianhua = etZhucedianhua;
    this.etZhucedizhi = etZhucedizhi;
    this.invitationCreateTop = invitationCreateTop;
    this.llQiye = llQiye;
    this.recyclerviewCompanys = recyclerviewCompanys;
    this.recyclerviewTaitou = recyclerviewTaitou;
    this.switchDefault = switchDefault;
    this.tvTaitouleixing = tvTaitouleixing;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalUseFapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalUseFapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, which is
    // what bind needs; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_normal_use_fapiao_layout, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends in bind, so a layout lacking any required id fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree. Each findViewById result goes into a typed local, so a view
   * with the right id but the wrong class throws ClassCastException instead of reaching a null
   * check.
   */
  @NonNull
  public static ActivityNormalUseFapiaoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null;
    // views later in the order are never looked up.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_buyerName;
      EditText etBuyerName = rootView.findViewById(id);
      if (etBuyerName == null) {
        break missingId;
      }

      id = R.id.et_buyerTaxNum;
      EditText etBuyerTaxNum = rootView.findViewById(id);
      if (etBuyerTaxNum == null) {
        break missingId;
      }

      id = R.id.et_kaihuyinhang;
      EditText etKaihuyinhang = rootView.findViewById(id);
      if (etKaihuyinhang == null) {
        break missingId;
      }

      id = R.id.et_yinhangzhanghao;
      EditText etYinhangzhanghao = rootView.findViewById(id);
      if (etYinhangzhanghao == null) {
        break missingId;
      }

      id = R.id.et_zhucedianhua;
      EditText etZhucedianhua = rootView.findViewById(id);
      if (etZhucedianhua == null) {
        break missingId;
      }

      id = R.id.et_zhucedizhi;
      EditText etZhucedizhi = rootView.findViewById(id);
      if (etZhucedizhi == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // The header is wrapped right after its null check, before the remaining ids are looked up,
      // so the nested bind only ever receives a found view.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.ll_qiye;
      LinearLayout llQiye = rootView.findViewById(id);
      if (llQiye == null) {
        break missingId;
      }

      id = R.id.recyclerview_companys;
      RecyclerView recyclerviewCompanys = rootView.findViewById(id);
      if (recyclerviewCompanys == null) {
        break missingId;
      }

      id = R.id.recyclerview_taitou;
      RecyclerView recyclerviewTaitou = rootView.findViewById(id);
      if (recyclerviewTaitou == null) {
        break missingId;
      }

      id = R.id.switch_default;
      SwitchCompat switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_taitouleixing;
      TextView tvTaitouleixing = rootView.findViewById(id);
      if (tvTaitouleixing == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityNormalUseFapiaoLayoutBinding((LinearLayout) rootView, btnSubmit,
          etBuyerName, etBuyerTaxNum, etKaihuyinhang, etYinhangzhanghao, etZhucedianhua,
          etZhucedizhi, binding_invitationCreateTop, llQiye, recyclerviewCompanys,
          recyclerviewTaitou, switchDefault, tvTaitouleixing, tvTitleName);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if every
    // view up to et_zhucedianhua exists but that one does not, the message ends in
    // id/et_zhucedianhua.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
