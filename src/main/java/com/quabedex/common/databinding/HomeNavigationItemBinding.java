/*
 * Binds the home_navigation_item layout: a LinearLayoutCompat root containing an
 * AppCompatImageView and an AppCompatTextView. Each inflate overload inflates the layout and
 * delegates to bind. bind finds both children by id and throws a NullPointerException naming the
 * first one missing. Otherwise it stores them, so callers can set the icon and title directly.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class HomeNavigationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Must be an AppCompatImageView or a subclass in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivHomeNavigationIcon;

    @NonNull
    public final AppCompatTextView tvHomeNavigationTitle;

    private HomeNavigationItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivHomeNavigationIcon,
            @NonNull AppCompatTextView tvHomeNavigationTitle) {
        this.rootView = rootView;
        this.ivHomeNavigationIcon = ivHomeNavigationIcon;
        this.tvHomeNavigationTitle = tvHomeNavigationTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the item root, which bind needs. With
        // attachToParent true, a non-null parent is required for addView.
        View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeNavigationItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        missingId: {
            id = R.id.iv_home_navigation_icon;
            AppCompatImageView ivHomeNavigationIcon = rootView.findViewById(id);
            if (ivHomeNavigationIcon == null) {
                break missingId;
            }

            id = R.id.tv_home_navigation_title;
            AppCompatTextView tvHomeNavigationTitle = rootView.findViewById(id);
            if (tvHomeNavigationTitle == null) {
                break missingId;
            }

            // Only reached once both lookups succeed. The cast requires the root itself to be a
            // LinearLayoutCompat.
            return new HomeNavigationItemBinding((LinearLayoutCompat) rootView, ivHomeNavigationIcon,
                    tvHomeNavigationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
