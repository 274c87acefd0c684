/*
 * Holds what is needed to draw one lazy-list item on an IMDb bind detail screen. When invoked with
 * an item scope, a Composer and change flags, it draws either the stats item or the rating-comment
 * item, chosen by the case index. Both targets get the same two builders and UI state, but uiState
 * is the first argument only for the TV call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ImdbBindDetailPanelContent implements Function3 {
    public final int caseIndex;
    public final Function0 $contentBuilder;
    public final ImdbBindDetailUiState $uiState;
    public final Function0 $secondaryBuilder;

    public ImdbBindDetailPanelContent(Function0 contentBuilder, ImdbBindDetailUiState uiState, Function0 secondaryBuilder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$contentBuilder = contentBuilder;
        this.$uiState = uiState;
        this.$secondaryBuilder = secondaryBuilder;
    }

    // Case 0 renders the movie screen item, the other case the TV screen item.
    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The item scope and the incoming change flags are ignored, and each branch passes 0 as
        // its own flags. Any index other than 0 reaches the TV rating-comment item.
        switch (this.caseIndex) {
            case 0:
                ImdbBindMovieNativeScreenKt.renderStatsItem(this.$contentBuilder, this.$uiState, this.$secondaryBuilder, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                ImdbBindTvNativeScreenKt.RatingCommentItemContent(this.$uiState, this.$contentBuilder, this.$secondaryBuilder, (Composer) composer, 0);
                return Unit.INSTANCE;
        }
    }
}
