/*
 * Builds cells for a lazy grid as a Function4 taking the item scope, the item, a Composer and an
 * Integer flags value. The index, callback and action are bound at construction. kind picks one of
 * six cell functions across three screens, and invoke forwards the bound values ahead of the four
 * call arguments.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ToolButtonClickListener implements Function4 {
    public final int kind;
    public final int index;
    public final Function1 callback;
    public final Function0 action;

    /**
     * Takes action before callback, but invoke forwards callback before action to every target.
     */
    public ToolButtonClickListener(Function0 action, Function1 callback, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Kinds 0, 2 and 4 cast the item to String for a textGridItem; 1, 3 and every other value,
        // such as 5 or 6, cast it to Integer for an indexGridItem. The pairs 0/1, 2/3 and 4 with
        // the rest map to PlaybackEpisodeListOverlayKt, TvShowDetailScreenKt and
        // SeasonSelectContentKt.
        switch (this.kind) {
            case 0: {
                return PlaybackEpisodeListOverlayKt.textGridItem(this.index, this.callback, this.action, (LazyGridItemScope) object, (String) object2, (Composer) object3, (Integer) object4);
            }
            case 1: {
                return PlaybackEpisodeListOverlayKt.indexGridItem(this.index, this.callback, this.action, (LazyGridItemScope) object, (Integer) object2, (Composer) object3, (Integer) object4);
            }
            case 2: {
                return TvShowDetailScreenKt.textGridItem(this.index, this.callback, this.action, (LazyGridItemScope) object, (String) object2, (Composer) object3, (Integer) object4);
            }
            case 3: {
                return TvShowDetailScreenKt.indexGridItem(this.index, this.callback, this.action, (LazyGridItemScope) object, (Integer) object2, (Composer) object3, (Integer) object4);
            }
            case 4: {
                return SeasonSelectContentKt.textGridItem(this.index, this.callback, this.action, (LazyGridItemScope) object, (String) object2, (Composer) object3, (Integer) object4);
            }
            default: {
                return SeasonSelectContentKt.indexGridItem(this.index, this.callback, this.action, (LazyGridItemScope) object, (Integer) object2, (Composer) object3, (Integer) object4);
            }
        }
    }
}
