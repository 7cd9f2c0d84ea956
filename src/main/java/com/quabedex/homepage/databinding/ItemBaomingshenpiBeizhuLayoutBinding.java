/*
 * Binds item_baomingshenpi_beizhu_layout: a LinearLayout root with exactly three TextViews, tvKey,
 * tvValue and tvXiegang. The inflate overloads build the tree and call bind, which requires all
 * three IDs to resolve before it constructs the binding.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemBaomingshenpiBeizhuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvXiegang;

  private ItemBaomingshenpiBeizhuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvValue, @NonNull TextView tvXiegang) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.tvXiegang = tvXiegang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingshenpiBeizhuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingshenpiBeizhuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves the parent to supply layout params only; the manual addView runs
    // when attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_baomingshenpi_beizhu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingshenpiBeizhuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception path can name the view that was not found. For
    // example, if tv_value is missing, tv_xiegang is never searched for and the message names
    // tv_value.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_xiegang;
      TextView tvXiegang = (TextView) rootView.findViewById(id);
      if (tvXiegang == null) {
        break missingId;
      }

      // The root cast requires the tree's top view to be a LinearLayout; a root of another type
      // throws ClassCastException even when all three TextViews are present.
      return new ItemBaomingshenpiBeizhuLayoutBinding((LinearLayout) rootView, tvKey, tvValue,
          tvXiegang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
