/*
 * Binds the views of a row layout with a LinearLayout root: two CustomTextViews, a RecyclerView, a
 * RelativeLayout and a TextView. inflate creates the tree and passes its root to bind. bind
 * resolves all five children by id in a fixed order and constructs the binding only when every
 * lookup succeeds; otherwise it reports the first missing id by resource name. The fields are
 * final, so a binding always points at the same views it was built from.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ItemMettingInfoMenuOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvHide;

  @NonNull
  public final CustomTextView ctvServiceType;

  @NonNull
  public final RecyclerView recyclerViewMettingMenuIn;

  @NonNull
  public final RelativeLayout rlServiceType;

  @NonNull
  public final TextView tvMenuType;

  private ItemMettingInfoMenuOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvHide, @NonNull CustomTextView ctvServiceType,
      @NonNull RecyclerView recyclerViewMettingMenuIn, @NonNull RelativeLayout rlServiceType,
      @NonNull TextView tvMenuType) {
    this.rootView = rootView;
    this.ctvHide = ctvHide;
    this.ctvServiceType = ctvServiceType;
    this.recyclerViewMettingMenuIn = recyclerViewMettingMenuIn;
    this.rlServiceType = rlServiceType;
    this.tvMenuType = tvMenuType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMettingInfoMenuOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMettingInfoMenuOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metting_info_menu_out_layout, parent, false);
    // parent must be non-null when attachToParent is true. It is added only after inflation, so
    // bind receives the row root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMettingInfoMenuOutLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ctv_hide;
      CustomTextView ctvHide = rootView.findViewById(id);
      if (ctvHide == null) {
        break missingId;
      }

      id = R.id.ctv_service_type;
      CustomTextView ctvServiceType = rootView.findViewById(id);
      if (ctvServiceType == null) {
        break missingId;
      }

      // The same id is used in another row layout. findViewById searches only rootView and its
      // descendants, so each binding gets the list from its own tree.
      id = R.id.recyclerView_metting_menu_in;
      RecyclerView recyclerViewMettingMenuIn = rootView.findViewById(id);
      if (recyclerViewMettingMenuIn == null) {
        break missingId;
      }

      id = R.id.rl_service_type;
      RelativeLayout rlServiceType = rootView.findViewById(id);
      if (rlServiceType == null) {
        break missingId;
      }

      id = R.id.tv_menu_type;
      TextView tvMenuType = rootView.findViewById(id);
      if (tvMenuType == null) {
        break missingId;
      }

      return new ItemMettingInfoMenuOutLayoutBinding((LinearLayout) rootView, ctvHide,
          ctvServiceType, recyclerViewMettingMenuIn, rlServiceType, tvMenuType);
    }
    // If several views are absent, only the earliest in the lookup order is named. For example, if
    // rl_service_type and tv_menu_type are both missing, the message reports rl_service_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
