/*
 * Serves six different one-argument lambdas for the book directory and several music screens from
 * one class, with caseIndex picking the body. Every case uses the stored state and action
 * callback. Cases 0 to 2 receive a lazy list or grid scope and fill it from that state. Cases 3 to
 * 5 receive an artist id string and forward it with the callback and state. Since each branch
 * casts its argument, the caller must pass the type its case expects.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class LazyScopeActionDispatcher implements Function1 {
    public final Function1 onAction;
    public final State state;
    // Selects which one-argument lambda body this instance runs.
    public final int caseIndex;

    /**
     * Takes the callback before the state; the second constructor takes them the other way round.
     * Both set the same three fields, so either can build any case.
     */
    public LazyScopeActionDispatcher(Function1 onAction, State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.state = state;
    }

    public LazyScopeActionDispatcher(State state, Function1 onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1) {
        // Index 5 and every value outside 0 to 4, negatives included, run the top-tracks branch.
        switch (this.caseIndex) {
            case 0 -> {
                // Case 0 needs a LazyListScope, while cases 1 and 2 need a LazyGridScope; a scope
                // of the other kind throws ClassCastException.
                return BookDirsScreenKt.chapterListContent(state, onAction, (LazyListScope) p1);
            }
            case 1 -> {
                return MusicArtistAlbumsScreenKt.populateAlbumGrid(state, onAction, (LazyGridScope) p1);
            }
            case 2 -> {
                return OfflineMusicArtistScreenKt.buildArtistGrid(state, onAction, (LazyGridScope) p1);
            }
            case 3 -> {
                // From here on the callback is passed before the state, the reverse of the order
                // used by cases 0 to 2.
                return MusicStationScreenKt.onArtistIdClick(onAction, state, (String) p1);
            }
            case 4 -> {
                return MusicTagDetailScreenKt.onArtistIdClick(onAction, state, (String) p1);
            }
            default -> {
                return MusicTopTracksDetailScreenKt.clickArtistById(onAction, state, (String) p1);
            }
        }
    }
}
