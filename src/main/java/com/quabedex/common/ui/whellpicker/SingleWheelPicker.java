/*
 * Shows a one-column wheel picker in a dialog, filled with options read from a raw resource. The
 * Builder writes its settings into the fields and copies them into the fragment arguments.
 * onCreate reads them back, so a dialog recreated by the system keeps its settings.
 * createContentView reads the options, shows each with an optional unit, picks the starting row,
 * and on OK reports the raw option text for the picked row.
 */
package com.quabedex.common.ui.whellpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quabedex.common.databinding.DialogWheelPickerSingleBinding;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮选择弹窗。选项来自 raw 资源：一行一项，或一个字符串 JSON 数组；
 * 默认选中 setDefValues 给的值，找不到时选中 setDefPosition 的位置。
 */
public class SingleWheelPicker extends WheelPicker {

    /**
     * This is the raw resource id; it is read again each time the content view is built.
     */
    private int resource;
    private int defPosition;
    /**
     * Only the first element is used, as the value to select first.
     */
    private String[] defValues;
    /**
     * Only the first element is used, as a suffix on each shown option.
     */
    private String[] units;
    private boolean showAllItem = true;
    /**
     * Holds the option texts without the unit; the result reports values from here.
     */
    private final List<String> items = new ArrayList<>();

    /**
     * Returns a fresh Builder; options only reach onCreate when build is used, because build
     * writes the arguments.
     */
    public static Builder instance() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 系统重建弹窗（如旋转屏幕）时字段会被重置，设置从 arguments 读回
        Bundle args = getArguments();
        // gravity is inherited from WheelPicker; it is restored here together with this class's
        // own fields.
        gravity = args.getInt("gravity");
        resource = args.getInt("resource");
        defPosition = args.getInt("defPosition");
        defValues = args.getStringArray("defValues");
        units = args.getStringArray("units");
        showAllItem = args.getBoolean("showAllItem");
    }

    @Override
    protected View createContentView() {
        // The list is cleared and reloaded each time, so a rebuilt view does not duplicate
        // options.
        readItems();
        DialogWheelPickerSingleBinding binding = DialogWheelPickerSingleBinding.inflate(LayoutInflater.from(getActivity()));
        // For example, option "5" with unit "kg" is shown as "5kg", while OK reports "5".
        String unit = units != null && units.length > 0 ? units[0] : "";
        List<String> shown = new ArrayList<>(items.size());
        for (String item : items) {
            shown.add(item + unit);
        }
        binding.rvPicker1.setData(shown);
        binding.rvPicker1.setShowAllItem(showAllItem);
        int position = defPosition;
        // The value match takes priority over the position. With items [a, b, c], defValues "c"
        // selects 2, and "x" falls back to defPosition.
        if (defValues != null && defValues.length > 0 && items.contains(defValues[0])) {
            position = items.indexOf(defValues[0]);
        }
        binding.rvPicker1.setPickedPosition(position);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            int picked = binding.rvPicker1.getPickedPosition();
            // The bounds check covers an empty list, for example when the resource failed to load.
            // The listener receives the dialog's tag and the unsuffixed option.
            if (pickerListener != null && picked >= 0 && picked < items.size()) {
                pickerListener.onPickResult(getTag(), items.get(picked));
            }
            dismiss();
        });
        return binding.getRoot();
    }

    private void readItems() {
        items.clear();
        // Reads the whole resource into memory, decodes it as UTF-8 and trims it before the format
        // check.
        try (InputStream in = getResources().openRawResource(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
            // Text starting with "[" is parsed as a JSON array. Any other text is split on \n or
            // \r\n; each line is trimmed, and blank lines are dropped.
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    items.add(array.getString(i));
                }
            } else {
                for (String line : text.split("\\r?\\n")) {
                    if (!line.trim().isEmpty()) {
                        items.add(line.trim());
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // A read or parse failure is only printed. The options keep whatever was added before
            // the failure, which may be none.
            e.printStackTrace();
        }
    }

    public static final class Builder {

        /**
         * Each builder makes one picker; the setters write straight into its fields, including
         * inherited ones.
         */
        private final SingleWheelPicker picker = new SingleWheelPicker();

        public Builder setGravity(int gravity) {
            picker.gravity = gravity;
            return this;
        }

        public Builder setDefPosition(int position) {
            picker.defPosition = position;
            return this;
        }

        public Builder setDefValues(String... values) {
            picker.defValues = values;
            return this;
        }

        /**
         * 显示在每项后面的单位
         */
        public Builder setUnits(String... units) {
            picker.units = units;
            return this;
        }

        public Builder showAllItem(boolean showAll) {
            picker.showAllItem = showAll;
            return this;
        }

        /**
         * 选项所在的 raw 资源
         */
        public Builder setResource(int rawId) {
            picker.resource = rawId;
            return this;
        }

        public Builder setPickerListener(OnPickerListener listener) {
            // The listener is set on the instance only; it is not copied into the arguments by
            // build.
            picker.pickerListener = listener;
            return this;
        }

        public SingleWheelPicker build() {
            // Copies every setting except the listener into the arguments that onCreate reads
            // back.
            Bundle args = new Bundle();
            args.putInt("gravity", picker.gravity);
            args.putInt("resource", picker.resource);
            args.putInt("defPosition", picker.defPosition);
            args.putStringArray("defValues", picker.defValues);
            args.putStringArray("units", picker.units);
            args.putBoolean("showAllItem", picker.showAllItem);
            picker.setArguments(args);
            return picker;
        }
    }
}
