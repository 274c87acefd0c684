/*
 * Serves two unrelated lazy-list item bodies from one four-argument function class, picked by
 * caseIndex at construction. Each call casts the item scope, the item, the Composer and the
 * Integer, then passes them with the stored content lambda to the chosen item function. Index 0
 * renders a bookmark row for the book directory screen; any other index renders an episode item on
 * the IMDb bind TV screen.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyItemContentDispatcher implements Function4 {
    // Selects which item content body this instance runs.
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument to whichever item function the case selects.
     */
    public final Function2 content;

    public LazyItemContentDispatcher(Function2 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope scope = (LazyItemScope) p1;
        // Only 0 is matched by name; 1, -5 or any other value take the episode branch, so the item
        // there must be a BindEpisodeDto or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0 -> {
                return BookDirsScreenKt.bookmarkItemContent(content, scope, (BookmarkRow) p2, (Composer) p3, (Integer) p4);
            }
            default -> {
                return ImdbBindTvNativeScreenKt.episodeItem(content, scope, (BindEpisodeDto) p2, (Composer) p3, (Integer) p4);
            }
        }
    }
}
