/*
 * Gives typed access to the views of the activity_etc_kaijufapiao_layout layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the view tree and then call bind, which can
 * also be used on a tree built elsewhere. The bind method finds thirteen ids in a fixed order and
 * passes the results to the private constructor. The result is a binding whose fields are all
 * non-null, or a NullPointerException naming the first id not found. One of those ids is an
 * included layout, which is wrapped in its own binding instead of being stored as a view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ActivityEtcKaijufapiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvTaitouList;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFapiaotaitou;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShuihao;

  /**
   * The binding of the layout included under invitation_create_top; its own views are reached
   * through this object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final LinearLayout llShuihao;

  @NonNull
  public final RecyclerView recyclerviewTaitou;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFapiaoJine;

  @NonNull
  public final TextView tvFapiaoneirong;

  @NonNull
  public final TextView tvTaitouleixing;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found before it
   * gets here.
   */
  private ActivityEtcKaijufapiaoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvTaitouList,
      @NonNull EditText etEmail, @NonNull EditText etFapiaotaitou, @NonNull EditText etPhone,
      @NonNull EditText etShuihao, @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull LinearLayout llShuihao, @NonNull RecyclerView recyclerviewTaitou,
      @NonNull TextView tvCount, @NonNull TextView tvFapiaoJine, @NonNull TextView tvFapiaoneirong,
      @NonNull TextView tvTaitouleixing) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvTaitouList = ctvTaitouList;
    this.etEmail = etEmail;
    this.etFapiaotaitou = etFapiaotaitou;
    this.etPhone = etPhone;
    this.etShuihao = etShuihao;
    this.invitationCreateTop = invitationCreateTop;
    this.llShuihao = llShuihao;
    this.recyclerviewTaitou = recyclerviewTaitou;
    this.tvCount = tvCount;
    this.tvFapiaoJine = tvFapiaoJine;
    this.tvFapiaoneirong = tvFapiaoneirong;
    this.tvTaitouleixing = tvTaitouleixing;
  }

  /**
   * Returns the root as a LinearLayoutCompat, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the returned root has no
   * container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityEtcKaijufapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcKaijufapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's root; attaching, when asked,
    // is done by the addView call below instead.
    View root = inflater.inflate(R.layout.activity_etc_kaijufapiao_layout, parent, false);
    // A true attachToParent with a null parent fails in the addView call below, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcKaijufapiaoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Ids such as btn_submit and et_email also appear in other layouts of this module; the search
    // is limited to rootView and its descendants, so only views in this tree count.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_taitou_list;
      CustomTextView ctvTaitouList = rootView.findViewById(id);
      if (ctvTaitouList == null) {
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
      // Built only once the included view is known to exist, so a missing include is reported
      // under invitation_create_top rather than failing inside the nested bind.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.ll_shuihao;
      LinearLayout llShuihao = rootView.findViewById(id);
      if (llShuihao == null) {
        break missingId;
      }

      id = R.id.recyclerview_taitou;
      RecyclerView recyclerviewTaitou = rootView.findViewById(id);
      if (recyclerviewTaitou == null) {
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

      // Reached only when all thirteen lookups succeed; the cast then requires the root passed to
      // bind to be a LinearLayoutCompat.
      return new ActivityEtcKaijufapiaoLayoutBinding((LinearLayoutCompat) rootView, btnSubmit,
          ctvTaitouList, etEmail, etFapiaotaitou, etPhone, etShuihao, binding_invitationCreateTop,
          llShuihao, recyclerviewTaitou, tvCount, tvFapiaoJine, tvFapiaoneirong, tvTaitouleixing);
    }
    // id still holds the value set just before the failed lookup. For example, a tree lacking
    // et_shuihao reports R.id.et_shuihao, even though the four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
