/*
 * Gives a clickable text span a fixed color and an optional underline. Subclasses supply the click
 * action through ClickableSpan's abstract onClick.
 */
package com.soltetec.diskpanda.view.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public abstract class CustomClickableSpan extends ClickableSpan {

    private int colorInt;
    private boolean underLine = false;
    public CustomClickableSpan(@ColorInt int colorInt) {
        this.colorInt=colorInt;
    }


    /**
     * Replaces the color and underline the text paint would otherwise use. The one-argument
     * constructor leaves the underline off.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(colorInt);
        ds.setUnderlineText(underLine);
    }

    public CustomClickableSpan(@ColorInt int colorInt, boolean underLine) {
        this.underLine=underLine;
        this.colorInt=colorInt;
    }
}
