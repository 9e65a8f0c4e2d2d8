/*
 * Builds a labelled input row from XML attributes. initAttr reads the hint, title, maximum length
 * and label hint into fields. initView, which must run after it, creates a title TextView and an
 * EditText from those fields and adds them in that order. The edit field has zero width and weight
 * 1, so in a horizontal layout it fills whatever space the title leaves.
 */
package com.soldenia.widget.common.byh;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soldenia.widget.R;

/**
 * Labelled input field: a title beside an edit field, both made from its attributes.
 */
public class InputPanView extends LinearLayout {
    private EditText contentEdit;
    private TextView titleView;
    private int maxLenght;
    private String lbHint;
    private String hint;
    private String title;

    public InputPanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
        initView();
    }

    public InputPanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        initView();
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.InputPanView);
        hint  = array.getString(R.styleable.InputPanView_newHint);
        title  = array.getString(R.styleable.InputPanView_newTitle);
        // Without the attribute, the limit is Integer.MAX_VALUE, so the LengthFilter in initView
        // effectively never cuts input.
        maxLenght  = array.getInt(R.styleable.InputPanView_newMaxLenght, Integer.MAX_VALUE);
        lbHint  = array.getString(R.styleable.InputPanView_newDesrible);
        array.recycle();

    }

    private void initView() {
        titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setHint(lbHint);
        addView(titleView);
        contentEdit = new EditText(getContext());
        contentEdit.setHint(hint);
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
        addView(contentEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
