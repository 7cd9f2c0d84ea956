/*
 * Gives typed access to the five views of activity_feedback_create_layout. inflate builds the tree
 * from that layout and passes its root to bind, which finds each id under the root and hands the
 * views to the private constructor. An instance exists only if all five were found.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.servicepage.R;

public final class ActivityFeedbackCreateLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after its lookups, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recyclerFeedType;

  @NonNull
  public final RecyclerView recyclerVisitorImage;

  @NonNull
  public final ShapeEditText setPhone;

  private ActivityFeedbackCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgAdd, @NonNull RecyclerView recyclerFeedType,
      @NonNull RecyclerView recyclerVisitorImage, @NonNull ShapeEditText setPhone) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgAdd = imgAdd;
    this.recyclerFeedType = recyclerFeedType;
    this.recyclerVisitorImage = recyclerVisitorImage;
    this.setPhone = setPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the addView below does any attaching, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the exception comes after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackCreateLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Searched in order, so with both img_add and set_phone absent only img_add is reported, since
    // id is left at R.id.img_add when the block is left.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recycler_feed_type;
      RecyclerView recyclerFeedType = rootView.findViewById(id);
      if (recyclerFeedType == null) {
        break missingId;
      }

      id = R.id.recycler_visitorImage;
      RecyclerView recyclerVisitorImage = rootView.findViewById(id);
      if (recyclerVisitorImage == null) {
        break missingId;
      }

      id = R.id.set_phone;
      ShapeEditText setPhone = rootView.findViewById(id);
      if (setPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityFeedbackCreateLayoutBinding((LinearLayout) rootView, etContent, imgAdd,
          recyclerFeedType, recyclerVisitorImage, setPhone);
    }
    // getResourceName gives a readable name for the message and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
