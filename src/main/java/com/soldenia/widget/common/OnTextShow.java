/*
 * Callback pair for showing and hiding a piece of text.
 */
package com.soldenia.widget.common;

public interface OnTextShow {
     void showText();
     void goneText();
}
