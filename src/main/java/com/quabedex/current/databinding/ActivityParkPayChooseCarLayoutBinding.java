/*
 * Exposes six views of the activity_park_pay_choose_car_layout layout, rooted in a LinearLayout: a
 * CustomCarNumberKeyboard, an AppCompatTextView, a LinearLayoutCompat, a RelativeLayout, a
 * RecyclerView and a TextView. inflate inflates the layout detached, adds the root to the parent
 * only when asked, and passes it to bind. bind checks each id in turn and throws
 * NullPointerException naming the first one it cannot find, so no instance holds a null view.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.current.R;

public final class ActivityParkPayChooseCarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the activity_lpv view to CustomCarNumberKeyboard, so the layout must use that class
   * or a subclass for this id.
   */
  @NonNull
  public final CustomCarNumberKeyboard activityLpv;

  @NonNull
  public final AppCompatTextView actvCarParkName;

  @NonNull
  public final LinearLayoutCompat llcAddNewCar;

  @NonNull
  public final RelativeLayout mainRlContainer;

  @NonNull
  public final RecyclerView recyclerviewCarNumber;

  @NonNull
  public final TextView tvNoneCar;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private ActivityParkPayChooseCarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCarNumberKeyboard activityLpv, @NonNull AppCompatTextView actvCarParkName,
      @NonNull LinearLayoutCompat llcAddNewCar, @NonNull RelativeLayout mainRlContainer,
      @NonNull RecyclerView recyclerviewCarNumber, @NonNull TextView tvNoneCar) {
    this.rootView = rootView;
    this.activityLpv = activityLpv;
    this.actvCarParkName = actvCarParkName;
    this.llcAddNewCar = llcAddNewCar;
    this.mainRlContainer = mainRlContainer;
    this.recyclerviewCarNumber = recyclerviewCarNumber;
    this.tvNoneCar = tvNoneCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkPayChooseCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkPayChooseCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_park_pay_choose_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkPayChooseCarLayoutBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so a break leaves it naming the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.activity_lpv;
      // Views are looked up in this order, and the first null ends the search without checking the
      // rest.
      CustomCarNumberKeyboard activityLpv = (CustomCarNumberKeyboard) rootView.findViewById(id);
      if (activityLpv == null) {
        break missingId;
      }

      id = R.id.actv_car_park_name;
      AppCompatTextView actvCarParkName = (AppCompatTextView) rootView.findViewById(id);
      if (actvCarParkName == null) {
        break missingId;
      }

      id = R.id.llc_add_new_car;
      LinearLayoutCompat llcAddNewCar = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcAddNewCar == null) {
        break missingId;
      }

      id = R.id.main_rl_container;
      RelativeLayout mainRlContainer = (RelativeLayout) rootView.findViewById(id);
      if (mainRlContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_car_number;
      RecyclerView recyclerviewCarNumber = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_none_car;
      TextView tvNoneCar = (TextView) rootView.findViewById(id);
      if (tvNoneCar == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root to LinearLayout throws ClassCastException if
      // the layout's root is another type.
      return new ActivityParkPayChooseCarLayoutBinding((LinearLayout) rootView, activityLpv,
          actvCarParkName, llcAddNewCar, mainRlContainer, recyclerviewCarNumber, tvNoneCar);
    }
    // For example, if recyclerview_car_number is absent, the first four lookups pass and id holds
    // R.id.recyclerview_car_number. The message then carries that resource's name, and tv_none_car
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
