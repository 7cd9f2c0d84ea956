/*
 * Gives typed access to the ten child views of a layout rooted in a LinearLayout: eight text views
 * and two image views. inflate creates the view tree and passes its root to bind. bind looks up
 * every child and only then calls the private constructor. A caller holding a view inflated
 * elsewhere from the same layout can call bind directly. Each call performs fresh lookups and
 * returns a new instance that holds the same view objects.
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
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemWeatherTopBinding implements ViewBinding {
  @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final TextView itemWeatherTopDate1;

  @NonNull
  public final TextView itemWeatherTopDate2;

  @NonNull
  public final TextView itemWeatherTopDayWeather;

  @NonNull
  public final ImageView itemWeatherTopImg1;

  @NonNull
  public final ImageView itemWeatherTopImg2;

  @NonNull
  public final TextView itemWeatherTopMaxDegree;

  @NonNull
  public final TextView itemWeatherTopMinDegree;

  @NonNull
  public final TextView itemWeatherTopNightWeather;

  @NonNull
  public final TextView itemWeatherTopNightWindDirection;

  @NonNull
  public final TextView itemWeatherTopNightWindPower;

  /**
   * Private and reached only from bind after all ten lookups succeeded, so no field of an instance
   * can be null. The references are stored exactly as passed.
   */
  private ItemWeatherTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWeatherTopDate1, @NonNull TextView itemWeatherTopDate2,
      @NonNull TextView itemWeatherTopDayWeather, @NonNull ImageView itemWeatherTopImg1,
      @NonNull ImageView itemWeatherTopImg2, @NonNull TextView itemWeatherTopMaxDegree,
      @NonNull TextView itemWeatherTopMinDegree, @NonNull TextView itemWeatherTopNightWeather,
      @NonNull TextView itemWeatherTopNightWindDirection,
      @NonNull TextView itemWeatherTopNightWindPower) {
    this.rootView = rootView;
    this.itemWeatherTopDate1 = itemWeatherTopDate1;
    this.itemWeatherTopDate2 = itemWeatherTopDate2;
    this.itemWeatherTopDayWeather = itemWeatherTopDayWeather;
    this.itemWeatherTopImg1 = itemWeatherTopImg1;
    this.itemWeatherTopImg2 = itemWeatherTopImg2;
    this.itemWeatherTopMaxDegree = itemWeatherTopMaxDegree;
    this.itemWeatherTopMinDegree = itemWeatherTopMinDegree;
    this.itemWeatherTopNightWeather = itemWeatherTopNightWeather;
    this.itemWeatherTopNightWindDirection = itemWeatherTopNightWindDirection;
    this.itemWeatherTopNightWindPower = itemWeatherTopNightWindPower;
  }

  /**
   * Returns the exact view handed to bind, which bind has already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container's layout parameters are applied to the root and
   * nothing is attached. The caller must add getRoot() itself.
   */
  @NonNull
  public static ItemWeatherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of parent, and
    // bind receives the right view. parent still supplies layout parameters. The addView below
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_weather_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherTopBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups follow the field order and stop at the first miss. Suppose both date views and the
    // day weather view exist but item_weather_top_img_1 does not. Then id holds
    // item_weather_top_img_1 at the break, and the remaining six IDs are never searched.
    missingId: {
      id = R.id.item_weather_top_date_1;
      // findViewById searches the root and all its descendants and returns the first view carrying
      // the ID. Duplicate IDs inside the layout therefore resolve to that first match.
      TextView itemWeatherTopDate1 = rootView.findViewById(id);
      if (itemWeatherTopDate1 == null) {
        break missingId;
      }

      id = R.id.item_weather_top_date_2;
      TextView itemWeatherTopDate2 = rootView.findViewById(id);
      if (itemWeatherTopDate2 == null) {
        break missingId;
      }

      id = R.id.item_weather_top_day_weather;
      TextView itemWeatherTopDayWeather = rootView.findViewById(id);
      if (itemWeatherTopDayWeather == null) {
        break missingId;
      }

      id = R.id.item_weather_top_img_1;
      // findViewById takes its return type from the assignment. If a view with this ID is not an
      // ImageView, this line raises ClassCastException rather than the missing-view exception.
      ImageView itemWeatherTopImg1 = rootView.findViewById(id);
      if (itemWeatherTopImg1 == null) {
        break missingId;
      }

      id = R.id.item_weather_top_img_2;
      ImageView itemWeatherTopImg2 = rootView.findViewById(id);
      if (itemWeatherTopImg2 == null) {
        break missingId;
      }

      id = R.id.item_weather_top_max_degree;
      TextView itemWeatherTopMaxDegree = rootView.findViewById(id);
      if (itemWeatherTopMaxDegree == null) {
        break missingId;
      }

      id = R.id.item_weather_top_min_degree;
      TextView itemWeatherTopMinDegree = rootView.findViewById(id);
      if (itemWeatherTopMinDegree == null) {
        break missingId;
      }

      id = R.id.item_weather_top_night_weather;
      TextView itemWeatherTopNightWeather = rootView.findViewById(id);
      if (itemWeatherTopNightWeather == null) {
        break missingId;
      }

      id = R.id.item_weather_top_night_wind_direction;
      TextView itemWeatherTopNightWindDirection = rootView.findViewById(id);
      if (itemWeatherTopNightWindDirection == null) {
        break missingId;
      }

      id = R.id.item_weather_top_night_wind_power;
      TextView itemWeatherTopNightWindPower = rootView.findViewById(id);
      if (itemWeatherTopNightWindPower == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, even after all ten
      // lookups succeed.
      return new ItemWeatherTopBinding((LinearLayout) rootView, itemWeatherTopDate1,
          itemWeatherTopDate2, itemWeatherTopDayWeather, itemWeatherTopImg1, itemWeatherTopImg2,
          itemWeatherTopMaxDegree, itemWeatherTopMinDegree, itemWeatherTopNightWeather,
          itemWeatherTopNightWindDirection, itemWeatherTopNightWindPower);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // identifies the layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
