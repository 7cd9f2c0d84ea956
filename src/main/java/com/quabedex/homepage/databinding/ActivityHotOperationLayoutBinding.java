/*
 * Binds a list layout under a LinearLayout root: two AppCompatButtons, a LinearLayoutCompat, two
 * RecyclerViews, a SmartRefreshLayout and an included empty layout wrapped in its own binding.
 * Both inflate methods end in bind, which resolves the seven ids in a fixed order. bind either
 * builds the instance or throws, naming the first id that is missing.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityHotOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbtnShenhe;

  @NonNull
  public final AppCompatButton btnHeshi;

  @NonNull
  public final LinearLayoutCompat llcBottom;

  @NonNull
  public final RecyclerView recyclerviewHotOperation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding of the included empty layout, not the view, so its children are
   * reached through this field.
   */
  @NonNull
  public final CommonEmptyLayoutBinding rlEmpty;

  @NonNull
  public final RecyclerView visitorRecyclerviewTitle;

  private ActivityHotOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbtnShenhe, @NonNull AppCompatButton btnHeshi,
      @NonNull LinearLayoutCompat llcBottom, @NonNull RecyclerView recyclerviewHotOperation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonEmptyLayoutBinding rlEmpty,
      @NonNull RecyclerView visitorRecyclerviewTitle) {
    this.rootView = rootView;
    this.acbtnShenhe = acbtnShenhe;
    this.btnHeshi = btnHeshi;
    this.llcBottom = llcBottom;
    this.recyclerviewHotOperation = recyclerviewHotOperation;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.visitorRecyclerviewTitle = visitorRecyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root; parent, when given, only shapes its
    // LayoutParams until the manual add below.
    View root = inflater.inflate(R.layout.activity_hot_operation_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotOperationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.acbtn_shenhe;
      AppCompatButton acbtnShenhe = rootView.findViewById(id);
      if (acbtnShenhe == null) {
        break missingId;
      }

      id = R.id.btn_heshi;
      AppCompatButton btnHeshi = rootView.findViewById(id);
      if (btnHeshi == null) {
        break missingId;
      }

      id = R.id.llc_bottom;
      LinearLayoutCompat llcBottom = rootView.findViewById(id);
      if (llcBottom == null) {
        break missingId;
      }

      // The lookups from recyclerview_hot_operation through visitor_recyclerview_title use the
      // same ids as ActivityHotOperationMyLayoutBinding; this layout adds the three ids checked
      // above.
      id = R.id.recyclerview_hot_operation;
      RecyclerView recyclerviewHotOperation = rootView.findViewById(id);
      if (recyclerviewHotOperation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      // Looked up as a plain View because it is only passed on to the included layout's binding
      // class.
      View rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_rlEmpty = CommonEmptyLayoutBinding.bind(rlEmpty);

      id = R.id.visitor_recyclerview_title;
      RecyclerView visitorRecyclerviewTitle = rootView.findViewById(id);
      if (visitorRecyclerviewTitle == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityHotOperationLayoutBinding((LinearLayout) rootView, acbtnShenhe, btnHeshi,
          llcBottom, recyclerviewHotOperation, refreshLayout, binding_rlEmpty,
          visitorRecyclerviewTitle);
    }
    // id names whichever lookup broke out; for example, a layout lacking btn_heshi reports that id
    // even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
