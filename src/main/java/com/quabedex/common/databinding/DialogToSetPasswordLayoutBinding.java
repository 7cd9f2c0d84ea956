/*
 * Wraps the dialog_to_set_password_layout LinearLayout and its two TextViews, found by id.
 * Inflating goes through bind, which fails fast with a NullPointerException naming the first id it
 * cannot find. As a result, any binding that exists has both fields set.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class DialogToSetPasswordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvSubmit;

    private DialogToSetPasswordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToSetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToSetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params at this step. Attaching happens
        // in the next statement, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_to_set_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToSetPasswordLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        // Lookups run in declaration order. If tv_forgot_password is absent, tv_submit is never
        // searched and the message names tv_forgot_password.
        missingId: {
            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = rootView.findViewById(id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root cast requires the bound view itself to be a LinearLayout.
            return new DialogToSetPasswordLayoutBinding((LinearLayout) rootView, tvForgotPassword,
                    tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
