/*
 * Binds the three views of the article detail layout to typed fields: a WebView for the content
 * and TextViews for the publish time and title. inflate builds the layout and passes its root to
 * bind. bind looks up each view by ID and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView articleDetailContentTv;

  @NonNull
  public final TextView articleDetailPublishTimeTv;

  @NonNull
  public final TextView articleDetailTitleTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView articleDetailContentTv, @NonNull TextView articleDetailPublishTimeTv,
      @NonNull TextView articleDetailTitleTv) {
    this.rootView = rootView;
    this.articleDetailContentTv = articleDetailContentTv;
    this.articleDetailPublishTimeTv = articleDetailPublishTimeTv;
    this.articleDetailTitleTv = articleDetailTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout params from it; attaching is done by hand
    // below. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view. For example, a
    // missing publish-time view leaves article_detail_publish_time_tv in id.
    missingId: {
      id = R.id.article_detail_content_tv;
      WebView articleDetailContentTv = (WebView) rootView.findViewById(id);
      if (articleDetailContentTv == null) {
        break missingId;
      }

      id = R.id.article_detail_publish_time_tv;
      TextView articleDetailPublishTimeTv = (TextView) rootView.findViewById(id);
      if (articleDetailPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.article_detail_title_tv;
      TextView articleDetailTitleTv = (TextView) rootView.findViewById(id);
      if (articleDetailTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, articleDetailContentTv,
          articleDetailPublishTimeTv, articleDetailTitleTv);
    }
    // getResourceName gives the full name in package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
