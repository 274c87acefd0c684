/*
 * Draws one of six fixed lazy-list items for the IMDb bind detail screens from a single captured
 * UI state. The case index picks poster, title or description, for either the movie screen or the
 * TV screen. One class serves every item, so the index chosen at construction alone decides what
 * is drawn.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState;

import kotlin.jvm.functions.Function3;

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
        // Index layout: 0 poster, 1 title and 2 description on the movie side, then 3 poster and 4
        // title on the TV side. Any other value, such as 5, a negative number or anything above 5,
        // draws the TV description. The item scope and incoming flags are unused, and each call
        // gets 0 as flags.
        switch (this.caseIndex) {
            case 0:
                ImdbBindMovieNativeScreenKt.renderPosterItem(this.$uiState, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 1:
                ImdbBindMovieNativeScreenKt.renderTitleItem(this.$uiState, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 2:
                ImdbBindMovieNativeScreenKt.renderDescriptionItem(this.$uiState, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 3:
                ImdbBindTvNativeScreenKt.PosterItemContent(this.$uiState, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 4:
                ImdbBindTvNativeScreenKt.TitleItemContent(this.$uiState, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                ImdbBindTvNativeScreenKt.DescriptionItemContent(this.$uiState, (Composer) composer, 0);
                return Unit.INSTANCE;
        }
    }
}
