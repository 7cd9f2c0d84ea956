/*
 * Wraps a layout whose only bound element is its LinearLayout root; with no child IDs, bind does
 * no lookups and only checks the root and casts it.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

import java.util.Objects;

public final class ActivityNavToPayLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityNavToPayLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNavToPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavToPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nav_to_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavToPayLayoutBinding bind(@NonNull View rootView) {
        // The only check here: a null rootView throws NullPointerException with the message
        // "rootView" before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        // The cast requires the layout's root to be a LinearLayout, or it throws
        // ClassCastException.
        return new ActivityNavToPayLayoutBinding((LinearLayout) rootView);
    }
}
