/*
 * Binds a screen whose LinearLayout root holds two required children, a RecyclerView and a
 * FrameLayout. inflate builds activity_my_coupon_layout and passes it to bind, which checks both
 * IDs in order and throws naming the first one missing.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ActivityMyCouponLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerviewTitle;

    @NonNull
    public final FrameLayout visitorContent;

    private ActivityMyCouponLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerviewTitle, @NonNull FrameLayout visitorContent) {
        this.rootView = rootView;
        this.recyclerviewTitle = recyclerviewTitle;
        this.visitorContent = visitorContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), leaving the root detached.
     */
    @NonNull
    public static ActivityMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done below.
        View root = inflater.inflate(R.layout.activity_my_coupon_layout, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the first missing view for the error message.
        int id;
        // If recyclerview_title is found but visitor_content is not, the break leaves id at
        // R.id.visitor_content and the message names it.
        missingId: {
            id = R.id.recyclerview_title;
            RecyclerView recyclerviewTitle = rootView.findViewById(id);
            if (recyclerviewTitle == null) {
                break missingId;
            }

            id = R.id.visitor_content;
            FrameLayout visitorContent = rootView.findViewById(id);
            if (visitorContent == null) {
                break missingId;
            }

            return new ActivityMyCouponLayoutBinding((LinearLayout) rootView, recyclerviewTitle,
                    visitorContent);
        }
        // Translates the stored integer ID into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
