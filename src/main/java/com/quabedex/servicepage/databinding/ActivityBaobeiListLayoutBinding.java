/*
 * Binds activity_baobei_list_layout: a LinearLayout root whose single required child is the
 * RecyclerView under recyclerview_shenqing. inflate and bind work as in the other bindings here,
 * throwing NullPointerException with the resource name when that id is absent.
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

public final class ActivityBaobeiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewShenqing;

  private ActivityBaobeiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewShenqing) {
    this.rootView = rootView;
    this.recyclerviewShenqing = recyclerviewShenqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaobeiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaobeiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; the parent only contributes
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_baobei_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaobeiListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required view there is one exit from this block. A missing recyclerview_shenqing
    // sends id to the throw below.
    missingId: {
      id = R.id.recyclerview_shenqing;
      RecyclerView recyclerviewShenqing = rootView.findViewById(id);
      if (recyclerviewShenqing == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type fails with ClassCastException.
      return new ActivityBaobeiListLayoutBinding((LinearLayout) rootView, recyclerviewShenqing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
