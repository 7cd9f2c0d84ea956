/*
 * Gives typed access to the dialog_yes_no_layout views: a RelativeLayout root with three TextViews
 * bound as tvNot, tvTitle and tvYes. inflate and bind form one path. Inflating produces the view
 * tree, bind verifies each child by id and stores it, and getRoot returns the root.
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

public final class DialogYesNoLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvNot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    private DialogYesNoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNot,
            @NonNull TextView tvTitle, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.tvNot = tvNot;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYesNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYesNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent. Attaching separately keeps bind working on that root.
        View root = inflater.inflate(R.layout.dialog_yes_no_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYesNoLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        // Lookups go tv_not, tv_title, tv_yes. If two are missing, only the earlier one is
        // reported.
        missingId: {
            id = R.id.tv_not;
            TextView tvNot = rootView.findViewById(id);
            if (tvNot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            return new DialogYesNoLayoutBinding((RelativeLayout) rootView, tvNot, tvTitle, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
