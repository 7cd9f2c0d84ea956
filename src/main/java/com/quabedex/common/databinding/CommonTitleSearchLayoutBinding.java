/*
 * Binds the title-with-search layout, a LinearLayout with an AppCompatTextView title, a
 * RelativeLayout on the left and an EditText for search input. Inflating and binding are separate,
 * so a caller can either create the tree here or bind a view it already has. bind checks the three
 * ids in order and throws a NullPointerException naming the first one absent.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class CommonTitleSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actvTitleName;

  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * Typed as EditText, so text entry and listeners are available to callers without casting.
   */
  @NonNull
  public final EditText setSearch;

  private CommonTitleSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvTitleName, @NonNull RelativeLayout rlLeft,
      @NonNull EditText setSearch) {
    this.rootView = rootView;
    this.actvTitleName = actvTitleName;
    this.rlLeft = rlLeft;
    this.setSearch = setSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; addView
    // then attaches it only when requested.
    View root = inflater.inflate(R.layout.common_title_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If actv_title_name and set_search are both missing, the message names actv_title_name, since
    // it is checked first and the search lookup is never reached.
    missingId: {
      id = R.id.actv_title_name;
      AppCompatTextView actvTitleName = rootView.findViewById(id);
      if (actvTitleName == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.set_search;
      EditText setSearch = rootView.findViewById(id);
      if (setSearch == null) {
        break missingId;
      }

      return new CommonTitleSearchLayoutBinding((LinearLayout) rootView, actvTitleName, rlLeft,
          setSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
