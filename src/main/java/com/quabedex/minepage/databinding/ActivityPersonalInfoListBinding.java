/*
 * Binds the activity_personal_info_list layout, whose only required child is the included title
 * bar, to a typed holder. Both inflate overloads lead into bind, which checks for the title bar,
 * wraps it in its own binding and passes it with the RelativeLayout root to the private
 * constructor.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityPersonalInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  private ActivityPersonalInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar) {
    this.rootView = rootView;
    this.commonBar = commonBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent; the one-argument
      // inflate passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      // The cast needs the layout root to be a RelativeLayout.
      return new ActivityPersonalInfoListBinding((RelativeLayout) rootView, binding_commonBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, for example one ending in
    // :id/common_bar, since common_bar is the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
