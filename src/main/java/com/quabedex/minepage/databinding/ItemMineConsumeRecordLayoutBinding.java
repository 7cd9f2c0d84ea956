/*
 * Binds the item_mine_consume_record_layout view tree, a LinearLayout root with an image, five
 * text views and the root again exposed as rootViewRl. inflate builds the tree and passes it to
 * bind, which looks up the six children in a fixed order and throws on the first one it cannot
 * find. Once all are found, the root is passed to the constructor twice, so getRoot and rootViewRl
 * return the same instance. Code that changes rootViewRl, for example its padding or click
 * listener, therefore changes the whole item view.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemMineConsumeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemConsumeJianhao;

  @NonNull
  public final ImageView itemConsumeRecordIv;

  @NonNull
  public final TextView itemConsumeRecordMoney;

  @NonNull
  public final TextView itemConsumeRecordStatusTv;

  @NonNull
  public final TextView itemConsumeRecordTime;

  @NonNull
  public final TextView itemConsumeRecordTypeTv;

  /**
   * Never looked up by ID: bind fills it from the root itself, so it is always identical to the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootViewRl;

  private ItemMineConsumeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemConsumeJianhao, @NonNull ImageView itemConsumeRecordIv,
      @NonNull TextView itemConsumeRecordMoney, @NonNull TextView itemConsumeRecordStatusTv,
      @NonNull TextView itemConsumeRecordTime, @NonNull TextView itemConsumeRecordTypeTv,
      @NonNull LinearLayout rootViewRl) {
    this.rootView = rootView;
    this.itemConsumeJianhao = itemConsumeJianhao;
    this.itemConsumeRecordIv = itemConsumeRecordIv;
    this.itemConsumeRecordMoney = itemConsumeRecordMoney;
    this.itemConsumeRecordStatusTv = itemConsumeRecordStatusTv;
    this.itemConsumeRecordTime = itemConsumeRecordTime;
    this.itemConsumeRecordTypeTv = itemConsumeRecordTypeTv;
    this.rootViewRl = rootViewRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineConsumeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached view with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineConsumeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent is needed when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_consume_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineConsumeRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the failure path can name the first child not found.
    int id;
    missingId: {
      // The six lookups below run in declaration order, and a break at any of them skips all later
      // ones.
      id = R.id.item_consume_jianhao;
      TextView itemConsumeJianhao = rootView.findViewById(id);
      if (itemConsumeJianhao == null) {
        break missingId;
      }

      id = R.id.item_consume_record_iv;
      ImageView itemConsumeRecordIv = rootView.findViewById(id);
      if (itemConsumeRecordIv == null) {
        break missingId;
      }

      id = R.id.item_consume_record_money;
      TextView itemConsumeRecordMoney = rootView.findViewById(id);
      if (itemConsumeRecordMoney == null) {
        break missingId;
      }

      id = R.id.item_consume_record_status_tv;
      TextView itemConsumeRecordStatusTv = rootView.findViewById(id);
      if (itemConsumeRecordStatusTv == null) {
        break missingId;
      }

      id = R.id.item_consume_record_time;
      TextView itemConsumeRecordTime = rootView.findViewById(id);
      if (itemConsumeRecordTime == null) {
        break missingId;
      }

      id = R.id.item_consume_record_type_tv;
      TextView itemConsumeRecordTypeTv = rootView.findViewById(id);
      if (itemConsumeRecordTypeTv == null) {
        break missingId;
      }

      // The root layout itself is also exposed as rootViewRl
      LinearLayout rootRl = (LinearLayout) rootView;

      // The same cast view is passed twice, so if the root is not a LinearLayout,
      // ClassCastException is thrown before the constructor runs.
      return new ItemMineConsumeRecordLayoutBinding((LinearLayout) rootView, itemConsumeJianhao,
          itemConsumeRecordIv, itemConsumeRecordMoney, itemConsumeRecordStatusTv,
          itemConsumeRecordTime, itemConsumeRecordTypeTv, rootRl);
    }
    // Example: with every child present except item_consume_record_time, id equals
    // R.id.item_consume_record_time, the type lookup is never reached, and the message ends with
    // that ID's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
