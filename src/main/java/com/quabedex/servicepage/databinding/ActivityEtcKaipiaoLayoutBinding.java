/*
 * Gives typed access to the views of activity_etc_kaipiao_layout under a LinearLayout root. They
 * are a submit button, two ImageViews, a RecyclerView, a SmartRefreshLayout, two TextViews and a
 * title section wrapped in CommonLeftTitleLayoutBinding. inflate builds the tree and hands it to
 * bind. bind checks eight IDs in a fixed order and constructs the binding only when every one is
 * found. The first missing ID ends the checks in a NullPointerException that carries its resource
 * name.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityEtcKaipiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView imgAddCar;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final CommonLeftTitleLayoutBinding invitationTitle;

  @NonNull
  public final RecyclerView recyclerviewEtcCar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChooseCar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes the root and then the eight views in the order bind finds them. Only bind calls it, so
   * no argument reaches it as null.
   */
  private ActivityEtcKaipiaoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView imgAddCar, @NonNull ImageView imgCar,
      @NonNull CommonLeftTitleLayoutBinding invitationTitle,
      @NonNull RecyclerView recyclerviewEtcCar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvChooseCar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgAddCar = imgAddCar;
    this.imgCar = imgCar;
    this.invitationTitle = invitationTitle;
    this.recyclerviewEtcCar = recyclerviewEtcCar;
    this.refreshLayout = refreshLayout;
    this.tvChooseCar = tvChooseCar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcKaipiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcKaipiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent, if given, only supplies layout params.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_etc_kaipiao_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcKaipiaoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its ID.
    int id;
    // The checks stop at the first failure, so earlier IDs win. With img_car and tv_no_data both
    // missing, only img_car is named.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_add_car;
      ImageView imgAddCar = rootView.findViewById(id);
      if (imgAddCar == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      View invitationTitle = rootView.findViewById(id);
      if (invitationTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before recyclerview_etc_car is
      // checked, so it exists even when a later lookup fails.
      CommonLeftTitleLayoutBinding binding_invitationTitle = CommonLeftTitleLayoutBinding.bind(invitationTitle);

      id = R.id.recyclerview_etc_car;
      RecyclerView recyclerviewEtcCar = rootView.findViewById(id);
      if (recyclerviewEtcCar == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others here. Resource names are
      // case-sensitive, so it must match the layout's ID exactly for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_car;
      TextView tvChooseCar = rootView.findViewById(id);
      if (tvChooseCar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded. The root is cast to LinearLayout only
      // here, so a root of another type fails at this point.
      return new ActivityEtcKaipiaoLayoutBinding((LinearLayout) rootView, btnSubmit, imgAddCar,
          imgCar, binding_invitationTitle, recyclerviewEtcCar, refreshLayout, tvChooseCar,
          tvNoData);
    }
    // id still holds the ID assigned just before the failed lookup, so this gives the name of that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
