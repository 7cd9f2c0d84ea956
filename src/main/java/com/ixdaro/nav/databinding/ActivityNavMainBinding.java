package com.ixdaro.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.nav.R;

/**
 * Generated binding for activity_nav_main. Each public field is a view from that layout with an
 * id, looked up once when the binding is created.
 */
public abstract class ActivityNavMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvVersion;

  protected ActivityNavMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout mFrameLayout, TextView tvGps, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mFrameLayout = mFrameLayout;
    this.tvGps = tvGps;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the app-wide default binding component. Pass attachToRoot false when the caller adds the
   * view itself, for example in setContentView.
   */
  @NonNull
  public static ActivityNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The parent view that this ViewDataBinding's root view might be attached to
   * @param attachToRoot true if the inflated View should be attached to its root parent
   * @param component The DataBindingComponent to use.
   * @return The ViewDataBinding corresponding to the inflated View
   */
  @NonNull
  @Deprecated
  public static ActivityNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_nav_main; the layout must keep all four view
    // ids, or the matching fields end up null.
    return (ActivityNavMainBinding)ViewDataBinding.<ActivityNavMainBinding>inflateInternal(inflater, R.layout.activity_nav_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   * @param inflater The LayoutInflater used to inflate the View
   * @param component The DataBindingComponent to use.
   * @return The ViewDataBinding corresponding to the inflated View
   */
  @NonNull
  @Deprecated
  public static ActivityNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root element are not applied until the
    // view is added somewhere.
    return (ActivityNavMainBinding)ViewDataBinding.<ActivityNavMainBinding>inflateInternal(inflater, R.layout.activity_nav_main, null, false, component);
  }

  @NonNull
  public static ActivityNavMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   * @param view The root of the inflated hierarchy.
   * @param component The DataBindingComponent to use.
   * @return The ViewDataBinding that binds to the given XML Layout.
   */
  @NonNull
  @Deprecated
  public static ActivityNavMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_nav_main; the layout id is checked against
    // the view's binding tag.
    return (ActivityNavMainBinding)bind(component, view, R.layout.activity_nav_main);
  }
}
