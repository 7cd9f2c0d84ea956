/*
 * Binds the seven-day weather detail layout: two RecyclerViews, a NestedScrollView, an ImageView,
 * four TextViews and a CustomTextView, under a LinearLayout root. Both inflate overloads build the
 * tree and hand it to bind. bind looks up all nine children in a fixed order and builds the object
 * only if every one is found. The result gives code direct typed access to these views without
 * further lookups. Its fields never change after construction.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.homepage.R;

public final class ActivityWeather7dayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView keyValueRv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView todayWeatherIv;

  @NonNull
  public final TextView todayWeatherStatusTv;

  @NonNull
  public final TextView todayWeatherTimeTv;

  @NonNull
  public final TextView todayWeatherTv;

  @NonNull
  public final TextView todayWeatherWidowTv;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final RecyclerView weatherRv;

  /**
   * Parameter order here must match the argument order in bind's return statement, since several
   * parameters share the TextView type and a swap would still compile.
   */
  private ActivityWeather7dayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView keyValueRv, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView todayWeatherIv, @NonNull TextView todayWeatherStatusTv,
      @NonNull TextView todayWeatherTimeTv, @NonNull TextView todayWeatherTv,
      @NonNull TextView todayWeatherWidowTv, @NonNull CustomTextView tvBack,
      @NonNull RecyclerView weatherRv) {
    this.rootView = rootView;
    this.keyValueRv = keyValueRv;
    this.nestedScrollView = nestedScrollView;
    this.todayWeatherIv = todayWeatherIv;
    this.todayWeatherStatusTv = todayWeatherStatusTv;
    this.todayWeatherTimeTv = todayWeatherTimeTv;
    this.todayWeatherTv = todayWeatherTv;
    this.todayWeatherWidowTv = todayWeatherWidowTv;
    this.tvBack = tvBack;
    this.weatherRv = weatherRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeather7dayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeather7dayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach, so the returned view
    // is this layout's root; attaching is done below and fails with a null parent.
    View root = inflater.inflate(R.layout.activity_weather_7day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeather7dayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of the labeled block with id still set to that view's id. A
    // layout lacking both today_weather_tv and weather_rv therefore reports today_weather_tv,
    // which is checked first.
    missingId: {
      id = R.id.key_value_rv;
      RecyclerView keyValueRv = rootView.findViewById(id);
      if (keyValueRv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.today_weather_iv;
      ImageView todayWeatherIv = rootView.findViewById(id);
      if (todayWeatherIv == null) {
        break missingId;
      }

      id = R.id.today_weather_status_tv;
      TextView todayWeatherStatusTv = rootView.findViewById(id);
      if (todayWeatherStatusTv == null) {
        break missingId;
      }

      id = R.id.today_weather_time_tv;
      TextView todayWeatherTimeTv = rootView.findViewById(id);
      if (todayWeatherTimeTv == null) {
        break missingId;
      }

      id = R.id.today_weather_tv;
      TextView todayWeatherTv = rootView.findViewById(id);
      if (todayWeatherTv == null) {
        break missingId;
      }

      id = R.id.today_weather_widow_tv;
      TextView todayWeatherWidowTv = rootView.findViewById(id);
      if (todayWeatherWidowTv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // findViewById casts to the declared type on assignment, so a view with this id that is not
      // a CustomTextView throws ClassCastException instead of returning null.
      CustomTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.weather_rv;
      RecyclerView weatherRv = rootView.findViewById(id);
      if (weatherRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root element type throws ClassCastException
      // before any binding is returned.
      return new ActivityWeather7dayDetailBinding((LinearLayout) rootView, keyValueRv,
          nestedScrollView, todayWeatherIv, todayWeatherStatusTv, todayWeatherTimeTv,
          todayWeatherTv, todayWeatherWidowTv, tvBack, weatherRv);
    }
    // getResourceName maps the int back to a package:id/name string for the message, e.g. one
    // ending in id/key_value_rv when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
