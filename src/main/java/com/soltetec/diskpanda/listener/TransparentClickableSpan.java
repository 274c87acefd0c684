/*
 * Clickable text span whose empty draw-state override leaves the text paint unchanged, so no link
 * colour or underline is applied.
 */
package com.soltetec.diskpanda.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class TransparentClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }

}
