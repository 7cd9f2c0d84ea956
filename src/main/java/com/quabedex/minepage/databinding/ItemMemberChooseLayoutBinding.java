/*
 * Binds the item_member_choose_layout view tree, whose root is a LinearLayoutCompat holding an
 * arrow CustomTextView, a plain TextView and two AppCompatTextViews. inflate builds the tree and
 * passes it to bind, which looks up the four children in order and stores them. getRoot returns
 * the LinearLayoutCompat type rather than a plain View.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

public final class ItemMemberChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView tvArrowsDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNodeText;

  private ItemMemberChooseLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView tvArrowsDown, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvNodeText) {
    this.rootView = rootView;
    this.tvArrowsDown = tvArrowsDown;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvNodeText = tvNodeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_member_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several children are missing only the first,
      // tv_arrows_down, is reported.
      id = R.id.tv_arrows_down;
      CustomTextView tvArrowsDown = rootView.findViewById(id);
      if (tvArrowsDown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The view found for tv_money must be an AppCompatTextView; any other type makes this
      // assignment throw ClassCastException instead of the missing-view exception.
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_node_text;
      AppCompatTextView tvNodeText = rootView.findViewById(id);
      if (tvNodeText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemMemberChooseLayoutBinding((LinearLayoutCompat) rootView, tvArrowsDown, tvDesc,
          tvMoney, tvNodeText);
    }
    // Example: if tv_arrows_down and tv_desc are found but tv_money is not, the message names
    // tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
