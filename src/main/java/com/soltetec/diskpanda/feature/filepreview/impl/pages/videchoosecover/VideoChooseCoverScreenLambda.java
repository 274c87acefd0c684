/*
 * Puts two composable slot bodies of the cover chooser in one Function3 class that shares the UI
 * state and no-argument action. invoke unboxes the int argument and calls either the list item
 * function or the top bar function with the scope and Composer it receives.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import scope.TopBarScope;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VideoChooseCoverScreenLambda implements Function3 {
    // 0 renders the list item content, 1 renders the top bar content.
    public final int id;
    public final Function0 action;
    public final VideoChooseCoverUiState uiState;

    /**
     * Action-first argument order creates the top bar variant and state-first creates the item
     * variant, so swapping arguments changes what is drawn.
     */
    public VideoChooseCoverScreenLambda(Function0 function0, VideoChooseCoverUiState videoChooseCoverUiState) {
        this.id = 1;
        this.action = function0;
        this.uiState = videoChooseCoverUiState;
    }

    public VideoChooseCoverScreenLambda(VideoChooseCoverUiState videoChooseCoverUiState, Function0 function0) {
        this.id = 0;
        this.uiState = videoChooseCoverUiState;
        this.action = function0;
    }

    @Override // functions.ComposableArticleSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The int is unboxed before the branch, so a null here throws NullPointerException in
        // either variant.
        int iIntValue = ((Integer) obj3).intValue();
        switch (this.id) {
            case 0:
                return VideoChooseCoverScreenKt.imdbItem(this.uiState, this.action, (LazyItemScope) obj, (Composer) obj2, iIntValue);
            default:
                return VideoChooseCoverScreenKt.topBar(this.action, this.uiState, (TopBarScope) obj, (Composer) obj2, iIntValue);
        }
    }
}
