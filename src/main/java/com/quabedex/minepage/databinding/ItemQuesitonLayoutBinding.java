/*
 * Wraps the item_quesiton_layout tree, rooted at a LinearLayoutCompat, in typed references to five
 * children: a nested LinearLayoutCompat, a RecyclerView, a LinearLayout and two TextViews. The
 * inflate methods build the tree and pass its root to bind, which looks each child up in turn and
 * constructs the holder only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.minepage.R;

public final class ItemQuesitonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llcShowInfo;

  @NonNull
  public final RecyclerView recyclerServiceQuestion;

  @NonNull
  public final LinearLayout safeLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemQuesitonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcShowInfo,
      @NonNull RecyclerView recyclerServiceQuestion, @NonNull LinearLayout safeLl,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llcShowInfo = llcShowInfo;
    this.recyclerServiceQuestion = recyclerServiceQuestion;
    this.safeLl = safeLl;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuesitonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuesitonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated item rather than the parent, which bind casts to
    // LinearLayoutCompat; attaching is left to the optional addView below.
    View root = inflater.inflate(R.layout.item_quesiton_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuesitonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides the reported ID: if llc_show_info and tv_name are both
      // missing, the message names llc_show_info.
      id = R.id.llc_show_info;
      LinearLayoutCompat llcShowInfo = rootView.findViewById(id);
      if (llcShowInfo == null) {
        break missingId;
      }

      id = R.id.recycler_service_question;
      // A view with this ID that is not a RecyclerView throws ClassCastException at this
      // assignment rather than being reported as missing.
      RecyclerView recyclerServiceQuestion = rootView.findViewById(id);
      if (recyclerServiceQuestion == null) {
        break missingId;
      }

      id = R.id.safe_ll;
      LinearLayout safeLl = rootView.findViewById(id);
      if (safeLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; bind accepts any View, so passing another
      // root type fails here after all lookups succeed.
      return new ItemQuesitonLayoutBinding((LinearLayoutCompat) rootView, llcShowInfo,
          recyclerServiceQuestion, safeLl, tvContent, tvName);
    }
    // id keeps the value from the lookup that broke out of the block, so the message names that
    // view's resource, for example tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
