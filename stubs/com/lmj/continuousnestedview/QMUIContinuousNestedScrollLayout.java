// Stand-in for the unserved library continuousnestedview: only the members this app calls.
package com.lmj.continuousnestedview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** Root of a nested-scrolling page: scrolls its one child (the top part and the list below it) vertically. */
public class QMUIContinuousNestedScrollLayout extends NestedScrollView {
    public QMUIContinuousNestedScrollLayout(Context context) {
        this(context, null);
    }

    public QMUIContinuousNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
