/*
 * Inflates or wraps the dialog_reply_pay layout and keeps typed references to its LinearLayout
 * root, three TextViews and one ShapeTextView. Each inflate overload passes the new view to bind.
 * bind resolves all four children by id before building the instance, so a caller cannot get a
 * binding with a missing field.
 */
package com.quabedex.current.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.current.R;

public final class DialogReplyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToPay;

  /**
   * The constructor is private, so bind is the only way in, and it runs only after every lookup
   * has returned a view.
   */
  private DialogReplyPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToPay) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with true would return parent instead of the layout's root. Attaching is therefore
    // done by hand below, so bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.dialog_reply_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      // findViewById is generic, so a view that has this id but is not a ShapeTextView fails here
      // with ClassCastException rather than coming back null.
      ShapeTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      return new DialogReplyPayBinding((LinearLayout) rootView, tvBack, tvDetail, tvTitle,
          tvToPay);
    }
    // If tv_to_pay is the missing view, this yields a name ending in id/tv_to_pay, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
