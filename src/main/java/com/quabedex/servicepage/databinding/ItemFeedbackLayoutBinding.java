/*
 * Wraps a feedback row whose root is a LinearLayout, exposing one ShapeTextView and three
 * TextViews as final fields. Each inflate overload builds the row from
 * R.layout.item_feedback_layout and passes it to bind. bind looks up the four ids in order and
 * throws on the first one absent. bind can also be called directly on a view that has already been
 * inflated.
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

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.servicepage.R;

public final class ItemFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvProposeStatus;

  private ItemFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvType, @NonNull TextView tvContent, @NonNull TextView tvDatetime,
      @NonNull TextView tvProposeStatus) {
    this.rootView = rootView;
    this.stvType = stvType;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvProposeStatus = tvProposeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
   * container.
   */
  @NonNull
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it afterwards when attachToParent is true, so parent
   * must then be non-null.
   */
  @NonNull
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view. Example: if stv_type and tv_content resolve but
   * tv_datetime does not, id is R.id.tv_datetime at the break. tv_propose_status is never
   * searched, and the message names tv_datetime.
   */
  @NonNull
  public static ItemFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = R.id.stv_type;
      ShapeTextView stvType = rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_propose_status;
      TextView tvProposeStatus = rootView.findViewById(id);
      if (tvProposeStatus == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemFeedbackLayoutBinding((LinearLayout) rootView, stvType, tvContent, tvDatetime,
          tvProposeStatus);
    }
    // Only a break reaches this line, so id is the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
