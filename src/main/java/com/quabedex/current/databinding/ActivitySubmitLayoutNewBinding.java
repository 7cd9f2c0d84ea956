/*
 * Binds activity_submit_layout_new to an object that holds its fourteen required child views under
 * a LinearLayout root. Among them are a CustomCarNumberKeyboard and three CustomTextView instances
 * from the com.quabedex.common packages. Both inflate overloads inflate the resource and hand the
 * root to bind. bind looks up each view in a fixed order, throws on the first absent one, and
 * otherwise passes all of them to the private constructor. The resulting references never change
 * after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.view.CustomCarNumberKeyboard;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.current.R;

public final class ActivitySubmitLayoutNewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is cast to LinearLayout only in bind's final step, after
   * every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbtnCancel;

  /**
   * Declared as CustomCarNumberKeyboard. If the view at activity_lpv is of another class, bind
   * fails with a ClassCastException when assigning the lookup result, not with the missing-view
   * message.
   */
  @NonNull
  public final CustomCarNumberKeyboard activityLpv;

  @NonNull
  public final AppCompatTextView actvCarParkName;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * dateTimeRight, endTimeRight and startTimeRight share one type and differ only by id. If their
   * ids were swapped in the layout, these fields would point at each other's views with no error
   * raised.
   */
  @NonNull
  public final CustomTextView dateTimeRight;

  @NonNull
  public final CustomTextView endTimeRight;

  @NonNull
  public final LinearLayoutCompat llcAddNewCar;

  @NonNull
  public final RelativeLayout mainRlContainer;

  @NonNull
  public final RecyclerView recyclerviewCarNumber;

  @NonNull
  public final CustomTextView startTimeRight;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvNoneCar;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Only bind calls this constructor, with arguments in the same order as the fields. Both buttons
   * share AppCompatButton, and several parameters share CustomTextView or TextView, so a swapped
   * argument would compile and quietly bind the wrong view.
   */
  private ActivitySubmitLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbtnCancel, @NonNull CustomCarNumberKeyboard activityLpv,
      @NonNull AppCompatTextView actvCarParkName, @NonNull AppCompatButton btnSubmit,
      @NonNull CustomTextView dateTimeRight, @NonNull CustomTextView endTimeRight,
      @NonNull LinearLayoutCompat llcAddNewCar, @NonNull RelativeLayout mainRlContainer,
      @NonNull RecyclerView recyclerviewCarNumber, @NonNull CustomTextView startTimeRight,
      @NonNull TextView tvCheckDate, @NonNull TextView tvEndtime, @NonNull TextView tvNoneCar,
      @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.acbtnCancel = acbtnCancel;
    this.activityLpv = activityLpv;
    this.actvCarParkName = actvCarParkName;
    this.btnSubmit = btnSubmit;
    this.dateTimeRight = dateTimeRight;
    this.endTimeRight = endTimeRight;
    this.llcAddNewCar = llcAddNewCar;
    this.mainRlContainer = mainRlContainer;
    this.recyclerviewCarNumber = recyclerviewCarNumber;
    this.startTimeRight = startTimeRight;
    this.tvCheckDate = tvCheckDate;
    this.tvEndtime = tvEndtime;
    this.tvNoneCar = tvNoneCar;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned view is the layout's root. The parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_submit_layout_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitLayoutNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Each step stores the id before looking it up. If acbtn_cancel and activity_lpv are found
      // but actv_car_park_name is not, the block exits with id set to R.id.actv_car_park_name, and
      // the eleven later lookups are skipped.
      id = R.id.acbtn_cancel;
      AppCompatButton acbtnCancel = rootView.findViewById(id);
      if (acbtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_lpv;
      CustomCarNumberKeyboard activityLpv = rootView.findViewById(id);
      if (activityLpv == null) {
        break missingId;
      }

      id = R.id.actv_car_park_name;
      AppCompatTextView actvCarParkName = rootView.findViewById(id);
      if (actvCarParkName == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date_time_right;
      CustomTextView dateTimeRight = rootView.findViewById(id);
      if (dateTimeRight == null) {
        break missingId;
      }

      id = R.id.end_time_right;
      CustomTextView endTimeRight = rootView.findViewById(id);
      if (endTimeRight == null) {
        break missingId;
      }

      id = R.id.llc_add_new_car;
      LinearLayoutCompat llcAddNewCar = rootView.findViewById(id);
      if (llcAddNewCar == null) {
        break missingId;
      }

      id = R.id.main_rl_container;
      RelativeLayout mainRlContainer = rootView.findViewById(id);
      if (mainRlContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_car_number;
      RecyclerView recyclerviewCarNumber = rootView.findViewById(id);
      if (recyclerviewCarNumber == null) {
        break missingId;
      }

      id = R.id.start_time_right;
      CustomTextView startTimeRight = rootView.findViewById(id);
      if (startTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = rootView.findViewById(id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_none_car;
      TextView tvNoneCar = rootView.findViewById(id);
      if (tvNoneCar == null) {
        break missingId;
      }

      // Last required view. Passing this check means every field below will be non-null.
      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      // Runs the root cast after all fourteen lookups, so a wrong root type is reported as a
      // ClassCastException rather than as a missing view.
      return new ActivitySubmitLayoutNewBinding((LinearLayout) rootView, acbtnCancel, activityLpv,
          actvCarParkName, btnSubmit, dateTimeRight, endTimeRight, llcAddNewCar, mainRlContainer,
          recyclerviewCarNumber, startTimeRight, tvCheckDate, tvEndtime, tvNoneCar, tvStarttime);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
