/*
 * Collects the views of the balance screen layout, all under a LinearLayout root: the shared title
 * bar, a RecyclerView, a SmartRefreshLayout, two ShapeTextViews and a text view. inflate produces
 * the tree and bind resolves each view by id, so once an instance exists every field is non-null.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RecyclerView recyclerviewBalance;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView stvBalance;

  @NonNull
  public final ShapeTextView stvCastOut;

  @NonNull
  public final TextView tvLastMoney;

  private ActivityBalanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull RecyclerView recyclerviewBalance,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeTextView stvBalance,
      @NonNull ShapeTextView stvCastOut, @NonNull TextView tvLastMoney) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.recyclerviewBalance = recyclerviewBalance;
    this.refreshLayout = refreshLayout;
    this.stvBalance = stvBalance;
    this.stvCastOut = stvCastOut;
    this.tvLastMoney = tvLastMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is added to parent only when attachToParent is true, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order common_bar, recyclerview_balance, refreshLayout,
    // stv_balance, stv_cast_out, tv_last_money. If only tv_last_money is absent, five lookups pass
    // and the sixth breaks out with id equal to R.id.tv_last_money.
    missingId: {
      id = R.id.common_bar;
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // The title bar is an include, so its root View is wrapped in the common title-bar binding
      // instead of being stored directly.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.recyclerview_balance;
      RecyclerView recyclerviewBalance = rootView.findViewById(id);
      if (recyclerviewBalance == null) {
        break missingId;
      }

      // This id is camel-case while the others use underscores, so it must be referenced as
      // R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stv_balance;
      ShapeTextView stvBalance = rootView.findViewById(id);
      if (stvBalance == null) {
        break missingId;
      }

      id = R.id.stv_cast_out;
      ShapeTextView stvCastOut = rootView.findViewById(id);
      if (stvCastOut == null) {
        break missingId;
      }

      id = R.id.tv_last_money;
      TextView tvLastMoney = rootView.findViewById(id);
      if (tvLastMoney == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new ActivityBalanceLayoutBinding((LinearLayout) rootView, binding_commonBar,
          recyclerviewBalance, refreshLayout, stvBalance, stvCastOut, tvLastMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces at bind time rather than at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
