/*
 * Binds the item_visitor_car_number_layout resource: inflate builds the tree from it, and bind
 * looks up the two required children, ctv_del then stv_car_num, and wraps them with the
 * RelativeLayout root. The fields give callers direct access to both views after one lookup pass.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ItemVisitorCarNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvDel;

  @NonNull
  public final ShapeTextView stvCarNum;

  private ItemVisitorCarNumberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvDel, @NonNull ShapeTextView stvCarNum) {
    this.rootView = rootView;
    this.ctvDel = ctvDel;
    this.stvCarNum = stvCarNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView below so that parent still supplies layout params; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_visitor_car_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCarNumberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss, so id names only that view: with both views
    // absent, the message names ctv_del.
    missingId: {
      id = R.id.ctv_del;
      CustomTextView ctvDel = rootView.findViewById(id);
      if (ctvDel == null) {
        break missingId;
      }

      id = R.id.stv_car_num;
      ShapeTextView stvCarNum = rootView.findViewById(id);
      if (stvCarNum == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another type throws ClassCastException.
      return new ItemVisitorCarNumberLayoutBinding((RelativeLayout) rootView, ctvDel, stvCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
