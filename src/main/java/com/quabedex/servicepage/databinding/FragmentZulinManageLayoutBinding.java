/*
 * Binds the fragment_zulin_manage_layout resource, a LinearLayout root holding one RecyclerView,
 * to typed fields. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and hand the root to bind. bind returns an instance only when the RecyclerView with id
 * recyclerview_zulin_manage is found; otherwise it throws a NullPointerException naming that id.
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

public final class FragmentZulinManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewZulinManage;

  private FragmentZulinManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewZulinManage) {
    this.rootView = rootView;
    this.recyclerviewZulinManage = recyclerviewZulinManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZulinManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated against a null root, so no LayoutParams are generated
    // from its top element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZulinManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zulin_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZulinManageLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerview_zulin_manage;
      RecyclerView recyclerviewZulinManage = rootView.findViewById(id);
      if (recyclerviewZulinManage == null) {
        break missingId;
      }

      // The cast assumes the given view is the LinearLayout at the top of this layout; any other
      // view type fails here with a ClassCastException.
      return new FragmentZulinManageLayoutBinding((LinearLayout) rootView,
          recyclerviewZulinManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
