/*
 * Checks that a BottomDialog subclass opens as a full-width sheet pinned to the bottom of the
 * window, using the AnimBottom animation, and that the subclass's view hook runs once its layout
 * is in the window. A second test builds the dialog with a theme and, without showing it, checks
 * the bottom gravity and the toast helper.
 */
package com.soldenia.widget.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.soldenia.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BottomDialogTest {
    /**
     * Smallest concrete dialog: it supplies a platform list-item layout and keeps its text view,
     * so the tests can see whether getLayoutId and initView were used.
     */
    static class ListDialog extends BottomDialog {
        TextView text;

        ListDialog(Context context) {
            super(context);
        }

        ListDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
            text = findViewById(android.R.id.text1);
        }
    }

    /**
     * setupActivity runs the activity through create, start and resume, giving the dialog a live
     * activity to show on.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void showsPinnedToTheBottom() {
        ListDialog dialog = new ListDialog(activity);
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, p.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, p.width);
        assertEquals(R.style.AnimBottom, p.windowAnimations);
        // Same instance, not just an equal view: the field must have come from this dialog's own
        // window, so initView ran after the content view was set.
        assertSame(dialog.text, dialog.getWindow().findViewById(android.R.id.text1));
    }

    @Test
    public void themedConstructorPinsAndToasts() {
        ListDialog dialog = new ListDialog(activity, R.style.dialog_reminder);
        // Checked before any show(), so the themed constructor is expected to set the window
        // gravity itself.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        dialog.showShortToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
