/*
 * Binds the layout_common_choose_view resource: inflate builds the tree, and bind collects three
 * required children, line, rightViewStub and rv_choose_list, checking each in that order. The root
 * is exposed twice, through getRoot and the rlChooseView field, because both hold the same
 * RelativeLayout.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class LayoutCommonChooseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ViewStub rightViewStub;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlChooseView;

  @NonNull
  public final RecyclerView rvChooseList;

  private LayoutCommonChooseViewBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ViewStub rightViewStub, @NonNull RelativeLayout rlChooseView,
      @NonNull RecyclerView rvChooseList) {
    this.rootView = rootView;
    this.line = line;
    this.rightViewStub = rightViewStub;
    this.rlChooseView = rlChooseView;
    this.rvChooseList = rvChooseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and parent still provides
    // layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonChooseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as a plain View, so a view of any type with this ID passes.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightViewStub;
      ViewStub rightViewStub = rootView.findViewById(id);
      if (rightViewStub == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as rlChooseView; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlChooseView = (RelativeLayout) rootView;

      id = R.id.rv_choose_list;
      RecyclerView rvChooseList = rootView.findViewById(id);
      if (rvChooseList == null) {
        break missingId;
      }

      return new LayoutCommonChooseViewBinding((RelativeLayout) rootView, line, rightViewStub,
          rlChooseView, rvChooseList);
    }
    // id holds whichever of the three lookups failed first: with line present and rightViewStub
    // missing, the message names rightViewStub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
