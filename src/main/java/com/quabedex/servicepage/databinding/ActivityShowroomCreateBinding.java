/*
 * Wraps the activity_showroom_create layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate builds the view tree and hands it to bind, or a
 * caller passes an existing tree to bind directly. bind resolves each required view by ID and
 * throws as soon as one is absent. The object holds only references fixed at construction and
 * shares no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityShowroomCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root for display or
   * attaching without being able to reassign it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etCanguanshiyou;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etYuyueren;

  @NonNull
  public final EditText etYuyuerenPhone;

  /**
   * Holds the binding of the included title layout rather than a View; views inside that include
   * are reached through this nested binding.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final RecyclerView recyclerviewDate;

  @NonNull
  public final ShapeEditText setPersonDes;

  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final EditText tvPersonNum;

  /**
   * Private, so instances come only from bind, which returns only after every argument has been
   * found and is non-null.
   */
  private ActivityShowroomCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etCanguanshiyou, @NonNull EditText etCompanyName,
      @NonNull EditText etYuyueren, @NonNull EditText etYuyuerenPhone,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView recyclerTimes, @NonNull RecyclerView recyclerviewDate,
      @NonNull ShapeEditText setPersonDes, @NonNull ShapeEditText setRemark,
      @NonNull TextView tvCompanyType, @NonNull EditText tvPersonNum) {
    this.rootView = rootView;
    this.etCanguanshiyou = etCanguanshiyou;
    this.etCompanyName = etCompanyName;
    this.etYuyueren = etYuyueren;
    this.etYuyuerenPhone = etYuyuerenPhone;
    this.invitationCreateTop = invitationCreateTop;
    this.recyclerTimes = recyclerTimes;
    this.recyclerviewDate = recyclerviewDate;
    this.setPersonDes = setPersonDes;
    this.setRemark = setRemark;
    this.tvCompanyType = tvCompanyType;
    this.tvPersonNum = tvPersonNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityShowroomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowroomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is deferred
    // to addView below; when attachToParent is true the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_showroom_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowroomCreateBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before searching, so when a break leaves the labeled block id
    // still names the view that was not found; since lookups run in this order, only the earliest
    // missing view is reported.
    int id;
    missingId: {
      id = R.id.et_canguanshiyou;
      ShapeEditText etCanguanshiyou = rootView.findViewById(id);
      if (etCanguanshiyou == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_yuyueren;
      EditText etYuyueren = rootView.findViewById(id);
      if (etYuyueren == null) {
        break missingId;
      }

      id = R.id.et_yuyueren_phone;
      EditText etYuyuerenPhone = rootView.findViewById(id);
      if (etYuyuerenPhone == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // Builds the nested binding from the include's root view found just above.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.recycler_times;
      RecyclerView recyclerTimes = rootView.findViewById(id);
      if (recyclerTimes == null) {
        break missingId;
      }

      id = R.id.recyclerview_date;
      RecyclerView recyclerviewDate = rootView.findViewById(id);
      if (recyclerviewDate == null) {
        break missingId;
      }

      id = R.id.set_person_des;
      ShapeEditText setPersonDes = rootView.findViewById(id);
      if (setPersonDes == null) {
        break missingId;
      }

      id = R.id.set_remark;
      ShapeEditText setRemark = rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      EditText tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout; any other view type raises
      // ClassCastException even when every child is present.
      return new ActivityShowroomCreateBinding((LinearLayout) rootView, etCanguanshiyou,
          etCompanyName, etYuyueren, etYuyuerenPhone, binding_invitationCreateTop, recyclerTimes,
          recyclerviewDate, setPersonDes, setRemark, tvCompanyType, tvPersonNum);
    }
    // Reached only through a break. getResourceName gives the package:id/name form, so if
    // et_company_name is missing the message ends in :id/et_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
