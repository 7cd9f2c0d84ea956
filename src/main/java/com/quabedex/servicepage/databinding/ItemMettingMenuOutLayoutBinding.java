/*
 * Binds a row whose LinearLayout root holds a CustomTextView, an inner LinearLayout, a
 * RecyclerView and a TextView. Construction goes only through bind, reached directly or from
 * either inflate overload, so every instance has all four children resolved. bind queries ids in a
 * fixed order. At the first null result it leaves the labeled block and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ItemMettingMenuOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvServiceType;

  @NonNull
  public final LinearLayout llMeetingCreateMenuOut;

  @NonNull
  public final RecyclerView recyclerViewMettingMenuIn;

  @NonNull
  public final TextView tvType;

  private ItemMettingMenuOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvServiceType, @NonNull LinearLayout llMeetingCreateMenuOut,
      @NonNull RecyclerView recyclerViewMettingMenuIn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctvServiceType = ctvServiceType;
    this.llMeetingCreateMenuOut = llMeetingCreateMenuOut;
    this.recyclerViewMettingMenuIn = recyclerViewMettingMenuIn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingMenuOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingMenuOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metting_menu_out_layout, parent, false);
    // attachToParent true needs a non-null parent, which receives the row through addView after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingMenuOutLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Example: for a root lacking ll_meeting_create_menu_out, ctv_service_type is found first. id
    // then becomes R.id.ll_meeting_create_menu_out, the check fails, and execution jumps past the
    // return to the throw.
    missingId: {
      id = R.id.ctv_service_type;
      CustomTextView ctvServiceType = rootView.findViewById(id);
      if (ctvServiceType == null) {
        break missingId;
      }

      id = R.id.ll_meeting_create_menu_out;
      LinearLayout llMeetingCreateMenuOut = rootView.findViewById(id);
      if (llMeetingCreateMenuOut == null) {
        break missingId;
      }

      id = R.id.recyclerView_metting_menu_in;
      RecyclerView recyclerViewMettingMenuIn = rootView.findViewById(id);
      if (recyclerViewMettingMenuIn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; getRoot returns that same root.
      return new ItemMettingMenuOutLayoutBinding((LinearLayout) rootView, ctvServiceType,
          llMeetingCreateMenuOut, recyclerViewMettingMenuIn, tvType);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
