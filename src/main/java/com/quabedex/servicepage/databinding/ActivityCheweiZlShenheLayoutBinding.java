/*
 * Wraps the activity_chewei_zl_shenhe_layout tree in an object whose final fields give typed
 * access to its buttons, images, lists, text views and included title. The inflate overloads build
 * the tree and pass it to bind. bind resolves each id in a fixed order, stops at the first one
 * findViewById cannot find, and throws a NullPointerException carrying that id's resource name.
 * When every lookup succeeds, the root is cast to RelativeLayout and all references go to the
 * private constructor. The object then keeps only those references, tied to that one tree.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityCheweiZlShenheLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to RelativeLayout, so the
   * layout's outermost element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * ctvExamType and tvExamType are separate views with separate ids, ctv_exam_type and
   * tv_exam_type; the first is a CustomTextView, the second a plain TextView.
   */
  @NonNull
  public final CustomTextView ctvExamType;

  @NonNull
  public final ImageView imgIdcardHead;

  @NonNull
  public final ImageView imgIdcardOther;

  /**
   * A nested binding, not a View: bind wraps the include it finds under invitation_title with
   * CommonLeftTitleLayoutBinding.bind.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llExamRecord;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewReplayList;

  @NonNull
  public final ShapeLinearLayout sllCallUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvIdcardNumber;

  @NonNull
  public final TextView tvLeaseTerm;

  @NonNull
  public final TextView tvNeedMore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check.
   */
  private ActivityCheweiZlShenheLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRefuse, @NonNull AppCompatButton btnSubmit,
      @NonNull CustomTextView ctvExamType, @NonNull ImageView imgIdcardHead,
      @NonNull ImageView imgIdcardOther, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llExamRecord, @NonNull LinearLayoutCompat llcBottom,
      @NonNull RecyclerView recyclerViewOther, @NonNull RecyclerView recyclerViewReplayList,
      @NonNull ShapeLinearLayout sllCallUser, @NonNull TextView tvAddress,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCompany, @NonNull TextView tvCreateDate,
      @NonNull TextView tvEmail, @NonNull TextView tvExamType, @NonNull TextView tvIdcardNumber,
      @NonNull TextView tvLeaseTerm, @NonNull TextView tvNeedMore, @NonNull TextView tvPhone,
      @NonNull TextView tvProposer, @NonNull TextView tvStartDate, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.btnRefuse = btnRefuse;
    this.btnSubmit = btnSubmit;
    this.ctvExamType = ctvExamType;
    this.imgIdcardHead = imgIdcardHead;
    this.imgIdcardOther = imgIdcardOther;
    this.invitationTitle = invitationTitle;
    this.llExamRecord = llExamRecord;
    this.llcBottom = llcBottom;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewReplayList = recyclerViewReplayList;
    this.sllCallUser = sllCallUser;
    this.tvAddress = tvAddress;
    this.tvCarNumber = tvCarNumber;
    this.tvCompany = tvCompany;
    this.tvCreateDate = tvCreateDate;
    this.tvEmail = tvEmail;
    this.tvExamType = tvExamType;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvLeaseTerm = tvLeaseTerm;
    this.tvNeedMore = tvNeedMore;
    this.tvPhone = tvPhone;
    this.tvProposer = tvProposer;
    this.tvStartDate = tvStartDate;
    this.tvUserType = tvUserType;
  }

  /**
   * Gives back the view bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes have no container to produce
   * params for until the view is attached somewhere.
   */
  @NonNull
  public static ActivityCheweiZlShenheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; with null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCheweiZlShenheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds matching layout params; the false flag keeps
    // inflate returning the layout root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_chewei_zl_shenhe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so a view found under an id but of another class than its field
   * throws ClassCastException at the assignment rather than taking the missing-id path.
   */
  @NonNull
  public static ActivityCheweiZlShenheLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup means that, at a break, its value points at the view that
      // failed.
      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_exam_type;
      CustomTextView ctvExamType = rootView.findViewById(id);
      if (ctvExamType == null) {
        break missingId;
      }

      id = R.id.img_idcard_head;
      ImageView imgIdcardHead = rootView.findViewById(id);
      if (imgIdcardHead == null) {
        break missingId;
      }

      id = R.id.img_idcard_other;
      ImageView imgIdcardOther = rootView.findViewById(id);
      if (imgIdcardOther == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped only after its null check; an exception from
      // CommonLeftTitleLayoutBinding.bind itself leaves this method directly, without the message
      // below.
      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_exam_record;
      LinearLayout llExamRecord = rootView.findViewById(id);
      if (llExamRecord == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      // Ids must match the layout's spelling exactly, mixed case included, as in
      // recyclerView_other, recyclerView_replay_list and tv_leaseTerm.
      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerView_replay_list;
      RecyclerView recyclerViewReplayList = rootView.findViewById(id);
      if (recyclerViewReplayList == null) {
        break missingId;
      }

      id = R.id.sll_call_user;
      ShapeLinearLayout sllCallUser = rootView.findViewById(id);
      if (sllCallUser == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_number;
      TextView tvIdcardNumber = rootView.findViewById(id);
      if (tvIdcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_leaseTerm;
      TextView tvLeaseTerm = rootView.findViewById(id);
      if (tvLeaseTerm == null) {
        break missingId;
      }

      id = R.id.tv_need_more;
      TextView tvNeedMore = rootView.findViewById(id);
      if (tvNeedMore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = rootView.findViewById(id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only when each lookup has returned a view; the RelativeLayout cast throws
      // ClassCastException for any other root class.
      return new ActivityCheweiZlShenheLayoutBinding((RelativeLayout) rootView, btnRefuse,
          btnSubmit, ctvExamType, imgIdcardHead, imgIdcardOther, binding_invitationTitle,
          llExamRecord, llcBottom, recyclerViewOther, recyclerViewReplayList, sllCallUser, tvAddress,
          tvCarNumber, tvCompany, tvCreateDate, tvEmail, tvExamType, tvIdcardNumber, tvLeaseTerm,
          tvNeedMore, tvPhone, tvProposer, tvStartDate, tvUserType);
    }
    // Example: if tv_email is the first missing id, id equals R.id.tv_email here, getResourceName
    // yields a name of the form package:id/tv_email, and the message is "Missing required view
    // with ID: " plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first id is reported; the lookups after it never ran, so further missing views
    // show up one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
