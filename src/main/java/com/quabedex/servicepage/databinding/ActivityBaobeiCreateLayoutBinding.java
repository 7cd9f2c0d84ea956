/*
 * Binds the ten required views of activity_baobei_create_layout to typed fields under a
 * LinearLayout root: three EditTexts, a RecyclerView, a ShapeEditText, four TextViews and an
 * included CommonLeftTitleLayoutBinding. Callers use inflate, or bind on a view already inflated;
 * both paths end in bind. bind checks the ids in field order and throws NullPointerException
 * naming the first missing one. A built instance only hands out these references and its root.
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

public final class ActivityBaobeiCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApplicant;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etLinkPhone;

  /**
   * Holds a binding object for the included title layout rather than a View, so its children are
   * reached through that binding.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  @NonNull
  public final RecyclerView recyclerCarNum;

  /**
   * The lookup for set_remark is assigned to a ShapeEditText. A view of another class under that
   * id fails the cast instead of reaching the null check.
   */
  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompanyFloor;

  @NonNull
  public final TextView tvParkTimes;

  private ActivityBaobeiCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApplicant, @NonNull EditText etCompany, @NonNull EditText etLinkPhone,
      @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull RecyclerView recyclerCarNum, @NonNull ShapeEditText setRemark,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarType, @NonNull TextView tvCompanyFloor,
      @NonNull TextView tvParkTimes) {
    this.rootView = rootView;
    this.etApplicant = etApplicant;
    this.etCompany = etCompany;
    this.etLinkPhone = etLinkPhone;
    this.invitationCreateTop = invitationCreateTop;
    this.recyclerCarNum = recyclerCarNum;
    this.setRemark = setRemark;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvCompanyFloor = tvCompanyFloor;
    this.tvParkTimes = tvParkTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaobeiCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaobeiCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; attachment, if requested,
    // happens afterwards through addView on the parent.
    View root = inflater.inflate(R.layout.activity_baobei_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaobeiCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw site serve every lookup: id always holds the id last looked
    // up. If tv_car_type is absent, the exception names it and tv_company_floor and tv_park_times
    // are not searched.
    missingId: {
      id = R.id.et_applicant;
      EditText etApplicant = rootView.findViewById(id);
      if (etApplicant == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_link_phone;
      EditText etLinkPhone = rootView.findViewById(id);
      if (etLinkPhone == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // The include is first checked as a plain View and only then wrapped. A failure inside
      // CommonLeftTitleLayoutBinding.bind is raised there, not by this method's throw.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.recycler_carNum;
      RecyclerView recyclerCarNum = rootView.findViewById(id);
      if (recyclerCarNum == null) {
        break missingId;
      }

      id = R.id.set_remark;
      ShapeEditText setRemark = rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company_floor;
      TextView tvCompanyFloor = rootView.findViewById(id);
      if (tvCompanyFloor == null) {
        break missingId;
      }

      id = R.id.tv_park_times;
      TextView tvParkTimes = rootView.findViewById(id);
      if (tvParkTimes == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast requires a LinearLayout.
      return new ActivityBaobeiCreateLayoutBinding((LinearLayout) rootView, etApplicant, etCompany,
          etLinkPhone, binding_invitationCreateTop, recyclerCarNum, setRemark, tvCarNum, tvCarType,
          tvCompanyFloor, tvParkTimes);
    }
    // getResourceName turns the failing id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
