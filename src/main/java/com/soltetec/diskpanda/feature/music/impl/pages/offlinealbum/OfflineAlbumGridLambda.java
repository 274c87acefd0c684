package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import androidx.compose.animation.o0_2;
import androidx.compose.animation.x3_2;
import androidx.compose.foundation.lazy.grid.w_2;
import androidx.compose.runtime.h3_2;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;

import kotlin.jvm.functions.Function1;

// Grid content lambda shared by the offline album and offline music list screens; caseIndex picks the target.
public final class OfflineAlbumGridLambda implements Function1 {
    public final int caseIndex;
    public final h3_2 firstCapture;
    public final o0_2 thirdCapture;
    public final Function1 fourthCapture;
    public final x3_2 secondCapture;

    public OfflineAlbumGridLambda(h3_2 composeStateHolder, x3_2 animatedContentScope, o0_2 animatedVisibilityScope, Function1 function1, int i) {
        this.caseIndex = i;
        this.firstCapture = composeStateHolder;
        this.secondCapture = animatedContentScope;
        this.thirdCapture = animatedVisibilityScope;
        this.fourthCapture = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.fourthCapture;
        // Case 0 builds album grid items; every other index goes to the music list grid items.
        switch (this.caseIndex) {
            case 0:
                // The argument must be a grid item scope; anything else throws ClassCastException.
                w_2 lazyGridItemScope = (w_2) obj;
                // Arguments go first, second, third, fourth then the scope, matching constructor
                // order.
                return OfflineAlbumScreenKt.gridItems(this.firstCapture, this.secondCapture, this.thirdCapture, function1, lazyGridItemScope);
            default:
                w_2 lazyGridItemScope2 = (w_2) obj;
                return OfflineMusicListScreenKt.gridItems(this.firstCapture, this.secondCapture, this.thirdCapture, function1, lazyGridItemScope2);
        }
    }
}
