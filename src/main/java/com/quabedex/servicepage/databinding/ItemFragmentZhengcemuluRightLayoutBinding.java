/*
 * Gives typed access to a row whose root LinearLayout also serves as llOut, plus its tv_name
 * label. Both inflate overloads build the view tree and pass it to bind, which looks up the label
 * and builds the holder. bind can also wrap a view inflated elsewhere.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.servicepage.R;

public final class ItemFragmentZhengcemuluRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvName;

  private ItemFragmentZhengcemuluRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOut, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llOut = llOut;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentZhengcemuluRightLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentZhengcemuluRightLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams, but the inflater then returns the row
    // root itself. Attaching is done by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_fragment_zhengcemulu_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentZhengcemuluRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, and id still names the
    // view that was not found.
    missingId: {
      // The root view itself is the llOut container
      LinearLayout llOut = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The same root is stored as rootView and as llOut, so getRoot() and llOut are one object. A
      // root that is not a LinearLayout fails at the cast with ClassCastException.
      return new ItemFragmentZhengcemuluRightLayoutBinding((LinearLayout) rootView, llOut, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
