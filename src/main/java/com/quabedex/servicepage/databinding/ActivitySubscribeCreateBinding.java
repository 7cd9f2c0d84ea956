/*
 * Gives typed access to the activity_subscribe_create layout: input fields, read-only text views,
 * four RecyclerViews, a nested scroll container and an included title layout. inflate builds the
 * tree and delegates to bind, which finds each required view by ID in declaration order. If any
 * lookup returns null, bind stops at that view and throws an exception naming its resource;
 * otherwise it builds a binding whose fields never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivitySubscribeCreateBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  /**
   * Declared and looked up as a TextView despite the et prefix, as is etHuiyishiName below, so
   * only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etHuiyishiAddress;

  @NonNull
  public final TextView etHuiyishiName;

  @NonNull
  public final EditText etHuiyizhuti;

  @NonNull
  public final EditText etShenqingren;

  @NonNull
  public final EditText etShenqingrenPhone;

  @NonNull
  public final EditText etYuhuirenshu;

  /**
   * Nested binding for the included title layout, wrapped from its root view during bind.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding invitationCreateTop;

  /**
   * The nested scroll container is bound separately from recyclerViewNeedService, so both are
   * reachable on their own.
   */
  @NonNull
  public final NestedScrollView nestNeedService;

  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final RecyclerView recyclerViewNeedService;

  @NonNull
  public final RecyclerView recyclerviewDate;

  @NonNull
  public final RecyclerView recyclerviewMenuCreate;

  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final TextView tvAllHours;

  @NonNull
  public final TextView tvHuiyiType;

  @NonNull
  public final TextView tvHuiyishiPersonNum;

  @NonNull
  public final TextView tvMoney;

  /**
   * Reached only from bind after all eighteen children are found, so every field is non-null.
   */
  private ActivitySubscribeCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyName, @NonNull TextView etHuiyishiAddress,
      @NonNull TextView etHuiyishiName, @NonNull EditText etHuiyizhuti,
      @NonNull EditText etShenqingren, @NonNull EditText etShenqingrenPhone,
      @NonNull EditText etYuhuirenshu, @NonNull CommonLeftTitleLayoutBinding invitationCreateTop,
      @NonNull NestedScrollView nestNeedService, @NonNull RecyclerView recyclerTimes,
      @NonNull RecyclerView recyclerViewNeedService, @NonNull RecyclerView recyclerviewDate,
      @NonNull RecyclerView recyclerviewMenuCreate, @NonNull ShapeEditText setRemark,
      @NonNull TextView tvAllHours, @NonNull TextView tvHuiyiType,
      @NonNull TextView tvHuiyishiPersonNum, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etHuiyishiAddress = etHuiyishiAddress;
    this.etHuiyishiName = etHuiyishiName;
    this.etHuiyizhuti = etHuiyizhuti;
    this.etShenqingren = etShenqingren;
    this.etShenqingrenPhone = etShenqingrenPhone;
    this.etYuhuirenshu = etYuhuirenshu;
    this.invitationCreateTop = invitationCreateTop;
    this.nestNeedService = nestNeedService;
    this.recyclerTimes = recyclerTimes;
    this.recyclerViewNeedService = recyclerViewNeedService;
    this.recyclerviewDate = recyclerviewDate;
    this.recyclerviewMenuCreate = recyclerviewMenuCreate;
    this.setRemark = setRemark;
    this.tvAllHours = tvAllHours;
    this.tvHuiyiType = tvHuiyiType;
    this.tvHuiyishiPersonNum = tvHuiyishiPersonNum;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent: nothing is attached and the root gets no parent-specific
   * layout params.
   */
  @NonNull
  public static ActivitySubscribeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attaching happens through addView
    // below; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscribe_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeCreateBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block past the return; the code after it runs only when a
    // view was missing.
    missingId: {
      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_huiyishi_address;
      TextView etHuiyishiAddress = rootView.findViewById(id);
      if (etHuiyishiAddress == null) {
        break missingId;
      }

      id = R.id.et_huiyishi_name;
      TextView etHuiyishiName = rootView.findViewById(id);
      if (etHuiyishiName == null) {
        break missingId;
      }

      id = R.id.et_huiyizhuti;
      EditText etHuiyizhuti = rootView.findViewById(id);
      if (etHuiyizhuti == null) {
        break missingId;
      }

      id = R.id.et_shenqingren;
      EditText etShenqingren = rootView.findViewById(id);
      if (etShenqingren == null) {
        break missingId;
      }

      id = R.id.et_shenqingren_phone;
      EditText etShenqingrenPhone = rootView.findViewById(id);
      if (etShenqingrenPhone == null) {
        break missingId;
      }

      id = R.id.et_yuhuirenshu;
      EditText etYuhuirenshu = rootView.findViewById(id);
      if (etYuhuirenshu == null) {
        break missingId;
      }

      id = R.id.invitation_create_top;
      View invitationCreateTop = rootView.findViewById(id);
      if (invitationCreateTop == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding class so its inner views become typed fields
      // there.
      CommonLeftTitleLayoutBinding binding_invitationCreateTop = CommonLeftTitleLayoutBinding.bind(invitationCreateTop);

      id = R.id.nest_need_service;
      NestedScrollView nestNeedService = rootView.findViewById(id);
      if (nestNeedService == null) {
        break missingId;
      }

      id = R.id.recycler_times;
      RecyclerView recyclerTimes = rootView.findViewById(id);
      if (recyclerTimes == null) {
        break missingId;
      }

      // This resource name uses a capital V, unlike recyclerview_date and
      // recyclerview_menu_create, so the layout must use exactly this spelling or bind fails here.
      id = R.id.recyclerView_need_service;
      RecyclerView recyclerViewNeedService = rootView.findViewById(id);
      if (recyclerViewNeedService == null) {
        break missingId;
      }

      id = R.id.recyclerview_date;
      RecyclerView recyclerviewDate = rootView.findViewById(id);
      if (recyclerviewDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_menu_create;
      RecyclerView recyclerviewMenuCreate = rootView.findViewById(id);
      if (recyclerviewMenuCreate == null) {
        break missingId;
      }

      id = R.id.set_remark;
      ShapeEditText setRemark = rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.tv_all_hours;
      TextView tvAllHours = rootView.findViewById(id);
      if (tvAllHours == null) {
        break missingId;
      }

      id = R.id.tv_huiyi_type;
      TextView tvHuiyiType = rootView.findViewById(id);
      if (tvHuiyiType == null) {
        break missingId;
      }

      id = R.id.tv_huiyishi_person_num;
      TextView tvHuiyishiPersonNum = rootView.findViewById(id);
      if (tvHuiyishiPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, so binding any other root
      // type fails with ClassCastException even after every lookup succeeds.
      return new ActivitySubscribeCreateBinding((LinearLayout) rootView, etCompanyName,
          etHuiyishiAddress, etHuiyishiName, etHuiyizhuti, etShenqingren, etShenqingrenPhone,
          etYuhuirenshu, binding_invitationCreateTop, nestNeedService, recyclerTimes,
          recyclerViewNeedService, recyclerviewDate, recyclerviewMenuCreate, setRemark, tvAllHours,
          tvHuiyiType, tvHuiyishiPersonNum, tvMoney);
    }
    // getResourceName renders the failing ID as package:id/name; for example, if only tv_money is
    // missing, every earlier lookup passes, id holds R.id.tv_money and the message ends in
    // :id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
