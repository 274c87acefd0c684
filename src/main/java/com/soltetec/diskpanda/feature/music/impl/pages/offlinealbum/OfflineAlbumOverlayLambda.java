/*
 * Adapts one of two composable grid functions to the two-argument Function2 shape, which takes a
 * Composer and a boxed int. The state, shared transition scope, visibility scope and callback are
 * captured once in the constructor. Each invoke forwards them unchanged, followed by the composer
 * and the unboxed int.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable grid lambda shared by the offline album and offline music list screens; caseIndex picks the target.
public final class OfflineAlbumOverlayLambda implements Function2 {
    public final int caseIndex;
    public final State firstCapture;
    public final AnimatedVisibilityScope thirdCapture;
    public final Function1 fourthCapture;
    public final SharedTransitionScope secondCapture;

    /**
     * caseIndex 0 routes to the album grid, and any other value, such as 1, routes to the music
     * list grid content.
     */
    public OfflineAlbumOverlayLambda(State composeStateHolder, SharedTransitionScope animatedContentScope, AnimatedVisibilityScope animatedVisibilityScope, Function1 function1, int i) {
        this.caseIndex = i;
        this.firstCapture = composeStateHolder;
        this.secondCapture = animatedContentScope;
        this.thirdCapture = animatedVisibilityScope;
        this.fourthCapture = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The callback is read once before the switch, so both branches pass the same captured
        // instance.
        Function1 function1 = this.fourthCapture;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // A null second argument throws NullPointerException on unboxing, and a
                // non-Integer throws ClassCastException before either target is called.
                int iIntValue = ((Integer) obj2).intValue();
                return OfflineAlbumScreenKt.albumGrid(this.firstCapture, this.secondCapture, this.thirdCapture, function1, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return OfflineMusicListScreenKt.gridContent(this.firstCapture, this.secondCapture, this.thirdCapture, function1, composer2, iIntValue2);
        }
    }
}
