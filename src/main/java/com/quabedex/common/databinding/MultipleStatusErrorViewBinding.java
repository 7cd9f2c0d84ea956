/*
 * Binds the multiple_status_error_view layout: a RelativeLayout root with an errorRetryView image
 * and a statusHintContent text view. errorView is the root cast to RelativeLayout, not a separate
 * child, so it and getRoot() are the same object. inflate creates the tree and passes its root to
 * bind. bind checks both children in order and reports the first absent one by its resource name.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class MultipleStatusErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorRetryView;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView statusHintContent;

  private MultipleStatusErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorRetryView, @NonNull RelativeLayout errorView,
      @NonNull TextView statusHintContent) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_status_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Example: if error_retry_view is present but status_hint_content is not, id ends at
    // R.id.status_hint_content and the exception names that resource.
    missingId: {
      id = R.id.error_retry_view;
      ImageView errorRetryView = rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      // This is the same object as rootView; a root of another type throws ClassCastException
      // here.
      RelativeLayout errorView = (RelativeLayout) rootView;

      id = R.id.status_hint_content;
      TextView statusHintContent = rootView.findViewById(id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new MultipleStatusErrorViewBinding((RelativeLayout) rootView, errorRetryView,
          errorView, statusHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
