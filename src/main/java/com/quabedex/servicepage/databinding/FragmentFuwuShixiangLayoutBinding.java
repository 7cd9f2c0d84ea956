/*
 * Binds a fragment layout whose root is a LinearLayout and which contains a RecyclerView, a
 * ShapeRelativeLayout and an included empty-state section. Inflation passes the root to bind,
 * which resolves the children in order. The empty-state child is not stored as a view: it is
 * wrapped in its own CommonEmptyLayoutBinding, so callers reach its contents through that nested
 * binding.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.servicepage.R;

public final class FragmentFuwuShixiangLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final RecyclerView recyclerViewFuwuShixiang;

  @NonNull
  public final ShapeRelativeLayout relRecyclerview;

  private FragmentFuwuShixiangLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull RecyclerView recyclerViewFuwuShixiang,
      @NonNull ShapeRelativeLayout relRecyclerview) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.recyclerViewFuwuShixiang = recyclerViewFuwuShixiang;
    this.relRecyclerview = relRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuwuShixiangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root's layout attributes wait until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuwuShixiangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that it returns the new root, which bind
    // requires; a true flag would make it return the parent.
    View root = inflater.inflate(R.layout.fragment_fuwu_shixiang_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuwuShixiangLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.empty_rl;
      // Looked up as a plain View because it is only handed on to the nested binding's bind
      // method.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run, so it is built even when a
      // later view turns out to be missing.
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.recyclerView_fuwu_shixiang;
      RecyclerView recyclerViewFuwuShixiang = rootView.findViewById(id);
      if (recyclerViewFuwuShixiang == null) {
        break missingId;
      }

      id = R.id.rel_recyclerview;
      ShapeRelativeLayout relRecyclerview = rootView.findViewById(id);
      if (relRecyclerview == null) {
        break missingId;
      }

      // Reached only when all three ids resolve; the root must be a LinearLayout, or the cast
      // throws.
      return new FragmentFuwuShixiangLayoutBinding((LinearLayout) rootView, binding_emptyRl,
          recyclerViewFuwuShixiang, relRecyclerview);
    }
    // Names the missing id in the exception; for example, a tree without rel_recyclerview fails
    // here after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
