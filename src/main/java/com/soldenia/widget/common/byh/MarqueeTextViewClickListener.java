/*
 * Click listener type that re-declares onClick, so any implementation can be passed wherever a
 * View.OnClickListener is expected.
 */
package com.soldenia.widget.common.byh;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener {
    void onClick(View v);
}
