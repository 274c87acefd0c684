// Stand-in for the unserved library continuousnestedview: only the members this app calls.
package com.lmj.continuousnestedview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Top part of a nested-scrolling page: a vertical LinearLayout. */
public class QMUIContinuousNestedTopLinearLayout extends LinearLayout {
    public QMUIContinuousNestedTopLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIContinuousNestedTopLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
