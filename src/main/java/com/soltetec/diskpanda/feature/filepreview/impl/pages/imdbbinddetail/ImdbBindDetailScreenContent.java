package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState;

import kotlin.jvm.functions.Function3;

/**
 * One class serves six list items, selected by caseIndex and fixed at construction.
 */
public final class ImdbBindDetailScreenContent implements Function3 {
    public final int caseIndex;
    public final ImdbBindDetailUiState $uiState;

    public ImdbBindDetailScreenContent(ImdbBindDetailUiState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$uiState = uiState;
    }

    // Cases 0-2 render movie screen items, the others TV screen items.
    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Mapping: 0 poster, 1 title, 2 description on the movie screen; 3 poster, 4 title on the
        // TV screen. Every other value, negative ones included, falls to the TV description, so a
        // bad index renders that item instead of failing.
        switch (this.caseIndex) {
            case 0:
                // The casts assume the caller passes a LazyItemScope, a Composer and a boxed
                // Integer; anything else throws ClassCastException, and a null changed throws
                // NullPointerException on unboxing.
                return ImdbBindMovieNativeScreenKt.renderPosterItem(this.$uiState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ImdbBindMovieNativeScreenKt.renderTitleItem(this.$uiState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ImdbBindMovieNativeScreenKt.renderDescriptionItem(this.$uiState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ImdbBindTvNativeScreenKt.posterItem(this.$uiState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ImdbBindTvNativeScreenKt.titleItem(this.$uiState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ImdbBindTvNativeScreenKt.descriptionItem(this.$uiState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
