/*
 * Holds the views of home_dialog_privacy_protocal_layout: a ConstraintLayout root with cancel,
 * confirm and content TextViews. inflate produces the view tree and passes it to bind. bind
 * resolves the three children in that order and stops at the first missing one with a
 * NullPointerException naming its id. getRoot returns the root.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class HomeDialogPrivacyProtocalLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvProtocolContent;

    private HomeDialogPrivacyProtocalLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvProtocolContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvProtocolContent = tvProtocolContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogPrivacyProtocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, with no parent layout params; the caller must add the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogPrivacyProtocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only influences layout params here. This lets bind receive the inflated root
        // instead of the parent that attachToRoot true would return.
        View root = inflater.inflate(R.layout.home_dialog_privacy_protocal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogPrivacyProtocalLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        // If tv_cancel is missing, tv_confirm and tv_protocol_content are not looked up at all.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_protocol_content;
            TextView tvProtocolContent = rootView.findViewById(id);
            if (tvProtocolContent == null) {
                break missingId;
            }

            // Casting to ConstraintLayout ties bind to roots of that type.
            return new HomeDialogPrivacyProtocalLayoutBinding((ConstraintLayout) rootView, tvCancel,
                    tvConfirm, tvProtocolContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
