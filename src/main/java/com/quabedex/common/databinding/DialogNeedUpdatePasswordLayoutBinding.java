/*
 * Binds the dialog_need_update_password_layout layout, whose root is a RelativeLayout, to typed
 * fields for a LinearLayout, a nested RelativeLayout and three TextViews. Both inflate overloads
 * inflate the layout and hand the result to bind. bind looks up all five children in order and
 * builds the instance only if each one exists. getRoot returns the root view.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.R;

public final class DialogNeedUpdatePasswordLayoutBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind casts its argument to RelativeLayout, so
     * only a view of that type can become the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llParkName;

    @NonNull
    public final RelativeLayout rlCarOrder;

    @NonNull
    public final TextView stvClose;

    @NonNull
    public final TextView stvTrue;

    @NonNull
    public final TextView tvContent;

    private DialogNeedUpdatePasswordLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llParkName, @NonNull RelativeLayout rlCarOrder,
            @NonNull TextView stvClose, @NonNull TextView stvTrue, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.llParkName = llParkName;
        this.rlCarOrder = rlCarOrder;
        this.stvClose = stvClose;
        this.stvTrue = stvTrue;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNeedUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNeedUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. The
        // optional addView that follows does the attaching. Calling with attachToParent true and a
        // null parent throws when addView is reached.
        View root = inflater.inflate(R.layout.dialog_need_update_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNeedUpdatePasswordLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below, with id
        // still set to that lookup's id. Lookups after the failed one are not attempted.
        missingId: {
            id = R.id.ll_park_name;
            LinearLayout llParkName = rootView.findViewById(id);
            if (llParkName == null) {
                break missingId;
            }

            id = R.id.rl_car_order;
            RelativeLayout rlCarOrder = rootView.findViewById(id);
            if (rlCarOrder == null) {
                break missingId;
            }

            id = R.id.stv_close;
            TextView stvClose = rootView.findViewById(id);
            if (stvClose == null) {
                break missingId;
            }

            id = R.id.stv_true;
            TextView stvTrue = rootView.findViewById(id);
            if (stvTrue == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogNeedUpdatePasswordLayoutBinding((RelativeLayout) rootView, llParkName,
                    rlCarOrder, stvClose, stvTrue, tvContent);
        }
        // The resource name, not the int, goes into the message, so the missing view can be found
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
