/*
 * Wraps the activity_chewei_zl_contract_start_layout view tree in an object with one typed, final
 * field per required child id, so callers reach views without repeated lookups. Both inflate
 * overloads end in bind, which walks the ids in a fixed order and throws a NullPointerException
 * naming the first absent id. Otherwise bind hands every view to the private constructor. The
 * included title layout is exposed as its own CommonLeftTitleLayoutBinding rather than as a raw
 * view. The object holds nothing but these references, so it only reflects the one tree it was
 * built from, and inflating again yields a separate instance.
 */
package com.quabedex.servicepage.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityCheweiZlContractStartLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached through getRoot; bind casts the passed view to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etContractName;

  /**
   * Holds a nested binding, not a View: bind finds the include under invitation_title and wraps it
   * with CommonLeftTitleLayoutBinding.bind, so anything inside the include is reached through that
   * object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayoutCompat llQukankan;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final TextView tvChepaihao;

  @NonNull
  public final TextView tvContractJiafang;

  @NonNull
  public final TextView tvContractName1;

  @NonNull
  public final TextView tvContractName2;

  @NonNull
  public final TextView tvContractYifang;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFaqiren;

  @NonNull
  public final TextView tvFaqirenPhone;

  @NonNull
  public final TextView tvJiafang;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvQianshufang;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYifang;

  @NonNull
  public final TextView tvYonghuleixing;

  @NonNull
  public final TextView tvZulinFeiyong;

  @NonNull
  public final TextView tvZulinzhouqi;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private ActivityCheweiZlContractStartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etContractName, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayoutCompat llQukankan, @NonNull LinearLayoutCompat llcBottom,
      @NonNull TextView tvChepaihao, @NonNull TextView tvContractJiafang,
      @NonNull TextView tvContractName1, @NonNull TextView tvContractName2,
      @NonNull TextView tvContractYifang, @NonNull TextView tvDay, @NonNull TextView tvFaqiren,
      @NonNull TextView tvFaqirenPhone, @NonNull TextView tvJiafang, @NonNull TextView tvMonth,
      @NonNull TextView tvQianshufang, @NonNull TextView tvStartDate, @NonNull TextView tvYear,
      @NonNull TextView tvYifang, @NonNull TextView tvYonghuleixing,
      @NonNull TextView tvZulinFeiyong, @NonNull TextView tvZulinzhouqi) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etContractName = etContractName;
    this.invitationTitle = invitationTitle;
    this.llQukankan = llQukankan;
    this.llcBottom = llcBottom;
    this.tvChepaihao = tvChepaihao;
    this.tvContractJiafang = tvContractJiafang;
    this.tvContractName1 = tvContractName1;
    this.tvContractName2 = tvContractName2;
    this.tvContractYifang = tvContractYifang;
    this.tvDay = tvDay;
    this.tvFaqiren = tvFaqiren;
    this.tvFaqirenPhone = tvFaqirenPhone;
    this.tvJiafang = tvJiafang;
    this.tvMonth = tvMonth;
    this.tvQianshufang = tvQianshufang;
    this.tvStartDate = tvStartDate;
    this.tvYear = tvYear;
    this.tvYifang = tvYifang;
    this.tvYonghuleixing = tvYonghuleixing;
    this.tvZulinFeiyong = tvZulinFeiyong;
    this.tvZulinzhouqi = tvZulinzhouqi;
  }

  /**
   * Gives back the view bind was called with, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityCheweiZlContractStartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCheweiZlContractStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params matching that container; keeping
    // attachment false makes inflate return the layout root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_chewei_zl_contract_start_layout, parent, false);
    // Attaches the root explicitly, using the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. findViewById is generic, so a view found under an id but
   * of another class than its field throws ClassCastException at the assignment instead of taking
   * the missing-id path.
   */
  @NonNull
  public static ActivityCheweiZlContractStartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contract_name;
      EditText etContractName = rootView.findViewById(id);
      if (etContractName == null) {
        break missingId;
      }

      // Found as a plain View, because the include's class comes from the included layout; it is
      // wrapped only after the null check.
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Any exception from CommonLeftTitleLayoutBinding.bind leaves this method directly, without
      // the missing-id message below.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_qukankan;
      LinearLayoutCompat llQukankan = rootView.findViewById(id);
      if (llQukankan == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      id = R.id.tv_chepaihao;
      TextView tvChepaihao = rootView.findViewById(id);
      if (tvChepaihao == null) {
        break missingId;
      }

      id = R.id.tv_contract_jiafang;
      TextView tvContractJiafang = rootView.findViewById(id);
      if (tvContractJiafang == null) {
        break missingId;
      }

      id = R.id.tv_contract_name1;
      TextView tvContractName1 = rootView.findViewById(id);
      if (tvContractName1 == null) {
        break missingId;
      }

      id = R.id.tv_contract_name2;
      TextView tvContractName2 = rootView.findViewById(id);
      if (tvContractName2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_yifang;
      TextView tvContractYifang = rootView.findViewById(id);
      if (tvContractYifang == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_faqiren;
      TextView tvFaqiren = rootView.findViewById(id);
      if (tvFaqiren == null) {
        break missingId;
      }

      id = R.id.tv_faqiren_phone;
      TextView tvFaqirenPhone = rootView.findViewById(id);
      if (tvFaqirenPhone == null) {
        break missingId;
      }

      id = R.id.tv_jiafang;
      TextView tvJiafang = rootView.findViewById(id);
      if (tvJiafang == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_qianshufang;
      TextView tvQianshufang = rootView.findViewById(id);
      if (tvQianshufang == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yifang;
      TextView tvYifang = rootView.findViewById(id);
      if (tvYifang == null) {
        break missingId;
      }

      id = R.id.tv_yonghuleixing;
      TextView tvYonghuleixing = rootView.findViewById(id);
      if (tvYonghuleixing == null) {
        break missingId;
      }

      id = R.id.tv_zulin_feiyong;
      TextView tvZulinFeiyong = rootView.findViewById(id);
      if (tvZulinFeiyong == null) {
        break missingId;
      }

      id = R.id.tv_zulinzhouqi;
      TextView tvZulinzhouqi = rootView.findViewById(id);
      if (tvZulinzhouqi == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; any root class other than LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityCheweiZlContractStartLayoutBinding((LinearLayout) rootView, btnSave,
          btnSubmit, etContractName, binding_invitationTitle, llQukankan, llcBottom, tvChepaihao,
          tvContractJiafang, tvContractName1, tvContractName2, tvContractYifang, tvDay, tvFaqiren,
          tvFaqirenPhone, tvJiafang, tvMonth, tvQianshufang, tvStartDate, tvYear, tvYifang,
          tvYonghuleixing, tvZulinFeiyong, tvZulinzhouqi);
    }
    // Turns the numeric id into a name of the form package:type/entry. Example: if tv_day is the
    // first lookup to fail, the break leaves id equal to R.id.tv_day, and the name ends in
    // id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later ids are never looked up once the block is left,
    // so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
