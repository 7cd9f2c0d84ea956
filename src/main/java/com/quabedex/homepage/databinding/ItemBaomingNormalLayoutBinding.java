/*
 * Binds item_baoming_normal_layout: a LinearLayout root with a ShapeEditText setValue and two
 * TextViews, tvImport and tvKey. Its fields match ItemBaomingBeizhuLayoutBinding plus tvKey. bind
 * resolves the three views in that order and constructs the binding only once all of them are
 * present.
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

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.homepage.R;

public final class ItemBaomingNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText setValue;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvKey;

  private ItemBaomingNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText setValue, @NonNull TextView tvImport, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.setValue = setValue;
    this.tvImport = tvImport;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; a true
    // attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_baoming_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingNormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.set_value;
      ShapeEditText setValue = (ShapeEditText) rootView.findViewById(id);
      if (setValue == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, which is what makes the
      // @NonNull field annotations hold.
      return new ItemBaomingNormalLayoutBinding((LinearLayout) rootView, setValue, tvImport, tvKey);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null; for example,
    // it names tv_key when setValue and tvImport were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
