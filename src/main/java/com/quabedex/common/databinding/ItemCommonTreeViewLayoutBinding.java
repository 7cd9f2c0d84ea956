/*
 * Wraps the item_common_tree_view_layout layout: a RelativeLayout root with two CustomTextViews,
 * one AppCompatTextView and one plain View, each found by id. Both inflate overloads inflate the
 * layout, optionally add it to a parent, then call bind. bind looks the four ids up in a fixed
 * order, throws naming the first one that is absent, and otherwise passes all of them to the
 * private constructor.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;
import com.quabedex.common.widget.CustomTextView;

public final class ItemCommonTreeViewLayoutBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvSelect;

  @NonNull
  public final CustomTextView tvArrowsDown;

  @NonNull
  public final AppCompatTextView tvNodeText;

  @NonNull
  public final View vMenuVerticalLine;

  /**
   * Called only from bind once all four views are non-null, so none of these final fields can hold
   * null.
   */
  private ItemCommonTreeViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvSelect, @NonNull CustomTextView tvArrowsDown,
      @NonNull AppCompatTextView tvNodeText, @NonNull View vMenuVerticalLine) {
    this.rootView = rootView;
    this.ctvSelect = ctvSelect;
    this.tvArrowsDown = tvArrowsDown;
    this.tvNodeText = tvNodeText;
    this.vMenuVerticalLine = vMenuVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTreeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTreeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root of this layout itself. If attachToParent
    // is set, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_common_tree_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTreeViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is ctv_select, tv_arrows_down, tv_node_text, then v_menu_vertical_line. For
    // example, if only tv_node_text is missing, the third check breaks out with id equal to
    // R.id.tv_node_text.
    missingId: {
      id = R.id.ctv_select;
      CustomTextView ctvSelect = rootView.findViewById(id);
      if (ctvSelect == null) {
        break missingId;
      }

      id = R.id.tv_arrows_down;
      CustomTextView tvArrowsDown = rootView.findViewById(id);
      if (tvArrowsDown == null) {
        break missingId;
      }

      id = R.id.tv_node_text;
      AppCompatTextView tvNodeText = rootView.findViewById(id);
      if (tvNodeText == null) {
        break missingId;
      }

      id = R.id.v_menu_vertical_line;
      View vMenuVerticalLine = rootView.findViewById(id);
      if (vMenuVerticalLine == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root type throws ClassCastException.
      return new ItemCommonTreeViewLayoutBinding((RelativeLayout) rootView, ctvSelect, tvArrowsDown,
          tvNodeText, vMenuVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
