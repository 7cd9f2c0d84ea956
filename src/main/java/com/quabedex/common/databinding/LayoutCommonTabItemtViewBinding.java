/*
 * Binds the layout_common_tab_itemt_view resource: inflate builds the tree, and bind finds four
 * required views, ll_title_layout, rv_tab_count, rv_tab_count_new and rv_tab_title, then wraps
 * them with the ConstraintLayout root. Callers reach each view through the public fields.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class LayoutCommonTabItemtViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView rvTabCount;

  @NonNull
  public final TextView rvTabCountNew;

  @NonNull
  public final TextView rvTabTitle;

  private LayoutCommonTabItemtViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitleLayout, @NonNull TextView rvTabCount,
      @NonNull TextView rvTabCountNew, @NonNull TextView rvTabTitle) {
    this.rootView = rootView;
    this.llTitleLayout = llTitleLayout;
    this.rvTabCount = rvTabCount;
    this.rvTabCountNew = rvTabCountNew;
    this.rvTabTitle = rvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabItemtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabItemtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, while parent still drives
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_common_tab_itemt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabItemtViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in declaration order, and the first miss ends the block with id set to
    // that view: if ll_title_layout and rv_tab_count exist but rv_tab_count_new does not, the
    // message names rv_tab_count_new and rv_tab_title is never checked.
    missingId: {
      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_tab_count;
      TextView rvTabCount = rootView.findViewById(id);
      if (rvTabCount == null) {
        break missingId;
      }

      id = R.id.rv_tab_count_new;
      TextView rvTabCountNew = rootView.findViewById(id);
      if (rvTabCountNew == null) {
        break missingId;
      }

      id = R.id.rv_tab_title;
      TextView rvTabTitle = rootView.findViewById(id);
      if (rvTabTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutCommonTabItemtViewBinding((ConstraintLayout) rootView, llTitleLayout,
          rvTabCount, rvTabCountNew, rvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
