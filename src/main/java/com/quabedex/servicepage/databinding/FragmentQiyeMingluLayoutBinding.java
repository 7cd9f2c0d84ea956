/*
 * Binds a fragment layout with a LinearLayout root, an included empty-state section and two
 * RecyclerViews. Inflation hands the root to bind, which resolves the children in a fixed order.
 * The empty-state child is wrapped in its own CommonEmptyLayoutBinding rather than being kept as a
 * view, so its inner views are reached through that nested binding.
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

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.servicepage.R;

public final class FragmentQiyeMingluLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final RecyclerView recyclerViewQiyeBottom;

  private FragmentQiyeMingluLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull RecyclerView recyclerTimes,
      @NonNull RecyclerView recyclerViewQiyeBottom) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.recyclerTimes = recyclerTimes;
    this.recyclerViewQiyeBottom = recyclerViewQiyeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiyeMingluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root's layout attributes
    // unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiyeMingluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root; the inflater would return the
    // parent if told to attach.
    View root = inflater.inflate(R.layout.fragment_qiye_minglu_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiyeMingluLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.empty_rl;
      // Fetched as a plain View because it is passed straight to the nested binding's bind method.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // Runs before the two RecyclerView lookups, so the nested binding exists even if one of them
      // then fails.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recycler_times;
      RecyclerView recyclerTimes = rootView.findViewById(id);
      if (recyclerTimes == null) {
        break missingId;
      }

      id = R.id.recyclerView_qiye_bottom;
      RecyclerView recyclerViewQiyeBottom = rootView.findViewById(id);
      if (recyclerViewQiyeBottom == null) {
        break missingId;
      }

      // Reached only when empty_rl, recycler_times and recyclerView_qiye_bottom all resolve; for
      // example, a tree lacking recycler_times exits earlier and reports that id.
      return new FragmentQiyeMingluLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          recyclerTimes, recyclerViewQiyeBottom);
    }
    // Converts the failing id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
