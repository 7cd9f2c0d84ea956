/*
 * Binds the change-name layout, a LinearLayout root with an included title bar and one EditText.
 * Both inflate paths end in bind. bind finds common_bar and wraps it in
 * CommonLeftTitleLayoutBinding, then finds edit_et, and throws with the id of whichever is absent
 * first.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the common_bar view, not the view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final EditText editEt;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull EditText editEt) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.editEt = editEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      // The root is added here only when attachToParent is true, after inflation has already used
      // the parent for layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.edit_et;
      EditText editEt = (EditText) rootView.findViewById(id);
      if (editEt == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what allows both fields to
      // carry NonNull.
      return new ActivityChangeNameBinding((LinearLayout) rootView, binding_commonBar, editEt);
    }
    // id still holds the id tried last, so with common_bar present and edit_et absent the message
    // names edit_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
