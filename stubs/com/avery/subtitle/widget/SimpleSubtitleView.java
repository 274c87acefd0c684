// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view that shows the current caption line; the delay shifts caption timing in milliseconds. */
public class SimpleSubtitleView extends AppCompatTextView {
    private int delay;

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }

    /** Caption text size in sp. */
    public void changeSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
