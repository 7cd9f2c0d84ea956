/*
 * Turns the fragment_zhengce_mulu_layout resource into an object whose fields hold its
 * LinearLayout root, two RecyclerViews, a TextView and a nested CommonEmptyLayoutBinding. Both
 * inflate overloads end in bind, which looks up each required view by id in a fixed order and
 * builds the object only when all are found. A missing view stops binding with a
 * NullPointerException that names the id, so an instance never has a null field.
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

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.servicepage.R;

public final class FragmentZhengceMuluLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view with id empty_rl in its own binding rather than exposing the raw View.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerViewTypes;

  @NonNull
  public final RecyclerView recyclerViewValues;

  @NonNull
  public final TextView tvName;

  private FragmentZhengceMuluLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl, @NonNull RecyclerView recyclerViewTypes,
      @NonNull RecyclerView recyclerViewValues, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.recyclerViewTypes = recyclerViewTypes;
    this.recyclerViewValues = recyclerViewValues;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhengceMuluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhengceMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built against it, but always inflates
    // detached. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zhengce_mulu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhengceMuluLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_rl;
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The nested binding is built before the recycler views are looked up, so anything it throws
      // surfaces ahead of a missing recyclerView_types.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerView_types;
      RecyclerView recyclerViewTypes = rootView.findViewById(id);
      if (recyclerViewTypes == null) {
        break missingId;
      }

      id = R.id.recyclerView_values;
      RecyclerView recyclerViewValues = rootView.findViewById(id);
      if (recyclerViewValues == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentZhengceMuluLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          recyclerViewTypes, recyclerViewValues, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
