// Stand-in written for this project: replaces RegexEditText of the unpublished com.hjq.widget library module.
package com.hjq.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.hjq.widget.R;

import java.util.regex.Pattern;

/** EditText that refuses any edit after which its text would no longer match app:inputRegex. */
public class RegexEditText extends EditText implements InputFilter {

    private Pattern mPattern;

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        String regex = a.getString(R.styleable.RegexEditText_inputRegex);
        a.recycle();
        if (regex != null && !regex.isEmpty()) {
            mPattern = Pattern.compile(regex);
            InputFilter[] old = getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            filters[old.length] = this;
            setFilters(filters);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // An empty field is always allowed, so the user can delete everything.
        return result.isEmpty() || mPattern.matcher(result).matches() ? null : "";
    }
}
