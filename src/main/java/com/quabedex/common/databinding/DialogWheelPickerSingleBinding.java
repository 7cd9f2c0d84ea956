/*
 * Exposes the views of dialog_wheel_picker_single: a RecyclerWheelPicker plus cancel and ok
 * TextViews under a LinearLayout root. Callers get an instance through inflate, which always ends
 * in bind, or bind a view they already hold. After that, the fields give direct access to the
 * picker and buttons without further tree searches.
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
import com.quabedex.common.ui.whellpicker.widget.RecyclerWheelPicker;

public final class DialogWheelPickerSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RecyclerWheelPicker, so the view with id rv_picker1 must be of that type or a
     * subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RecyclerWheelPicker rvPicker1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private DialogWheelPickerSingleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerWheelPicker rvPicker1, @NonNull TextView tvCancel,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.rvPicker1 = rvPicker1;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWheelPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWheelPickerSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // while leaving attachment to the addView below.
        View root = inflater.inflate(R.layout.dialog_wheel_picker_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWheelPickerSingleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported if it is missing.
        int id;
        // The first null lookup leaves id at that view's id and jumps past the return to the error
        // path.
        missingId: {
            id = R.id.rv_picker1;
            RecyclerWheelPicker rvPicker1 = rootView.findViewById(id);
            if (rvPicker1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            return new DialogWheelPickerSingleBinding((LinearLayout) rootView, rvPicker1, tvCancel,
                    tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
