/*
 * Binds a row layout with a RelativeLayout root and nine required children: two LinearLayout
 * containers, a status image, a ShapeTextView and five text views. inflate creates the tree
 * detached, optionally adds it to the parent, and always finishes in bind. bind checks the
 * children in a fixed order and stops at the first absent one. Callers then read the public final
 * fields instead of searching the tree themselves.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.quabedex.homepage.R;

public final class ItemHotApproveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final ShapeTextView stvShenpi;

  @NonNull
  public final TextView tvCanyurenshu;

  @NonNull
  public final TextView tvDaishenpi;

  @NonNull
  public final TextView tvMaxPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so a holder exists only once bind has found every child.
   */
  private ItemHotApproveLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMiddle,
      @NonNull ShapeTextView stvShenpi, @NonNull TextView tvCanyurenshu,
      @NonNull TextView tvDaishenpi, @NonNull TextView tvMaxPerson, @NonNull TextView tvStartTime,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.stvShenpi = stvShenpi;
    this.tvCanyurenshu = tvCanyurenshu;
    this.tvDaishenpi = tvDaishenpi;
    this.tvMaxPerson = tvMaxPerson;
    this.tvStartTime = tvStartTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root even when a parent is given; the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_hot_approve_layout, parent, false);
    // Requires a non-null parent when true; the view is added at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotApproveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing. If both ll_middle
    // and tv_topic are absent, the block exits at ll_middle, and only that name appears in the
    // message.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.stv_shenpi;
      // findViewById returns whatever view has this id, and the assignment casts it. A view of a
      // different class under stv_shenpi throws ClassCastException rather than reaching the
      // missing-view path.
      ShapeTextView stvShenpi = rootView.findViewById(id);
      if (stvShenpi == null) {
        break missingId;
      }

      id = R.id.tv_canyurenshu;
      TextView tvCanyurenshu = rootView.findViewById(id);
      if (tvCanyurenshu == null) {
        break missingId;
      }

      id = R.id.tv_daishenpi;
      TextView tvDaishenpi = rootView.findViewById(id);
      if (tvDaishenpi == null) {
        break missingId;
      }

      id = R.id.tv_max_person;
      TextView tvMaxPerson = rootView.findViewById(id);
      if (tvMaxPerson == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type fails here.
      return new ItemHotApproveLayoutBinding((RelativeLayout) rootView, imgStatus, llBottom,
          llMiddle, stvShenpi, tvCanyurenshu, tvDaishenpi, tvMaxPerson, tvStartTime, tvTopic);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
