// Stand-in for the unserved library LoopView: only the members this app calls.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Wheel picker view; the app only refers to the type. */
public class LoopView extends View {
    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
