/*
 * A license-plate entry row of up to eight character cells, plus two on-screen keyboards placed
 * into a RelativeLayout the caller supplies. Key presses append to mContent and delete removes its
 * last character. Each change redraws the cells, swaps between the province and letter keyboards
 * if one is showing, and reports the text to InputListener. setKeyboardContainerLayout must run
 * before any keyboard can appear; until then, taps on the cells do nothing.
 */
package com.quabedex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quabedex.common.databinding.LayoutKeyboardNumBinding;
import com.quabedex.common.databinding.LayoutKeyboardProvinceBinding;
import com.quabedex.common.databinding.LayoutLicensePlateFrameBinding;

/**
 * 车牌号输入框与自带键盘：点击输入框在容器底部弹出键盘，第一位用省份键盘，其后用数字字母键盘。
 * 格子数由 setViewCount 设置，另多出一格给新能源车牌的第 8 位；每次输入变化都回调 InputListener。
 */
public class CustomCarNumberKeyboard extends FrameLayout {

    /**
     * One character per province key in key order, 31 in all; bindKeys reads character i for key
     * i.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /**
     * One character per key on the number keyboard in row order, 37 in all; a string shorter than
     * its key array would make charAt throw in bindKeys.
     */
    private static final String LETTERS = "1234567890QWERTYUIOPASDFGHJKL学ZXCVBNM";

    private final LayoutLicensePlateFrameBinding mFrame;
    /**
     * Always eight cells; mViewCount and getMaxLength only decide how many are shown.
     */
    private final TextView[] mCells;
    /**
     * Both keyboards stay null until setKeyboardContainerLayout runs; showKeyboard checks this
     * before touching them.
     */
    private LayoutKeyboardProvinceBinding mProvinceKeyboard;
    private LayoutKeyboardNumBinding mNumKeyboard;
    /**
     * The entered characters, one per cell in order.
     */
    private final StringBuilder mContent = new StringBuilder();
    /**
     * The number of regular cells; starts at all eight.
     */
    private int mViewCount;
    private int mTextColor = Color.BLACK;
    private InputListener mListener;

    public CustomCarNumberKeyboard(Context context) {
        this(context, null);
    }

    public CustomCarNumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this FrameLayout immediately, so the cells exist before any setter runs.
        mFrame = LayoutLicensePlateFrameBinding.inflate(LayoutInflater.from(context), this, true);
        mCells = new TextView[]{mFrame.itemCodeIv1, mFrame.itemCodeIv2, mFrame.itemCodeIv3, mFrame.itemCodeIv4,
                mFrame.itemCodeIv5, mFrame.itemCodeIv6, mFrame.itemCodeIv7, mFrame.itemCodeIv8};
        // 输入全部来自自带键盘，不弹出系统输入法
        mFrame.itemEdittext.setVisibility(GONE);
        // Starting at eight keeps getMaxLength at eight too, until setViewCount lowers it.
        mViewCount = mCells.length;
        for (TextView cell : mCells) {
            // Tapping any cell or the frame opens the keyboard that fits the current input.
            cell.setOnClickListener(v -> showKeyboard());
        }
        setOnClickListener(v -> showKeyboard());
    }

    public interface InputListener {
        void inputComplete(String content);
    }

    public void setInputListener(InputListener listener) {
        mListener = listener;
    }

    /**
     * 在容器底部放入省份键盘与数字字母键盘，点击输入框前都不显示
     */
    public void setKeyboardContainerLayout(RelativeLayout container) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, so each can be added below with its own bottom-aligned
        // layout params.
        mProvinceKeyboard = LayoutKeyboardProvinceBinding.inflate(inflater, container, false);
        mNumKeyboard = LayoutKeyboardNumBinding.inflate(inflater, container, false);
        TextView[] provinceKeys = {
                mProvinceKeyboard.selectProvince11Tv, mProvinceKeyboard.selectProvince12Tv, mProvinceKeyboard.selectProvince13Tv,
                mProvinceKeyboard.selectProvince14Tv, mProvinceKeyboard.selectProvince15Tv, mProvinceKeyboard.selectProvince16Tv,
                mProvinceKeyboard.selectProvince17Tv, mProvinceKeyboard.selectProvince18Tv, mProvinceKeyboard.selectProvince19Tv,
                mProvinceKeyboard.selectProvince110Tv,
                mProvinceKeyboard.selectProvince21Tv, mProvinceKeyboard.selectProvince22Tv, mProvinceKeyboard.selectProvince23Tv,
                mProvinceKeyboard.selectProvince24Tv, mProvinceKeyboard.selectProvince25Tv, mProvinceKeyboard.selectProvince26Tv,
                mProvinceKeyboard.selectProvince27Tv, mProvinceKeyboard.selectProvince28Tv, mProvinceKeyboard.selectProvince29Tv,
                mProvinceKeyboard.selectProvince210Tv,
                mProvinceKeyboard.selectProvince31Tv, mProvinceKeyboard.selectProvince32Tv, mProvinceKeyboard.selectProvince33Tv,
                mProvinceKeyboard.selectProvince34Tv, mProvinceKeyboard.selectProvince35Tv, mProvinceKeyboard.selectProvince36Tv,
                mProvinceKeyboard.selectProvince37Tv, mProvinceKeyboard.selectProvince38Tv,
                mProvinceKeyboard.selectProvince41Tv, mProvinceKeyboard.selectProvince42Tv, mProvinceKeyboard.selectProvince43Tv};
        TextView[] numKeys = {
                mNumKeyboard.selectNum100Tv, mNumKeyboard.selectNum101Tv, mNumKeyboard.selectNum102Tv, mNumKeyboard.selectNum103Tv,
                mNumKeyboard.selectNum104Tv, mNumKeyboard.selectNum105Tv, mNumKeyboard.selectNum106Tv, mNumKeyboard.selectNum107Tv,
                mNumKeyboard.selectNum108Tv, mNumKeyboard.selectNum109Tv,
                mNumKeyboard.selectNum200Tv, mNumKeyboard.selectNum201Tv, mNumKeyboard.selectNum202Tv, mNumKeyboard.selectNum203Tv,
                mNumKeyboard.selectNum204Tv, mNumKeyboard.selectNum205Tv, mNumKeyboard.selectNum206Tv, mNumKeyboard.selectNum207Tv,
                mNumKeyboard.selectNum208Tv, mNumKeyboard.selectNum209Tv,
                mNumKeyboard.selectNum300Tv, mNumKeyboard.selectNum301Tv, mNumKeyboard.selectNum302Tv, mNumKeyboard.selectNum303Tv,
                mNumKeyboard.selectNum304Tv, mNumKeyboard.selectNum305Tv, mNumKeyboard.selectNum306Tv, mNumKeyboard.selectNum307Tv,
                mNumKeyboard.selectNum308Tv, mNumKeyboard.selectNum309Tv,
                mNumKeyboard.selectNum400Tv, mNumKeyboard.selectNum401Tv, mNumKeyboard.selectNum402Tv, mNumKeyboard.selectNum403Tv,
                mNumKeyboard.selectNum404Tv, mNumKeyboard.selectNum405Tv, mNumKeyboard.selectNum406Tv};
        // Key i gets character i of the string, so the array order must match the string order.
        bindKeys(provinceKeys, PROVINCES);
        bindKeys(numKeys, LETTERS);
        // Both keyboards share delete and hide, so input can be ended from either one.
        mProvinceKeyboard.selectProvinceDeleteTv.setOnClickListener(v -> delete());
        mNumKeyboard.selectNumDeleteTv.setOnClickListener(v -> delete());
        mProvinceKeyboard.selectEndProvince.setOnClickListener(v -> hideKeyboard());
        mNumKeyboard.selectEndNum.setOnClickListener(v -> hideKeyboard());
        for (View keyboard : new View[]{mProvinceKeyboard.getRoot(), mNumKeyboard.getRoot()}) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both keyboards occupy the same bottom-aligned spot in the container; showKeyboard
            // makes at most one of them visible.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            keyboard.setVisibility(GONE);
            container.addView(keyboard, params);
        }
    }

    private void bindKeys(TextView[] keys, String chars) {
        for (int i = 0; i < keys.length; i++) {
            // Captured per key, so each listener appends its own character.
            String key = String.valueOf(chars.charAt(i));
            keys[i].setText(key);
            keys[i].setOnClickListener(v -> append(key));
        }
    }

    /**
     * 车牌格子数，例如普通车牌 7 格；其后一格留给新能源车牌的第 8 位
     */
    public void setViewCount(int count) {
        // Capped at eight cells. With count 7, getMaxLength is 8, so cells 1 to 7 are regular and
        // cell 8 is the extra one. With count 8 there is no extra cell, because getMaxLength stays
        // 8.
        mViewCount = Math.min(count, mCells.length);
        refresh();
    }

    /**
     * 格子文字颜色
     */
    public void onSetTextColor(int colorRes) {
        // colorRes is a color resource id; it is resolved to a color int here.
        mTextColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    /**
     * 直接填入车牌（如选择已绑定的车辆），不回调 InputListener
     */
    public void setViewContent(String content) {
        mContent.setLength(0);
        // Text longer than the limit is cut; with 7 cells, a 9-character string keeps its first 8.
        mContent.append(content, 0, Math.min(content.length(), getMaxLength()));
        refresh();
    }

    private int getMaxLength() {
        // One past mViewCount to allow the optional extra character, but never more than the eight
        // cells.
        return Math.min(mViewCount + 1, mCells.length);
    }

    private void append(String key) {
        // Key presses at the limit are ignored and trigger no callback.
        if (mContent.length() >= getMaxLength()) {
            return;
        }
        mContent.append(key);
        onChanged();
    }

    private void delete() {
        // Delete on empty input does nothing and reports nothing.
        if (mContent.length() > 0) {
            mContent.deleteCharAt(mContent.length() - 1);
            onChanged();
        }
    }

    private void onChanged() {
        refresh();
        // The keyboard is re-chosen only when one is already showing. Typing the first character
        // switches from province to letters, and deleting back to empty switches back; a hidden
        // keyboard stays hidden.
        if (mProvinceKeyboard != null && mProvinceKeyboard.getRoot().getVisibility() == VISIBLE
                || mNumKeyboard != null && mNumKeyboard.getRoot().getVisibility() == VISIBLE) {
            showKeyboard();
        }
        if (mListener != null) {
            // Called after every append or delete with the full current text, whatever its length.
            mListener.inputComplete(mContent.toString());
        }
    }

    private void refresh() {
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            // Cells past getMaxLength are removed from layout; with mViewCount 6, cells 0 to 6
            // show and cell 7 is gone.
            cell.setVisibility(i < getMaxLength() ? VISIBLE : GONE);
            if (i < mContent.length()) {
                cell.setText(String.valueOf(mContent.charAt(i)));
                cell.setTextColor(mTextColor);
            } else {
                // 新能源车牌的第 8 位可不填
                cell.setText(i == mViewCount ? "新" : "");
                // Empty cells, including the placeholder cell, are grey; filled cells use
                // mTextColor.
                cell.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * 还没有输入时显示省份键盘，否则显示数字字母键盘
     */
    private void showKeyboard() {
        // Does nothing until setKeyboardContainerLayout has created the keyboards.
        if (mProvinceKeyboard == null) {
            return;
        }
        // The province keyboard serves only the first character; from the second character on, the
        // letter and digit keyboard is shown.
        boolean province = mContent.length() == 0;
        mProvinceKeyboard.getRoot().setVisibility(province ? VISIBLE : GONE);
        mNumKeyboard.getRoot().setVisibility(province ? GONE : VISIBLE);
    }

    private void hideKeyboard() {
        // Relies on the keyboards existing; it is reached only from the end keys that
        // setKeyboardContainerLayout wires.
        mProvinceKeyboard.getRoot().setVisibility(GONE);
        mNumKeyboard.getRoot().setVisibility(GONE);
    }
}
