/*
 * Checks that InputPanView maps its XML attributes onto its two children. The title text and the
 * title hint go to the first child, the input hint to the second, and an optional max length cuts
 * what is typed.
 */
package com.soldenia.widget.common.byh;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.soldenia.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputPanViewTest {
    @Test
    public void showsTitleAndHintsAndCutsInput() {
        InputPanView view = new InputPanView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.newTitle, "Name")
                        .addAttribute(R.attr.newDesrible, "Label").addAttribute(R.attr.newHint, "Type here")
                        .addAttribute(R.attr.newMaxLenght, "3").build());
        // Children are read by position: index 0 is the title and index 1 is the input, so
        // reordering the layout breaks both tests.
        TextView title = (TextView) view.getChildAt(0);
        EditText edit = (EditText) view.getChildAt(1);
        assertEquals("Name", title.getText().toString());
        assertEquals("Label", title.getHint().toString());
        assertEquals("Type here", edit.getHint().toString());
        // append passes through the editable's input filters, so a limit of 3 trims "abcdef" to
        // "abc".
        edit.getText().append("abcdef");
        assertEquals("abc", edit.getText().toString());
    }

    @Test
    public void withoutMaxLengthKeepsTextWhole() {
        // Only the title is set, so no length limit should be in place and the whole string must
        // survive.
        InputPanView view = new InputPanView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.newTitle, "Name").build());
        EditText edit = (EditText) view.getChildAt(1);
        edit.getText().append("a long text past any small limit");
        assertEquals("a long text past any small limit", edit.getText().toString());
    }
}
