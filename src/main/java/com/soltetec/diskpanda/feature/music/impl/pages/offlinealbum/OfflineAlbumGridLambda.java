/*
 * Adapts one of two grid-building functions to the one-argument Function1 shape, so that a
 * LazyGridScope receiver gets the captured state, shared transition scope, visibility scope and
 * callback. The four captures are fixed at construction and are passed unchanged, in the same
 * order, to whichever target caseIndex selects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;

import kotlin.jvm.functions.Function1;

// Grid content lambda shared by the offline album and offline music list screens; caseIndex picks the target.
public final class OfflineAlbumGridLambda implements Function1 {
    public final int caseIndex;
    public final State firstCapture;
    public final AnimatedVisibilityScope thirdCapture;
    public final Function1 fourthCapture;
    public final SharedTransitionScope secondCapture;

    /**
     * caseIndex 0 selects the offline album grid, and every other value, for example 1, selects
     * the offline music list grid.
     */
    public OfflineAlbumGridLambda(State composeStateHolder, SharedTransitionScope animatedContentScope, AnimatedVisibilityScope animatedVisibilityScope, Function1 function1, int i) {
        this.caseIndex = i;
        this.firstCapture = composeStateHolder;
        this.secondCapture = animatedContentScope;
        this.thirdCapture = animatedVisibilityScope;
        this.fourthCapture = function1;
    }

    /**
     * The argument must be a LazyGridScope, and any other non-null type fails with
     * ClassCastException. The target's return value is passed back as is.
     */
    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.fourthCapture;
        switch (this.caseIndex) {
            case 0:
                LazyGridScope lazyGridItemScope = (LazyGridScope) obj;
                return OfflineAlbumScreenKt.gridItems(this.firstCapture, this.secondCapture, this.thirdCapture, function1, lazyGridItemScope);
            default:
                LazyGridScope lazyGridItemScope2 = (LazyGridScope) obj;
                return OfflineMusicListScreenKt.gridItems(this.firstCapture, this.secondCapture, this.thirdCapture, function1, lazyGridItemScope2);
        }
    }
}
