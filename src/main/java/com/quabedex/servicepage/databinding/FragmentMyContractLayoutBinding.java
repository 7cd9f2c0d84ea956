/*
 * Binds a fragment layout with a LinearLayout root and one required RecyclerView. The inflate
 * overloads inflate the layout without attaching it through the inflater and pass the root to
 * bind. bind either returns a binding holding both views or throws, naming the missing id.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class FragmentMyContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewContract;

  private FragmentMyContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewContract) {
    this.rootView = rootView;
    this.recyclerviewContract = recyclerviewContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which bind needs; attaching
    // is done by hand below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyContractLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // The single lookup means that a missing recyclerview_contract is the only way to reach the
    // throw below.
    missingId: {
      id = R.id.recyclerview_contract;
      RecyclerView recyclerviewContract = rootView.findViewById(id);
      if (recyclerviewContract == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyContractLayoutBinding((LinearLayout) rootView, recyclerviewContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
