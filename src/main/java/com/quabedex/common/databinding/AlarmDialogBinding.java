/*
 * Binds the alarm_dialog layout, whose root is a RelativeLayout, to a close image and two
 * LinearLayoutCompat rows. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds the three children in order and builds the object only if none is missing.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class AlarmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llcCallPhone;

  @NonNull
  public final LinearLayoutCompat llcServicer;

  private AlarmDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayoutCompat llcCallPhone, @NonNull LinearLayoutCompat llcServicer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llcCallPhone = llcCallPhone;
    this.llcServicer = llcServicer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the layout root, not parent, is returned and bound.
    // Attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.alarm_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID currently being searched. A break therefore reports img_close,
    // llc_call_phone or llc_servicer, whichever was the first one checked and not found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llc_call_phone;
      LinearLayoutCompat llcCallPhone = rootView.findViewById(id);
      if (llcCallPhone == null) {
        break missingId;
      }

      id = R.id.llc_servicer;
      LinearLayoutCompat llcServicer = rootView.findViewById(id);
      if (llcServicer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type makes this throw
      // ClassCastException.
      return new AlarmDialogBinding((RelativeLayout) rootView, imgClose, llcCallPhone,
          llcServicer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
