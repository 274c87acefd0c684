/*
 * Adapts four item renderers from different screens to one Function4 that takes a lazy scope, an
 * item, a Composer and a changed-flags integer. The two stored callbacks are passed first to
 * whichever renderer the variant picks, followed by the cast scope, the cast item, the composer
 * and the unboxed flags. Variant 0 renders transfer file items in a lazy list, 1 renders offline
 * tracks in a lazy grid, 2 renders search history entries, and any other value renders trailers.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.Trailer;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreenKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchHistoryItem;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Composable item content with two callbacks; the variant picks which item type is rendered.
public final class FebTransferFilesItemContent implements Function4 {
    /**
     * Decides both the renderer and the runtime types expected for the scope and item arguments. A
     * mismatch, such as a list item scope under variant 1, throws ClassCastException.
     */
    public final int variant;
    public final Function1 firstCallback;
    /**
     * Both callbacks are forwarded in the same order for every variant; this class never calls
     * them.
     */
    public final Function1 secondCallback;

    public FebTransferFilesItemContent(int variant, Function1 firstCallback, Function1 secondCallback) {
        this.variant = variant;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    FebTransferFilesItem item = (FebTransferFilesItem) itemArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return FebTransferFilesScreenKt.transferFileItemContent(firstCallback, secondCallback, itemScope, item, composer, intValue);
                }
            case 1:
                {
                    // Only this branch expects a grid item scope; all other branches cast to
                    // LazyItemScope.
                    LazyGridItemScope gridScope = (LazyGridItemScope) scopeArg;
                    OfflineTracksFileItem item = (OfflineTracksFileItem) itemArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return OfflineTracksScreenKt.offlineTrackItemContent(firstCallback, secondCallback, gridScope, item, composer, intValue);
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    SearchHistoryItem item = (SearchHistoryItem) itemArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SearchScreenKt.searchHistoryItemContent(firstCallback, secondCallback, itemScope, item, composer, intValue);
                }
            // Handles every variant other than 0, 1 and 2, so the item must then be a Trailer.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Trailer trailer = (Trailer) itemArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MovieDetailScreenKt.trailerItemContent(firstCallback, secondCallback, itemScope, trailer, composer, intValue);
                }
        }
    }
}
