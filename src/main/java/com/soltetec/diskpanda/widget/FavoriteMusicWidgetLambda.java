/*
 * Wraps three FavoriteMusicAppWidget render functions as a (composer, changed) Function2. It
 * passes the captured context and widget to the function picked by $variant and always returns
 * Unit.
 */
package com.soltetec.diskpanda.widget;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FavoriteMusicWidgetLambda implements Function2 {
    public final int $variant;
    public final Context context;
    public final FavoriteMusicAppWidget widget;

    public FavoriteMusicWidgetLambda(Context context, FavoriteMusicAppWidget widget, int variant) {
        this.$variant = variant;
        this.context = context;
        this.widget = widget;
    }

    /**
     * Shortcut constructor that fixes the variant to 1, the widget-content renderer; its
     * parameters come in the reverse order of the three-argument constructor.
     */
    public FavoriteMusicWidgetLambda(FavoriteMusicAppWidget widget, Context context) {
        this.$variant = 1;
        this.widget = widget;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $variant = this.$variant;
        Composer $composer = (Composer) composer;
        // changed must be a boxed Integer; a null throws on unboxing.
        int $changed = (Integer) changed;
        // 0 renders the color scheme, 1 the widget content, and any other value the whole app
        // widget.
        switch ($variant) {
            case 0: FavoriteMusicAppWidget.renderColorScheme(this.context, this.widget, $composer, $changed); return kotlin.Unit.INSTANCE;
            case 1: FavoriteMusicAppWidget.renderWidgetContent(this.context, this.widget, $composer, $changed); return kotlin.Unit.INSTANCE;
            default: FavoriteMusicAppWidget.renderAppWidget(this.context, this.widget, $composer, $changed); return kotlin.Unit.INSTANCE;
        }
    }
}
