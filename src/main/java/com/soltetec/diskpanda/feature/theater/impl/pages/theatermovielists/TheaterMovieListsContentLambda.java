package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import java.util.List;

import pr.k_2;
import pr.n_2;
import pr.o_2;

// Shared recomposition callback for two composables of the movie lists screen; caseId selects which one is re-invoked.
public final class TheaterMovieListsContentLambda implements n_2 {
    public final int caseId;
    public final List items;
    public final k_2 onItemClick;
    public final pr.a_2 onLoadMore;
    public final o_2 onPlay;
    public final r_2 modifier;
    public final int columnCount;
    public final int rowCount;

    /**
     * The caseId argument comes last, after the captured values, and must be 0 or any other value
     * as handled in invoke.
     */
    public TheaterMovieListsContentLambda(List items, k_2 onItemClick, pr.a_2 onLoadMore, o_2 onPlay, r_2 modifier, int columnCount, int rowCount, int caseId) {
        this.caseId = caseId;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onPlay = onPlay;
        this.modifier = modifier;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Case 0 re-runs the content composable; every other value, not only 1, falls through to
        // the grid composable.
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) var1;
                int changed = (Integer) var2;
                // All captured arguments are passed back unchanged, so the restarted call sees the
                // same items, callbacks and sizes.
                return TheaterMovieListsScreenKt.restartMovieListsContent(this.items, this.onItemClick, this.onLoadMore, this.onPlay, this.modifier, this.columnCount, this.rowCount, composer, changed);
            }
            default: {
                Composer composer = (Composer) var1;
                int changed = (Integer) var2;
                return TheaterMovieListsScreenKt.restartMovieListsGrid(this.items, this.onItemClick, this.onLoadMore, this.onPlay, this.modifier, this.columnCount, this.rowCount, composer, changed);
            }
        }
    }
}
