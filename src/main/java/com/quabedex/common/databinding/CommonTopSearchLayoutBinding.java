/*
 * Binds the top search layout, a LinearLayout whose only required child is an EditText, and
 * exposes that field with the root. The inflate overloads delegate to bind, which throws a
 * NullPointerException with the resource name when the search field is absent.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class CommonTopSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText setSearch;

  /**
   * Private so only bind can construct it, after the lookup has found the EditText.
   */
  private CommonTopSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText setSearch) {
    this.rootView = rootView;
    this.setSearch = setSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching waits for the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.common_top_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.set_search;
      EditText setSearch = rootView.findViewById(id);
      if (setSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when the
      // field was found.
      return new CommonTopSearchLayoutBinding((LinearLayout) rootView, setSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
