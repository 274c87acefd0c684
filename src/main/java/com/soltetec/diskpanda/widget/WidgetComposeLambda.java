/*
 * Adapts three static render routines of MusicTopTracksAppWidget to Kotlin's two-argument function
 * type, so each can be passed as a lambda that takes a Composer and an Integer. The kind chosen at
 * construction fixes which routine invoke() calls, and context and widget are forwarded unchanged
 * on every call.
 */
package com.soltetec.diskpanda.widget;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WidgetComposeLambda implements Function2 {
    // Selects which widget content function invoke() delegates to.
    public final int kind;
    public final Context context;
    public final MusicTopTracksAppWidget widget;

    public WidgetComposeLambda(Context context, MusicTopTracksAppWidget widget, int i) {
        this.kind = i;
        this.context = context;
        this.widget = widget;
    }

    @Override // pr.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed before dispatch, so a null or
        // non-Integer value throws here before any routine runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                MusicTopTracksAppWidget.renderGlanceContent(this.context, this.widget, (Composer) obj, intValue);
                return kotlin.Unit.INSTANCE;
            case 1:
                MusicTopTracksAppWidget.renderGlanceTheme(this.context, this.widget, (Composer) obj, intValue);
                return kotlin.Unit.INSTANCE;
            // Reached for kind 2, which the two-argument constructor sets, and also for any value
            // other than 0 or 1.
            default:
                MusicTopTracksAppWidget.renderWidgetRoot(this.context, this.widget, (Composer) obj, intValue);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always yields kind 2, so instances built this way dispatch to renderWidgetRoot through the
     * default branch.
     */
    public WidgetComposeLambda(MusicTopTracksAppWidget widget, Context context) {
        this.kind = 2;
        this.widget = widget;
        this.context = context;
    }
}
