/*
 * Binds the item_visitor_mine_layout tree to one object holding the tv_title_name text view and
 * the visitor_srl_mine shaped relative layout. Both inflate overloads end in bind, which looks the
 * two views up in that order and casts the root to RelativeLayout. If either view is missing,
 * binding stops with a NullPointerException naming it.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quabedex.homepage.R;

public final class ItemVisitorMineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ShapeRelativeLayout visitorSrlMine;

  private ItemVisitorMineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitleName, @NonNull ShapeRelativeLayout visitorSrlMine) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
    this.visitorSrlMine = visitorSrlMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorMineLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // If tv_title_name is found but visitor_srl_mine is not, id ends as R.id.visitor_srl_mine and
    // the exception names that resource.
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.visitor_srl_mine;
      ShapeRelativeLayout visitorSrlMine = rootView.findViewById(id);
      if (visitorSrlMine == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ItemVisitorMineLayoutBinding((RelativeLayout) rootView, tvTitleName,
          visitorSrlMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
