/*
 * Re-runs one of two movie lists composables, TopCollectItem or TopCollectList, when invoked with
 * a Composer and an Integer. The instance captures every other argument at construction, so each
 * invocation repeats the call with the same items, callbacks, modifier and counts. caseId 0
 * selects TopCollectItem, and any other value selects TopCollectList.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared recomposition callback for two composables of the movie lists screen; caseId selects which one is re-invoked.
public final class TheaterMovieListsContentLambda implements Function2 {
    public final int caseId;
    public final List items;
    public final Function1 onItemClick;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final Function3 onPlay;
    public final Modifier modifier;
    public final int columnCount;
    public final int rowCount;

    public TheaterMovieListsContentLambda(List items, Function1 onItemClick, kotlin.jvm.functions.Function0 onLoadMore, Function3 onPlay, Modifier modifier, int columnCount, int rowCount, int caseId) {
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
        switch (this.caseId) {
            case 0: {
                // In both branches var1 must be a Composer, or the cast throws ClassCastException.
                Composer composer = (Composer) var1;
                int changed = (Integer) var2;
                // columnCount gets its lowest bit set (6 becomes 7, 7 stays 7) and goes through
                // updateChangedFlags into the argument after the Composer, while rowCount is
                // passed last unchanged.
                TheaterMovieListsScreenKt.TopCollectItem(this.items, this.onItemClick, this.onLoadMore, this.onPlay, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.rowCount);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) var1;
                int changed = (Integer) var2;
                // Uses the same argument order and flag handling as case 0; only the composable
                // that is called differs.
                TheaterMovieListsScreenKt.TopCollectList(this.items, this.onItemClick, this.onLoadMore, this.onPlay, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.rowCount);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
