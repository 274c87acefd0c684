/*
 * Supplies the column-body content for five music widgets as one Function3 of (scope, composer,
 * changed). The context and the title and icon state holders captured at construction go unchanged
 * to the chosen widget's static renderWidgetBody. $value picks the widget class: 0 favorite, 1
 * hi-res, 2 new-added, 3 station, and anything else top tracks. Each branch does the same three
 * casts before its call.
 */
package com.soltetec.diskpanda.widget;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.glance.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

// Content lambda shared by the music widgets; the variant picks the widget.
public final class MusicWidgetContentLambda implements Function3 {
    /**
     * Set at construction, so one instance always renders the same widget's body.
     */
    public final int $value;
    public final Context context;
    /**
     * Passed on as the State holder itself, so the render function reads its current value when it
     * runs.
     */
    public final State $titleRes$delegate;
    public final State $iconRes$delegate;

    public MusicWidgetContentLambda(Context context, State $titleRes$delegate, State $iconRes$delegate, int $value) {
        this.$value = $value;
        this.context = context;
        this.$titleRes$delegate = $titleRes$delegate;
        this.$iconRes$delegate = $iconRes$delegate;
    }

    @Override
    public final Object invoke(Object $this$content, Object composer, Object changed) {
        // Any $value outside 0 to 3, including negatives, renders the top-tracks body.
        switch (this.$value) {
            case 0: {
                // The receiver must be an ColumnScope content scope, or the cast throws.
                ColumnScope $this$content2 = (ColumnScope) $this$content;
                Composer $composer = (Composer) composer;
                // changed must be a boxed Integer; a null throws on unboxing.
                int $changed = (Integer) changed;
                return FavoriteMusicAppWidget.renderWidgetBody(this.context, this.$titleRes$delegate, this.$iconRes$delegate, $this$content2, $composer, $changed);
            }
            case 1: {
                // Same receiver cast as the first branch; a scope that is not a ColumnScope throws
                // here.
                ColumnScope $this$content3 = (ColumnScope) $this$content;
                Composer $composer2 = (Composer) composer;
                int $changed2 = (Integer) changed;
                return MusicHiResAppWidget.renderWidgetBody(this.context, this.$titleRes$delegate, this.$iconRes$delegate, $this$content3, $composer2, $changed2);
            }
            case 2: {
                ColumnScope $this$content4 = (ColumnScope) $this$content;
                Composer $composer3 = (Composer) composer;
                int $changed3 = (Integer) changed;
                return MusicNewAddedAppWidget.renderWidgetBody(this.context, this.$titleRes$delegate, this.$iconRes$delegate, $this$content4, $composer3, $changed3);
            }
            case 3: {
                ColumnScope $this$content5 = (ColumnScope) $this$content;
                Composer $composer4 = (Composer) composer;
                int $changed4 = (Integer) changed;
                return MusicStationAppWidget.renderWidgetBody(this.context, this.$titleRes$delegate, this.$iconRes$delegate, $this$content5, $composer4, $changed4);
            }
            // The default branch also handles 4, the top-tracks value.
            default: {
                ColumnScope $this$content6 = (ColumnScope) $this$content;
                Composer $composer5 = (Composer) composer;
                int $changed5 = (Integer) changed;
                return MusicTopTracksAppWidget.renderWidgetBody(this.context, this.$titleRes$delegate, this.$iconRes$delegate, $this$content6, $composer5, $changed5);
            }
        }
    }
}
