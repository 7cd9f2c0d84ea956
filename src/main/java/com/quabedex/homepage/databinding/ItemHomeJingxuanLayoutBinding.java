/*
 * Gives typed access to the seven child views of item_home_jingxuan_layout under a RelativeLayout
 * root: three AppCompatImageViews, two AppCompatTextViews and two TextViews. Callers either
 * inflate through one of the overloads, which hand the new view to bind, or call bind directly on
 * a view inflated elsewhere. bind returns a fully populated binding or throws, so no view field of
 * a constructed instance is null.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemHomeJingxuanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgJingxuan1;

  @NonNull
  public final AppCompatImageView imgJingxuan2;

  @NonNull
  public final AppCompatImageView imgJingxuan3;

  @NonNull
  public final AppCompatTextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final AppCompatTextView tvParse;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemHomeJingxuanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgJingxuan1, @NonNull AppCompatImageView imgJingxuan2,
      @NonNull AppCompatImageView imgJingxuan3, @NonNull AppCompatTextView tvHouseAddress,
      @NonNull TextView tvHouseName, @NonNull TextView tvMonth,
      @NonNull AppCompatTextView tvParse) {
    this.rootView = rootView;
    this.imgJingxuan1 = imgJingxuan1;
    this.imgJingxuan2 = imgJingxuan2;
    this.imgJingxuan3 = imgJingxuan3;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseName = tvHouseName;
    this.tvMonth = tvMonth;
    this.tvParse = tvParse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJingxuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJingxuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView call below.
    // Passing attachToParent true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.item_home_jingxuan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJingxuanLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // img_jingxuan_1 and img_jingxuan_2 resolve but img_jingxuan_3 does not, the break leaves id
    // at R.id.img_jingxuan_3 and the message names that resource.
    missingId: {
      id = R.id.img_jingxuan_1;
      AppCompatImageView imgJingxuan1 = rootView.findViewById(id);
      if (imgJingxuan1 == null) {
        break missingId;
      }

      id = R.id.img_jingxuan_2;
      AppCompatImageView imgJingxuan2 = rootView.findViewById(id);
      if (imgJingxuan2 == null) {
        break missingId;
      }

      id = R.id.img_jingxuan_3;
      AppCompatImageView imgJingxuan3 = rootView.findViewById(id);
      if (imgJingxuan3 == null) {
        break missingId;
      }

      id = R.id.tv_house_address;
      AppCompatTextView tvHouseAddress = rootView.findViewById(id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      AppCompatTextView tvParse = rootView.findViewById(id);
      if (tvParse == null) {
        break missingId;
      }

      return new ItemHomeJingxuanLayoutBinding((RelativeLayout) rootView, imgJingxuan1, imgJingxuan2,
          imgJingxuan3, tvHouseAddress, tvHouseName, tvMonth, tvParse);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
