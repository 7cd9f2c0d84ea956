/*
 * Binds the views of the activity_chewei_shenqing_create_layout layout, a LinearLayout root
 * holding text inputs, image views, three lists and an included title layout, into typed final
 * fields. The inflate overloads inflate the layout and hand the root to bind, while bind alone
 * wraps a tree that already exists. bind looks up all required ids in a fixed order and either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first id it could not find. getRoot returns the same root that bind was given.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityCheweiShenqingCreateLayoutBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvShowMore;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText etVisitorName;

  @NonNull
  public final EditText etVisitorPhone;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgIdcardHead;

  @NonNull
  public final ImageView imgIdcardOther;

  /**
   * Holds the nested binding built from the included view under invitation_title rather than the
   * view itself, so callers reach its children through this field.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llMore;

  /**
   * recyclerCarNum, recyclerViewOther and recyclerViewUserType are three separate RecyclerViews;
   * each needs its own adapter and layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerCarNum;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewUserType;

  /**
   * A ShapeEditText, so it accepts text like the EditText fields above but is typed to the shape
   * library class.
   */
  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final ShapeLinearLayout sllTopShow;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCompanyImport;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvZulinzhouqi;

  /**
   * Only bind calls this, and only after every argument has passed a null check, which is what
   * makes the NonNull field annotations hold.
   */
  private ActivityCheweiShenqingCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvShowMore, @NonNull EditText etCompany,
      @NonNull EditText etIdCardNumber, @NonNull EditText etUserAddress,
      @NonNull EditText etUserEmail, @NonNull EditText etVisitorName,
      @NonNull EditText etVisitorPhone, @NonNull ImageView imgAdd, @NonNull ImageView imgIdcardHead,
      @NonNull ImageView imgIdcardOther, @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerCarNum,
      @NonNull RecyclerView recyclerViewOther, @NonNull RecyclerView recyclerViewUserType,
      @NonNull ShapeEditText setRemark, @NonNull ShapeLinearLayout sllTopShow,
      @NonNull TextView tvCarNum, @NonNull TextView tvCompanyImport, @NonNull TextView tvPrice,
      @NonNull TextView tvShowMore, @NonNull TextView tvStartDate, @NonNull TextView tvZulinzhouqi) {
    this.rootView = rootView;
    this.ctvShowMore = ctvShowMore;
    this.etCompany = etCompany;
    this.etIdCardNumber = etIdCardNumber;
    this.etUserAddress = etUserAddress;
    this.etUserEmail = etUserEmail;
    this.etVisitorName = etVisitorName;
    this.etVisitorPhone = etVisitorPhone;
    this.imgAdd = imgAdd;
    this.imgIdcardHead = imgIdcardHead;
    this.imgIdcardOther = imgIdcardOther;
    this.invitationTitle = invitationTitle;
    this.llMore = llMore;
    this.recyclerCarNum = recyclerCarNum;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewUserType = recyclerViewUserType;
    this.setRemark = setRemark;
    this.sllTopShow = sllTopShow;
    this.tvCarNum = tvCarNum;
    this.tvCompanyImport = tvCompanyImport;
    this.tvPrice = tvPrice;
    this.tvShowMore = tvShowMore;
    this.tvStartDate = tvStartDate;
    this.tvZulinzhouqi = tvZulinzhouqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheweiShenqingCreateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes get no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheweiShenqingCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the inflater build LayoutParams
    // for that parent without adding the view twice.
    View root = inflater.inflate(R.layout.activity_chewei_shenqing_create_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, so callers pair true with a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheweiShenqingCreateLayoutBinding bind(@NonNull View rootView) {
    // Survives the break out of the block below, so the throw can report exactly which lookup came
    // back null.
    int id;
    // A single exit point for every missing view; the code after the block runs only when a lookup
    // fails.
    missingId: {
      id = R.id.ctv_show_more;
      // findViewById returns the first match in the subtree; a match of the wrong type throws
      // ClassCastException at this cast instead.
      CustomTextView ctvShowMore = (CustomTextView) rootView.findViewById(id);
      if (ctvShowMore == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = (EditText) rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_id_card_number;
      EditText etIdCardNumber = (EditText) rootView.findViewById(id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.et_user_address;
      EditText etUserAddress = (EditText) rootView.findViewById(id);
      if (etUserAddress == null) {
        break missingId;
      }

      id = R.id.et_user_email;
      EditText etUserEmail = (EditText) rootView.findViewById(id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.et_visitor_name;
      EditText etVisitorName = (EditText) rootView.findViewById(id);
      if (etVisitorName == null) {
        break missingId;
      }

      id = R.id.et_visitor_phone;
      EditText etVisitorPhone = (EditText) rootView.findViewById(id);
      if (etVisitorPhone == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_idcard_head;
      ImageView imgIdcardHead = (ImageView) rootView.findViewById(id);
      if (imgIdcardHead == null) {
        break missingId;
      }

      id = R.id.img_idcard_other;
      ImageView imgIdcardOther = (ImageView) rootView.findViewById(id);
      if (imgIdcardOther == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      // Looked up as a plain View; its type is settled by the nested binding's own bind call
      // below.
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is built from a view that exists in
      // this tree.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // The id mixes case (recycler_carNum) and is matched exactly as written in the layout
      // resource.
      id = R.id.recycler_carNum;
      RecyclerView recyclerCarNum = (RecyclerView) rootView.findViewById(id);
      if (recyclerCarNum == null) {
        break missingId;
      }

      id = R.id.recyclerView_other;
      RecyclerView recyclerViewOther = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerView_user_type;
      RecyclerView recyclerViewUserType = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewUserType == null) {
        break missingId;
      }

      id = R.id.set_remark;
      ShapeEditText setRemark = (ShapeEditText) rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.sll_top_show;
      ShapeLinearLayout sllTopShow = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllTopShow == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company_import;
      TextView tvCompanyImport = (TextView) rootView.findViewById(id);
      if (tvCompanyImport == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = (TextView) rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_zulinzhouqi;
      TextView tvZulinzhouqi = (TextView) rootView.findViewById(id);
      if (tvZulinzhouqi == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a LinearLayout; another root type
      // fails here with ClassCastException after all the child lookups have passed.
      return new ActivityCheweiShenqingCreateLayoutBinding((LinearLayout) rootView, ctvShowMore,
          etCompany, etIdCardNumber, etUserAddress, etUserEmail, etVisitorName, etVisitorPhone,
          imgAdd, imgIdcardHead, imgIdcardOther, binding_invitationTitle, llMore, recyclerCarNum,
          recyclerViewOther, recyclerViewUserType, setRemark, sllTopShow, tvCarNum,
          tvCompanyImport, tvPrice, tvShowMore, tvStartDate, tvZulinzhouqi);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name, for example one ending in id/tv_price if that view were the first
    // absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
