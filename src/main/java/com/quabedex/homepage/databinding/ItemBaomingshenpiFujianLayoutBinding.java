/*
 * Binds the views of the item_baomingshenpi_fujian_layout resource to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up four child views by id
 * and stores them with the root in a new instance. Callers then read the public fields instead of
 * repeating findViewById, and getRoot returns the top view to add to a list or screen. If any of
 * the four ids is absent, bind throws rather than return a partly filled object.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemBaomingshenpiFujianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llcFujian;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView tvOtherFileName;

  @NonNull
  public final TextView tvXiegang;

  private ItemBaomingshenpiFujianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llcFujian, @NonNull RecyclerView recyclerImages,
      @NonNull TextView tvOtherFileName, @NonNull TextView tvXiegang) {
    this.rootView = rootView;
    this.llcFujian = llcFujian;
    this.recyclerImages = recyclerImages;
    this.tvOtherFileName = tvOtherFileName;
    this.tvXiegang = tvXiegang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaomingshenpiFujianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaomingshenpiFujianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the inflated item rather than the parent, while the
    // parent still supplies layout params for the root's layout_ attributes. Attaching then
    // happens only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_baomingshenpi_fujian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaomingshenpiFujianLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.llc_fujian;
      LinearLayoutCompat llcFujian = rootView.findViewById(id);
      if (llcFujian == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = rootView.findViewById(id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.tv_other_file_name;
      TextView tvOtherFileName = rootView.findViewById(id);
      if (tvOtherFileName == null) {
        break missingId;
      }

      id = R.id.tv_xiegang;
      TextView tvXiegang = rootView.findViewById(id);
      if (tvXiegang == null) {
        break missingId;
      }

      // The cast needs the view passed in to be a LinearLayout, or it throws ClassCastException.
      return new ItemBaomingshenpiFujianLayoutBinding((LinearLayout) rootView, llcFujian,
          recyclerImages, tvOtherFileName, tvXiegang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
