/*
 * Binds item_baoming_gender_layout, whose LinearLayout root holds two ShapeLinearLayout
 * containers, sllGenderMan and sllGenderWoman, plus two TextViews, tvImport and tvKey. The inflate
 * overloads create the tree and call bind, which resolves all four children before it builds the
 * object. A missing child makes bind throw a NullPointerException naming the first absent ID.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quabedex.homepage.R;

public final class ItemBaomingGenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllGenderMan;

  @NonNull
  public final ShapeLinearLayout sllGenderWoman;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvKey;

  private ItemBaomingGenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllGenderMan, @NonNull ShapeLinearLayout sllGenderWoman,
      @NonNull TextView tvImport, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.sllGenderMan = sllGenderMan;
    this.sllGenderWoman = sllGenderWoman;
    this.tvImport = tvImport;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's role to layout params only; attaching
    // happens by hand afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_baoming_gender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingGenderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run sll_gender_man, sll_gender_woman, tv_import, tv_key. Each cast assumes the view
    // under that ID has the listed type, so a differently typed view with a matching ID throws
    // ClassCastException instead of reaching the missing-ID path.
    missingId: {
      id = R.id.sll_gender_man;
      ShapeLinearLayout sllGenderMan = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllGenderMan == null) {
        break missingId;
      }

      id = R.id.sll_gender_woman;
      ShapeLinearLayout sllGenderWoman = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllGenderWoman == null) {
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

      return new ItemBaomingGenderLayoutBinding((LinearLayout) rootView, sllGenderMan,
          sllGenderWoman, tvImport, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
