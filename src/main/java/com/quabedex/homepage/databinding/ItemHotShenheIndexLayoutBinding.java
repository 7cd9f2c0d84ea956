/*
 * Binds the largest row layout here: a RelativeLayout root with twelve required children. These
 * are three LinearLayout containers, two ShapeTextViews, a status image and six text views.
 * inflate creates the tree detached, optionally adds it to a parent, then passes it to bind. bind
 * searches for each child in turn, returns a holder of final references when all are found, and
 * otherwise throws for the first missing id.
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

public final class ItemHotShenheIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeshi;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final ShapeTextView stvHeshijilu;

  @NonNull
  public final ShapeTextView stvSaoyisao;

  @NonNull
  public final TextView tvCanyurenshu;

  @NonNull
  public final TextView tvHeshiRenshu;

  @NonNull
  public final TextView tvMaxPerson;

  @NonNull
  public final TextView tvShenpirenshu;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so a holder is built only after all twelve lookups in bind succeed.
   */
  private ItemHotShenheIndexLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llBottom, @NonNull LinearLayout llHeshi,
      @NonNull LinearLayout llMiddle, @NonNull ShapeTextView stvHeshijilu,
      @NonNull ShapeTextView stvSaoyisao, @NonNull TextView tvCanyurenshu,
      @NonNull TextView tvHeshiRenshu, @NonNull TextView tvMaxPerson,
      @NonNull TextView tvShenpirenshu, @NonNull TextView tvStartTime, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.llBottom = llBottom;
    this.llHeshi = llHeshi;
    this.llMiddle = llMiddle;
    this.stvHeshijilu = stvHeshijilu;
    this.stvSaoyisao = stvSaoyisao;
    this.tvCanyurenshu = tvCanyurenshu;
    this.tvHeshiRenshu = tvHeshiRenshu;
    this.tvMaxPerson = tvMaxPerson;
    this.tvShenpirenshu = tvShenpirenshu;
    this.tvStartTime = tvStartTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotShenheIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotShenheIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the row root comes back for bind, and any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_hot_shenhe_index_layout, parent, false);
    // Requires a non-null parent when true; addView places the row after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotShenheIndexLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id first, so a break leaves id on the failing lookup. If only ll_heshi
    // and tv_topic are absent, the block exits at ll_heshi after img_status and ll_bottom were
    // found, and the message names ll_heshi alone.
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

      id = R.id.ll_heshi;
      LinearLayout llHeshi = rootView.findViewById(id);
      if (llHeshi == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.stv_heshijilu;
      // The found view is cast to ShapeTextView on assignment; a view of another class with this
      // id throws ClassCastException here.
      ShapeTextView stvHeshijilu = rootView.findViewById(id);
      if (stvHeshijilu == null) {
        break missingId;
      }

      id = R.id.stv_saoyisao;
      ShapeTextView stvSaoyisao = rootView.findViewById(id);
      if (stvSaoyisao == null) {
        break missingId;
      }

      id = R.id.tv_canyurenshu;
      TextView tvCanyurenshu = rootView.findViewById(id);
      if (tvCanyurenshu == null) {
        break missingId;
      }

      id = R.id.tv_heshi_renshu;
      TextView tvHeshiRenshu = rootView.findViewById(id);
      if (tvHeshiRenshu == null) {
        break missingId;
      }

      id = R.id.tv_max_person;
      TextView tvMaxPerson = rootView.findViewById(id);
      if (tvMaxPerson == null) {
        break missingId;
      }

      id = R.id.tv_shenpirenshu;
      TextView tvShenpirenshu = rootView.findViewById(id);
      if (tvShenpirenshu == null) {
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

      // The root is cast to RelativeLayout; binding a root of another type fails at this point.
      return new ItemHotShenheIndexLayoutBinding((RelativeLayout) rootView, imgStatus, llBottom,
          llHeshi, llMiddle, stvHeshijilu, stvSaoyisao, tvCanyurenshu, tvHeshiRenshu, tvMaxPerson,
          tvShenpirenshu, tvStartTime, tvTopic);
    }
    // Reached only through a break, so id names the lookup that returned null, and the message
    // reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
