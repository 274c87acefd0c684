package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;

import pr.n_2;
import pr.p_2;

/**
 * Shared four-argument lazy item body; caseIndex selects between the bookmark row and the episode
 * row.
 */
public final class LazyItemContentDispatcher implements p_2 {
    // Selects which item content body this instance runs.
    public final int caseIndex;
    public final n_2 content;

    public LazyItemContentDispatcher(n_2 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p1 must always be a LazyItemScope, whatever the case.
        LazyItemScope scope = (LazyItemScope) p1;
        switch (this.caseIndex) {
            case 0 -> {
                return BookDirsScreenKt.bookmarkItemContent(content, scope, (BookmarkRow) p2, (Composer) p3, (Integer) p4);
            }
            // Every index other than 0 renders an episode item, so p2 must then be a
            // BindEpisodeDto.
            default -> {
                return ImdbBindTvNativeScreenKt.episodeItem(content, scope, (BindEpisodeDto) p2, (Composer) p3, (Integer) p4);
            }
        }
    }
}
