/*
 * Binds the article list layout to typed fields: a RecyclerView, a SmartRefreshLayout and an
 * included title bar wrapped in its own CommonLeftTitleLayoutBinding. inflate creates the layout
 * and passes its root to bind. bind resolves each view by ID and throws a NullPointerException
 * with the resource name of the first view that is missing.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.homepage.R;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleRecyclerview;

  /**
   * Held as a nested binding rather than a raw View, so the bar's own views are reached through
   * it.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleRecyclerview, @NonNull CommonLeftTitleLayoutBinding commonBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.articleRecyclerview = articleRecyclerview;
    this.commonBar = commonBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. Passing
    // attachToParent as true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.article_recyclerview;
      RecyclerView articleRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (articleRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_bar;
      // Looked up as a plain View because the include's root is handed on to the nested binding
      // instead of being used directly.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Runs before refreshLayout is looked up, so the nested bind happens even if refreshLayout
      // turns out to be missing.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ActivityArticleListBinding((LinearLayout) rootView, articleRecyclerview,
          binding_commonBar, refreshLayout);
    }
    // After a break, id holds the ID that failed, for example R.id.refreshLayout, and
    // getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
