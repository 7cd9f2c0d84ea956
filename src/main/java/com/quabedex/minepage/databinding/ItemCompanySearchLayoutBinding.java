/*
 * Binds item_company_search_layout, a LinearLayout root with one required TextView, to a final
 * field. inflate builds the views and passes the root to bind, which checks tv_company_name and
 * throws NullPointerException with its resource name if it is absent.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemCompanySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  private ItemCompanySearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent supply LayoutParams only; when
    // attachToParent is true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_company_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; the error is thrown directly.
    int id = R.id.tv_company_name;
    TextView tvCompanyName = rootView.findViewById(id);
    if (tvCompanyName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for the cast to succeed.
    return new ItemCompanySearchLayoutBinding((LinearLayout) rootView, tvCompanyName);
  }
}
