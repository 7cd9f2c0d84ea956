/*
 * Binds the item_bind_car_layout resource, whose root is a RelativeLayout, to an object with two
 * ShapeTextViews and one TextView. inflate optionally attaches the detached root to a parent and
 * then calls bind, which checks stv_to_write, stv_unbind and tv_car_number in that order. The
 * instance is built only when all three are found; the first missing id is thrown as a
 * NullPointerException naming its resource.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class ItemBindCarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView stvToWrite;

  @NonNull
  public final ShapeTextView stvUnbind;

  @NonNull
  public final TextView tvCarNumber;

  private ItemBindCarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView stvToWrite, @NonNull ShapeTextView stvUnbind,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.stvToWrite = stvToWrite;
    this.stvUnbind = stvUnbind;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of LinearLayout because bind casts the root to that type, so
    // callers can use it without a further cast.
    return rootView;
  }

  @NonNull
  public static ItemBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_car_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindCarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.stv_to_write;
      ShapeTextView stvToWrite = rootView.findViewById(id);
      if (stvToWrite == null) {
        break missingId;
      }

      id = R.id.stv_unbind;
      ShapeTextView stvUnbind = rootView.findViewById(id);
      if (stvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with a ClassCastException,
      // after the three lookups have already succeeded.
      return new ItemBindCarLayoutBinding((RelativeLayout) rootView, stvToWrite, stvUnbind,
          tvCarNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
