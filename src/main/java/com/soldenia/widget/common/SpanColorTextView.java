/*
 * Text view that colours one range of its mText attribute. The constructor reads the text, start,
 * end, colour (default black) and subText attributes, then picks the range. The range comes from
 * start and end, or from the first occurrence of subText when both are 0. init then wraps the text
 * in a SpannableString with a ForegroundColorSpan and sets it as the displayed text.
 */
package com.soldenia.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.soldenia.widget.R;

public class SpanColorTextView extends AppCompatTextView {
    private SpannableString spannableString;
    private ForegroundColorSpan foregroundColorSpan;

    public SpanColorTextView(Context context) {
        this(context, null);
    }

    public SpanColorTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpanColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpanColorTextView);
        String text = typedArray.getString(R.styleable.SpanColorTextView_mText);
        // A value of 0 is the default, so start and end both 0 mean that no explicit range was
        // given.
        int start = typedArray.getInt(R.styleable.SpanColorTextView_start, 0);
        int end = typedArray.getInt(R.styleable.SpanColorTextView_end, 0);
        int color = typedArray.getColor(R.styleable.SpanColorTextView_spanColor, Color.BLACK);
        String subText = typedArray.getString(R.styleable.SpanColorTextView_subText);
        typedArray.recycle();

        if (text == null) {
            // No mText, as when created from code: nothing to colour.
            return;
        }
        //获取要着色的子串在文本中的下标。
        int subStart = subText == null ? -1 : text.indexOf(subText);
        //子串的长度
        int subLength = subText == null ? 0 : subText.length();
        // When subText is null, both subStart and subEnd are -1, but the check below rejects them
        // because subStart must be at least 0.
        int subEnd = subLength + subStart;
        // The substring's range is used only when both start and end are 0. For "abcdef" with
        // subText "cd", start = 2 and end = 4. A substring not found leaves 0..0, colouring nothing.
        if(start == 0 && end ==0 && subStart >= 0){
            start = subStart;
            end = subEnd;
        }
        init(text, start, end, color);
    }

    private void init(String text, int start, int end, int color) {
        spannableString = new SpannableString(text);
        foregroundColorSpan = new ForegroundColorSpan(color);
        // setSpan throws IndexOutOfBoundsException if start or end lies outside the text or end is
        // before start, so explicit attribute values must fit mText.
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }
}
