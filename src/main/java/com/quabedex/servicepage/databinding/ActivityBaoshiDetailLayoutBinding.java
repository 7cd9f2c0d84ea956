/*
 * Holds typed references to the required views of the activity_baoshi_detail_layout tree, so
 * callers reach each view as a field instead of searching for it again. Callers get an instance
 * from inflate, which builds the tree and passes it to bind, or they call bind directly on a tree
 * they already have. bind is the only code that reaches the private constructor. It looks up every
 * view by id in a fixed order and fails on the first one that is absent. The title header is held
 * as a nested CommonLeftTitleLayoutBinding rather than as a bare view.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

/**
 * Instances never change after construction, because every reference is final and is set once by
 * the constructor.
 */
public final class ActivityBaoshiDetailLayoutBinding implements ViewBinding {
  /**
   * The top of the tree; bind casts the view it receives to RelativeLayout and stores that same
   * object, so getRoot returns exactly what bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CustomTextView ctvStatus;

  /**
   * The included title header, wrapped in its own binding by CommonLeftTitleLayoutBinding.bind on
   * the found view; its child views are reached through this object.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final LinearLayout llChulixinxi;

  @NonNull
  public final LinearLayout llYanshouxinxiDone;

  @NonNull
  public final LinearLayout llYanshouxinxiNeed;

  @NonNull
  public final LinearLayoutCompat llcTijiao;

  @NonNull
  public final RecyclerView recyclerViewImgs;

  @NonNull
  public final RecyclerView recyclerviewPingji;

  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final TextView tvChuliTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFuwuType;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLll;

  @NonNull
  public final TextView tvLocaiton;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvShenqingren;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpTime;

  @NonNull
  public final TextView tvYanshouPingji;

  @NonNull
  public final TextView tvYuyueTime;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments are stored
   * as given with no further checks.
   */
  private ActivityBaoshiDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CustomTextView ctvStatus,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle, @NonNull LinearLayout llChulixinxi,
      @NonNull LinearLayout llYanshouxinxiDone, @NonNull LinearLayout llYanshouxinxiNeed,
      @NonNull LinearLayoutCompat llcTijiao, @NonNull RecyclerView recyclerViewImgs,
      @NonNull RecyclerView recyclerviewPingji, @NonNull ShapeEditText setRemark,
      @NonNull TextView tvChuliTime, @NonNull TextView tvContent, @NonNull TextView tvDescription,
      @NonNull TextView tvFuwuType, @NonNull TextView tvInformation, @NonNull TextView tvLll,
      @NonNull TextView tvLocaiton, @NonNull TextView tvPhone, @NonNull TextView tvResult,
      @NonNull TextView tvShenqingren, @NonNull TextView tvStatus, @NonNull TextView tvUpTime,
      @NonNull TextView tvYanshouPingji, @NonNull TextView tvYuyueTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctvStatus = ctvStatus;
    this.invitationTitle = invitationTitle;
    this.llChulixinxi = llChulixinxi;
    this.llYanshouxinxiDone = llYanshouxinxiDone;
    this.llYanshouxinxiNeed = llYanshouxinxiNeed;
    this.llcTijiao = llcTijiao;
    this.recyclerViewImgs = recyclerViewImgs;
    this.recyclerviewPingji = recyclerviewPingji;
    this.setRemark = setRemark;
    this.tvChuliTime = tvChuliTime;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvFuwuType = tvFuwuType;
    this.tvInformation = tvInformation;
    this.tvLll = tvLll;
    this.tvLocaiton = tvLocaiton;
    this.tvPhone = tvPhone;
    this.tvResult = tvResult;
    this.tvShenqingren = tvShenqingren;
    this.tvStatus = tvStatus;
    this.tvUpTime = tvUpTime;
    this.tvYanshouPingji = tvYanshouPingji;
    this.tvYuyueTime = tvYuyueTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout parameters are not resolved against any container
   * and the new tree is attached to nothing.
   */
  @NonNull
  public static ActivityBaoshiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so LayoutInflater returns the layout's
   * own root and not the parent, which is the view bind must cast. The parent, when given, only
   * supplies layout parameters. If attachToParent is true and parent is null, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityBaoshiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baoshi_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the lookups run in the order written
   * below. id is assigned before each lookup, so when one returns null and control breaks out of
   * the block, id still holds the id of the view that was missing, and only that first gap is
   * reported. For example, if tv_content is absent, the eleven lookups before it succeed, id is
   * R.id.tv_content, and the message names it even if later views are also absent. A view that has
   * the right id but a different class makes its cast throw ClassCastException.
   */
  @NonNull
  public static ActivityBaoshiDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so the code after it runs only when a break has left the block.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ctv_status;
      CustomTextView ctvStatus = (CustomTextView) rootView.findViewById(id);
      if (ctvStatus == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The header is wrapped only after its view is known to be non-null, because the nested bind
      // takes that view as its own root.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.ll_chulixinxi;
      LinearLayout llChulixinxi = (LinearLayout) rootView.findViewById(id);
      if (llChulixinxi == null) {
        break missingId;
      }

      id = R.id.ll_yanshouxinxi_done;
      LinearLayout llYanshouxinxiDone = (LinearLayout) rootView.findViewById(id);
      if (llYanshouxinxiDone == null) {
        break missingId;
      }

      id = R.id.ll_yanshouxinxi_need;
      LinearLayout llYanshouxinxiNeed = (LinearLayout) rootView.findViewById(id);
      if (llYanshouxinxiNeed == null) {
        break missingId;
      }

      id = R.id.llc_tijiao;
      LinearLayoutCompat llcTijiao = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcTijiao == null) {
        break missingId;
      }

      id = R.id.recyclerView_imgs;
      RecyclerView recyclerViewImgs = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewImgs == null) {
        break missingId;
      }

      id = R.id.recyclerview_pingji;
      RecyclerView recyclerviewPingji = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewPingji == null) {
        break missingId;
      }

      id = R.id.set_remark;
      ShapeEditText setRemark = (ShapeEditText) rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.tv_chuli_time;
      TextView tvChuliTime = (TextView) rootView.findViewById(id);
      if (tvChuliTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fuwu_type;
      TextView tvFuwuType = (TextView) rootView.findViewById(id);
      if (tvFuwuType == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = (TextView) rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_lll;
      TextView tvLll = (TextView) rootView.findViewById(id);
      if (tvLll == null) {
        break missingId;
      }

      id = R.id.tv_locaiton;
      TextView tvLocaiton = (TextView) rootView.findViewById(id);
      if (tvLocaiton == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_shenqingren;
      TextView tvShenqingren = (TextView) rootView.findViewById(id);
      if (tvShenqingren == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = (TextView) rootView.findViewById(id);
      if (tvUpTime == null) {
        break missingId;
      }

      id = R.id.tv_yanshou_pingji;
      TextView tvYanshouPingji = (TextView) rootView.findViewById(id);
      if (tvYanshouPingji == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_time;
      TextView tvYuyueTime = (TextView) rootView.findViewById(id);
      if (tvYuyueTime == null) {
        break missingId;
      }

      // The root is cast last, after all lookups have succeeded; a root that is not a
      // RelativeLayout fails here with ClassCastException even when every child view was found.
      return new ActivityBaoshiDetailLayoutBinding((RelativeLayout) rootView, btnSubmit, ctvStatus,
          binding_invitationTitle, llChulixinxi, llYanshouxinxiDone, llYanshouxinxiNeed, llcTijiao,
          recyclerViewImgs, recyclerviewPingji, setRemark, tvChuliTime, tvContent, tvDescription,
          tvFuwuType, tvInformation, tvLll, tvLocaiton, tvPhone, tvResult, tvShenqingren, tvStatus,
          tvUpTime, tvYanshouPingji, tvYuyueTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // String named missingId does not clash with the label of the same name, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, with the view's resource name in the message,
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
