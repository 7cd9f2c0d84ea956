/*
 * Binds the dialog_wait layout: a RelativeLayout root holding a single TextView, reached through
 * dialogWaitContent. The inflate overloads inflate the layout and pass it to bind, which checks
 * that the TextView exists before building the instance.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogWaitContent;

    private DialogWaitBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogWaitContent) {
        this.rootView = rootView;
        this.dialogWaitContent = dialogWaitContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        // With only one child to find, the check is a plain if instead of a labelled block. A
        // missing view throws a NullPointerException carrying its resource name.
        int id = R.id.dialog_wait_content;
        TextView dialogWaitContent = rootView.findViewById(id);
        if (dialogWaitContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast makes bind accept only a RelativeLayout root.
        return new DialogWaitBinding((RelativeLayout) rootView, dialogWaitContent);
    }
}
