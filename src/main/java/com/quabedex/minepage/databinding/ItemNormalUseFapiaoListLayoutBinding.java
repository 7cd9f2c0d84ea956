/*
 * Binds R.layout.item_normal_use_fapiao_list_layout, a HorizontalScrollView holding two text
 * views, into typed fields. bind takes the scroll view root as hsRoot, then finds tv_del and
 * tv_title. The binding is built only when both are present; otherwise a NullPointerException
 * names the first missing one.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemNormalUseFapiaoListLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The same HorizontalScrollView that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final HorizontalScrollView hsRoot;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  private ItemNormalUseFapiaoListLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsRoot, @NonNull TextView tvDel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsRoot = hsRoot;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalUseFapiaoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalUseFapiaoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_use_fapiao_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalUseFapiaoListLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its ID.
    int id;
    missingId: {
      // hsRoot is the root itself, so it is taken before any lookup and needs no null check; id is
      // first assigned at the tv_del step.
      HorizontalScrollView hsRoot = (HorizontalScrollView) rootView;

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNormalUseFapiaoListLayoutBinding((HorizontalScrollView) rootView, hsRoot,
          tvDel, tvTitle);
    }
    // If tv_del is absent, id still holds it here, and the message carries its full resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
