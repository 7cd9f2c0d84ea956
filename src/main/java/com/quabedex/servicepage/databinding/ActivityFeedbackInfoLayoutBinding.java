/*
 * Gives typed access to the views of activity_feedback_info_layout. inflate builds the tree from
 * that layout and passes its root to bind. bind finds thirteen ids under the root, wraps the
 * empty_rl view in a CommonEmptyLayoutBinding and hands all of them to the private constructor.
 * The first missing id ends the search with a NullPointerException that names it, so an instance
 * always has every field set.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonEmptyLayoutBinding;
import com.quabedex.servicepage.R;

public final class ActivityFeedbackInfoLayoutBinding implements ViewBinding {
  /**
   * Filled by a cast to LinearLayout that bind makes only after all lookups pass, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind checks that a view has this id but not what class it is.
   */
  @NonNull
  public final View bottomLineFeedBack;

  /**
   * A nested binding built from the view found under empty_rl, not the view itself.
   */
  @NonNull
  public final CommonEmptyLayoutBinding emptyRl;

  @NonNull
  public final LinearLayoutCompat llcBack;

  @NonNull
  public final RecyclerView recyclerviewBack;

  @NonNull
  public final RecyclerView recyclerviewFeedInfo;

  @NonNull
  public final ScrollView slOut;

  @NonNull
  public final TextView tvBackContent;

  @NonNull
  public final TextView tvBacktime;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFeedContent;

  @NonNull
  public final TextView tvFeedPhone;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvTypes;

  /**
   * Private, so only bind creates instances, and only with views it has checked for null.
   */
  private ActivityFeedbackInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineFeedBack, @NonNull CommonEmptyLayoutBinding emptyRl,
      @NonNull LinearLayoutCompat llcBack, @NonNull RecyclerView recyclerviewBack,
      @NonNull RecyclerView recyclerviewFeedInfo, @NonNull ScrollView slOut,
      @NonNull TextView tvBackContent, @NonNull TextView tvBacktime, @NonNull TextView tvDatetime,
      @NonNull TextView tvFeedContent, @NonNull TextView tvFeedPhone,
      @NonNull TextView tvFeedType, @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.bottomLineFeedBack = bottomLineFeedBack;
    this.emptyRl = emptyRl;
    this.llcBack = llcBack;
    this.recyclerviewBack = recyclerviewBack;
    this.recyclerviewFeedInfo = recyclerviewFeedInfo;
    this.slOut = slOut;
    this.tvBackContent = tvBackContent;
    this.tvBacktime = tvBacktime;
    this.tvDatetime = tvDatetime;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedPhone = tvFeedPhone;
    this.tvFeedType = tvFeedType;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the explicit addView below attaches the root once
    // when asked.
    View root = inflater.inflate(R.layout.activity_feedback_info_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The order below decides which id is reported. If bottom_line_feed_back is found but empty_rl
    // is not, id is left at R.id.empty_rl and the eleven later ids are never searched.
    missingId: {
      id = R.id.bottom_line_feed_back;
      View bottomLineFeedBack = rootView.findViewById(id);
      if (bottomLineFeedBack == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      // Fetched as a plain View because only its presence is checked here; the nested binding is
      // built just below.
      View emptyRl = rootView.findViewById(id);
      if (emptyRl == null) {
        break missingId;
      }
      CommonEmptyLayoutBinding binding_emptyRl = CommonEmptyLayoutBinding.bind(emptyRl);

      id = R.id.llc_back;
      LinearLayoutCompat llcBack = rootView.findViewById(id);
      if (llcBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_back;
      RecyclerView recyclerviewBack = rootView.findViewById(id);
      if (recyclerviewBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_feed_info;
      RecyclerView recyclerviewFeedInfo = rootView.findViewById(id);
      if (recyclerviewFeedInfo == null) {
        break missingId;
      }

      id = R.id.sl_out;
      ScrollView slOut = rootView.findViewById(id);
      if (slOut == null) {
        break missingId;
      }

      id = R.id.tv_back_content;
      TextView tvBackContent = rootView.findViewById(id);
      if (tvBackContent == null) {
        break missingId;
      }

      id = R.id.tv_backtime;
      TextView tvBacktime = rootView.findViewById(id);
      if (tvBacktime == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_feed_content;
      TextView tvFeedContent = rootView.findViewById(id);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_phone;
      TextView tvFeedPhone = rootView.findViewById(id);
      if (tvFeedPhone == null) {
        break missingId;
      }

      id = R.id.tv_feed_type;
      TextView tvFeedType = rootView.findViewById(id);
      if (tvFeedType == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new ActivityFeedbackInfoLayoutBinding((LinearLayout) rootView, bottomLineFeedBack,
          binding_emptyRl, llcBack, recyclerviewBack, recyclerviewFeedInfo, slOut, tvBackContent,
          tvBacktime, tvDatetime, tvFeedContent, tvFeedPhone, tvFeedType, tvTypes);
    }
    // getResourceName makes the id readable for the message and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
