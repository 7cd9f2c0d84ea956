/*
 * Maps item_home_tuijian_layout onto typed fields: a LinearLayoutCompat root holding an
 * AppCompatImageView and a TextView. The single-argument inflate passes no parent. The
 * three-argument form may attach the view, and both finish in bind, which either returns a
 * complete binding or throws naming the ID it could not find.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemHomeTuijianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView tuijianImg;

  @NonNull
  public final TextView tuijianTitle;

  private ItemHomeTuijianLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView tuijianImg, @NonNull TextView tuijianTitle) {
    this.rootView = rootView;
    this.tuijianImg = tuijianImg;
    this.tuijianTitle = tuijianTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTuijianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTuijianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it is a separate step
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tuijian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTuijianLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // If tuijian_img is present but tuijian_title is absent, id is left at R.id.tuijian_title,
    // control breaks past the return, and the exception names that resource.
    missingId: {
      id = R.id.tuijian_img;
      AppCompatImageView tuijianImg = rootView.findViewById(id);
      if (tuijianImg == null) {
        break missingId;
      }

      id = R.id.tuijian_title;
      TextView tuijianTitle = rootView.findViewById(id);
      if (tuijianTitle == null) {
        break missingId;
      }

      return new ItemHomeTuijianLayoutBinding((LinearLayoutCompat) rootView, tuijianImg,
          tuijianTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
