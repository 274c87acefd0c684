/*
 * Holds two static helpers that each call one Android framework setter. One sets the
 * pending-intent background activity start mode to the value 1 and returns the options; the other
 * adds one visible line rectangle to a cursor-anchor builder.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.ActivityOptions;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class r_2 {
    public static ActivityOptions e(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void p(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
