/*
 * Binds the activity_my_car_list layout: inflate creates the tree and bind resolves five ids under
 * its LinearLayout root into final fields. One of them, common_bar, is not kept as a View but
 * handed to CommonLeftTitleLayoutBinding.bind, and the resulting binding object is stored instead.
 * If any id is absent, bind throws a NullPointerException naming the first missing one and returns
 * no binding.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.databinding.CommonLeftTitleLayoutBinding;
import com.quabedex.minepage.R;

public final class ActivityMyCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object built by CommonLeftTitleLayoutBinding.bind on the view with id common_bar, not
   * the view itself.
   */
  @NonNull
  public final CommonLeftTitleLayoutBinding commonBar;

  @NonNull
  public final RecyclerView myCarRecyclerview;

  @NonNull
  public final RelativeLayout nodataLl;

  @NonNull
  public final RelativeLayout selectAllRl;

  @NonNull
  public final ImageView selectIv;

  private ActivityMyCarListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLeftTitleLayoutBinding commonBar, @NonNull RecyclerView myCarRecyclerview,
      @NonNull RelativeLayout nodataLl, @NonNull RelativeLayout selectAllRl,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.commonBar = commonBar;
    this.myCarRecyclerview = myCarRecyclerview;
    this.nodataLl = nodataLl;
    this.selectAllRl = selectAllRl;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; attaching, if asked for,
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break leaves id on the failed lookup and jumps past the return to the error path.
    missingId: {
      id = R.id.common_bar;
      // Found as a plain View because it is only passed on as the root for
      // CommonLeftTitleLayoutBinding.bind; the null check here covers only that view.
      View commonBar = rootView.findViewById(id);
      if (commonBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before
      // my_car_recyclerview and the rest are checked.
      CommonLeftTitleLayoutBinding binding_commonBar = CommonLeftTitleLayoutBinding.bind(commonBar);

      id = R.id.my_car_recyclerview;
      RecyclerView myCarRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (myCarRecyclerview == null) {
        break missingId;
      }

      id = R.id.nodata_ll;
      RelativeLayout nodataLl = (RelativeLayout) rootView.findViewById(id);
      if (nodataLl == null) {
        break missingId;
      }

      id = R.id.select_all_rl;
      RelativeLayout selectAllRl = (RelativeLayout) rootView.findViewById(id);
      if (selectAllRl == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = (ImageView) rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to LinearLayout only at this point.
      return new ActivityMyCarListBinding((LinearLayout) rootView, binding_commonBar,
          myCarRecyclerview, nodataLl, selectAllRl, selectIv);
    }
    // For example, if select_iv alone is absent, id still holds R.id.select_iv here and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
