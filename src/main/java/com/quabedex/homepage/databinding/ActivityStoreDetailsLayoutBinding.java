/*
 * Holds typed references to the store details screen's views: a LinearLayout, a RelativeLayout, an
 * address TextView and a WebView, all under a LinearLayoutCompat root. Both inflate overloads
 * build the view tree and pass it to bind. Callers can also hand an already inflated view straight
 * to bind. bind looks up every required child by id and builds the object only when all four are
 * present. After construction every reference is final.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityStoreDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNavGoto;

  @NonNull
  public final RelativeLayout rlGotoAll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final WebView webView;

  private ActivityStoreDetailsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNavGoto, @NonNull RelativeLayout rlGotoAll,
      @NonNull TextView tvAddress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llNavGoto = llNavGoto;
    this.rlGotoAll = rlGotoAll;
    this.tvAddress = tvAddress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root, and attach is
    // forced to false so the call returns the layout root rather than the parent. Attaching is
    // then done by hand, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_store_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path. id always
    // holds the last id tried, so the message names the first missing view; a layout lacking
    // tv_address but having ll_nav_goto and rl_goto_all reports R.id.tv_address.
    missingId: {
      id = R.id.ll_nav_goto;
      LinearLayout llNavGoto = rootView.findViewById(id);
      if (llNavGoto == null) {
        break missingId;
      }

      id = R.id.rl_goto_all;
      RelativeLayout rlGotoAll = rootView.findViewById(id);
      if (rlGotoAll == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityStoreDetailsLayoutBinding((LinearLayoutCompat) rootView, llNavGoto,
          rlGotoAll, tvAddress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
