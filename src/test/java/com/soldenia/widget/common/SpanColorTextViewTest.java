/*
 * Checks where SpanColorTextView puts its colour span when configured from XML attributes. Each
 * case uses the text "abcdef" and the colour red, and varies only the substring and the start and
 * end values.
 */
package com.soldenia.widget.common;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.soldenia.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpanColorTextViewTest {
    /**
     * Every attribute is given as a string and resolved by Robolectric. A start and end of "0" and
     * "0" are the case where the cases expect the substring search to choose the range.
     */
    private Spanned build(String subText, String start, String end) {
        SpanColorTextView view = new SpanColorTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.mText, "abcdef")
                        .addAttribute(R.attr.subText, subText).addAttribute(R.attr.spanColor, "#ff0000")
                        .addAttribute(R.attr.start, start).addAttribute(R.attr.end, end).build());
        return (Spanned) view.getText();
    }

    /**
     * Requires exactly one red span, with start inclusive and end exclusive.
     */
    private void assertSpan(Spanned text, int start, int end) {
        assertEquals("abcdef", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(end, text.getSpanEnd(spans[0]));
    }

    @Test
    public void coloursTheSubstring() {
        // "cd" begins at index 2 of "abcdef", so the span is expected to cover 2 up to 2 + 2 = 4.
        assertSpan(build("cd", "0", "0"), 2, 4);
    }

    @Test
    public void givenRangeWinsOverSubstring() {
        // An explicit range of 1 to 5 is expected to take priority over the match at 2 to 4 that
        // "cd" would give.
        assertSpan(build("cd", "1", "5"), 1, 5);
    }

    @Test
    public void coloursNothingWithoutTextOrMatch() {
        Spanned text = build("xy", "0", "0");
        assertEquals("abcdef", text.toString());
        // "xy" does not occur, so zero-width spans are allowed but no characters may be coloured.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            assertEquals(text.getSpanStart(span), text.getSpanEnd(span));
        }
        // With no attribute set, the view is expected to start with empty text.
        assertEquals(0, new SpanColorTextView(RuntimeEnvironment.getApplication()).length());
    }
}
