/*
 * Wraps a layout rooted in a LinearLayout and exposes twenty typed views: the root itself, two
 * RecyclerViews, three RelativeLayouts and fourteen text views. inflate builds the tree and hands
 * the root to bind. bind casts the root, looks up the nineteen children in field order, and calls
 * the private constructor only when every one was found. bind can also wrap a view that was
 * inflated elsewhere from the same layout. Repeated calls return new instances over the same
 * views.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ViewstubAppointmentDetailsLayoutBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the root under both names. Changing
   * its visibility or its children affects the whole layout.
   */
  @NonNull
  public final LinearLayout llCommonInvitationLayout;

  @NonNull
  public final RecyclerView recyclerAnnexValueImage;

  @NonNull
  public final RecyclerView recyclerVisitorImage;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlVisitorHeadFile;

  @NonNull
  public final RelativeLayout rlVisitorHeadName;

  @NonNull
  public final TextView tvAreaId;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final TextView tvGmtCreate;

  @NonNull
  public final TextView tvGmtLeave;

  @NonNull
  public final TextView tvOtherFileName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorReasons;

  /**
   * Private and reached only from bind after every lookup succeeded, so all twenty-one fields are
   * non-null. They are assigned in the order the parameters are listed.
   */
  private ViewstubAppointmentDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonInvitationLayout,
      @NonNull RecyclerView recyclerAnnexValueImage, @NonNull RecyclerView recyclerVisitorImage,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlVisitorHeadFile,
      @NonNull RelativeLayout rlVisitorHeadName, @NonNull TextView tvAreaId,
      @NonNull TextView tvBuildName, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvFaceStatus,
      @NonNull TextView tvGmtCreate, @NonNull TextView tvGmtLeave,
      @NonNull TextView tvOtherFileName, @NonNull TextView tvRemark, @NonNull TextView tvStartTime,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvVisitorReasons) {
    this.rootView = rootView;
    this.llCommonInvitationLayout = llCommonInvitationLayout;
    this.recyclerAnnexValueImage = recyclerAnnexValueImage;
    this.recyclerVisitorImage = recyclerVisitorImage;
    this.rlAddress = rlAddress;
    this.rlVisitorHeadFile = rlVisitorHeadFile;
    this.rlVisitorHeadName = rlVisitorHeadName;
    this.tvAreaId = tvAreaId;
    this.tvBuildName = tvBuildName;
    this.tvCarNumber = tvCarNumber;
    this.tvDepartmentName = tvDepartmentName;
    this.tvFaceStatus = tvFaceStatus;
    this.tvGmtCreate = tvGmtCreate;
    this.tvGmtLeave = tvGmtLeave;
    this.tvOtherFileName = tvOtherFileName;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorReasons = tvVisitorReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters and is not
   * attached. Callers add getRoot() themselves.
   */
  @NonNull
  public static ViewstubAppointmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubAppointmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root instead of
    // parent, and bind always casts the right view. parent only supplies layout parameters here.
    // The manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_appointment_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubAppointmentDetailsLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the invitation layout; the other views are looked up in turn
    // and the first missing one is reported by its ID.
    LinearLayout llCommonInvitationLayout = (LinearLayout) rootView;

    // The root cast above runs before any lookup. A root that is not a LinearLayout therefore
    // fails with ClassCastException even when all nineteen children exist, and the missing-view
    // message is never built.
    int id;
    // Each break leaves id holding the ID that was not found. For example, if both RecyclerViews
    // are found but rl_address is absent, id equals rl_address at the break. The sixteen later
    // lookups are skipped, and the throw names rl_address.
    missingId: {
      id = R.id.recycler_annexValue_Image;
      // findViewById searches the root and its descendants and takes its type from this
      // assignment. A view under this ID that is not a RecyclerView fails here with
      // ClassCastException instead of reaching the missing-view path.
      RecyclerView recyclerAnnexValueImage = rootView.findViewById(id);
      if (recyclerAnnexValueImage == null) {
        break missingId;
      }

      id = R.id.recycler_visitor_Image;
      RecyclerView recyclerVisitorImage = rootView.findViewById(id);
      if (recyclerVisitorImage == null) {
        break missingId;
      }

      id = R.id.rl_address;
      // The same typing rule holds for the three RelativeLayout lookups: a view of another class
      // under this ID raises ClassCastException at this assignment.
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_visitor_head_file;
      RelativeLayout rlVisitorHeadFile = rootView.findViewById(id);
      if (rlVisitorHeadFile == null) {
        break missingId;
      }

      id = R.id.rl_visitor_head_name;
      RelativeLayout rlVisitorHeadName = rootView.findViewById(id);
      if (rlVisitorHeadName == null) {
        break missingId;
      }

      id = R.id.tv_areaId;
      TextView tvAreaId = rootView.findViewById(id);
      if (tvAreaId == null) {
        break missingId;
      }

      id = R.id.tv_buildName;
      TextView tvBuildName = rootView.findViewById(id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_carNumber;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_departmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_face_status;
      TextView tvFaceStatus = rootView.findViewById(id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_gmtCreate;
      TextView tvGmtCreate = rootView.findViewById(id);
      if (tvGmtCreate == null) {
        break missingId;
      }

      id = R.id.tv_gmtLeave;
      TextView tvGmtLeave = rootView.findViewById(id);
      if (tvGmtLeave == null) {
        break missingId;
      }

      id = R.id.tv_other_file_name;
      TextView tvOtherFileName = rootView.findViewById(id);
      if (tvOtherFileName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_visitorNum;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tv_visitorReasons;
      TextView tvVisitorReasons = rootView.findViewById(id);
      if (tvVisitorReasons == null) {
        break missingId;
      }

      // This repeats the earlier cast on the same object. As a result the private rootView field
      // and llCommonInvitationLayout end up holding one and the same view.
      return new ViewstubAppointmentDetailsLayoutBinding((LinearLayout) rootView,
          llCommonInvitationLayout, recyclerAnnexValueImage, recyclerVisitorImage, rlAddress,
          rlVisitorHeadFile, rlVisitorHeadName, tvAreaId, tvBuildName, tvCarNumber,
          tvDepartmentName, tvFaceStatus, tvGmtCreate, tvGmtLeave, tvOtherFileName, tvRemark,
          tvStartTime, tvUserName, tvUserPhone, tvVisitorNum, tvVisitorReasons);
    }
    // getResourceName resolves the numeric ID into its package:type/entry form. The failure then
    // surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
