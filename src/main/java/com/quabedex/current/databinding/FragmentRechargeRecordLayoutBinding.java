/*
 * Inflates or wraps the fragment_recharge_record_layout layout and keeps its LinearLayout root and
 * its single RecyclerView. Both inflate overloads end in bind, which either returns a binding
 * holding that RecyclerView or throws when it is absent.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.current.R;

public final class FragmentRechargeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rechargeRecordRecyclerview;

  private FragmentRechargeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rechargeRecordRecyclerview) {
    this.rootView = rootView;
    this.rechargeRecordRecyclerview = rechargeRecordRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received; when attachToParent was false, the caller must add it
    // to a container itself.
    return rootView;
  }

  @NonNull
  public static FragmentRechargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, id can only be recharge_record_recyclerview when the block is left
    // early, so the message names that view in every failing case.
    missingId: {
      id = R.id.recharge_record_recyclerview;
      RecyclerView rechargeRecordRecyclerview = rootView.findViewById(id);
      if (rechargeRecordRecyclerview == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentRechargeRecordLayoutBinding((LinearLayout) rootView,
          rechargeRecordRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
