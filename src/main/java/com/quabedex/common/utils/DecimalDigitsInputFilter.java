/*
 * Input filter for numeric text fields that keeps only digits and decimal points from typed or
 * pasted text. It builds the text the field would hold after the edit and rejects the whole
 * insertion if that text has two points or more than digitsAfterZero digits after the point.
 */
package com.quabedex.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字的过滤类
 * */
public class DecimalDigitsInputFilter implements InputFilter {
    private int digitsBeforeZero;//小数点前的位数，该处没用
    private int digitsAfterZero;//小数点后的位数

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        this.digitsBeforeZero = digitsBeforeZero;
        this.digitsAfterZero = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                sb.append(c);
            }
        }
        //添加新的内容
        String result = dest.subSequence(0, dstart).toString() + sb.toString() + dest.subSequence(dend, dest.length()).toString();
        //检查新值是否符合要求
        //如果点出现超过1个而返回空字符串
        if (result.length() > 0) {
            long count = result.chars().filter(c -> c == '.').count();
            if (count > 1) {
                return "" ;//当出现第二个小数点时,不做处理
            }
        }
        //检查小数点后的小数是否超出了预设值
        String[] splitArray = result.split("\\.");
        if (splitArray.length > 1) {
            String dotValue = splitArray[1];
            if (dotValue.length() > digitsAfterZero) {
                return "";//当小数点后位数超过预设值时，不做处理
            }
        }
        // Null accepts the insertion unchanged when nothing was stripped; otherwise only the kept
        // characters are inserted. With digitsAfterZero 2, typing 4 after 1.23 gives the fraction
        // 234, so "" rejects it. A trailing point, as in "1.", splits into one part and passes.
        return sb.length() == end - start ? null : sb.toString();
    }}
