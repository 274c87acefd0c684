/*
 * Adapts one of two scaffold-building composables to the Function2 shape of a Composer plus a
 * boxed int. It captures a no-argument callback, a modifier, a state holder, a visibility scope
 * and a one-argument callback. On each invoke it forwards all five in that order, then the
 * composer and the unboxed int. caseIndex, fixed at construction, decides which scaffold runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by the offline album and offline music list screens; caseIndex picks the target.
public final class OfflineAlbumScreenLambda implements Function2 {
    public final int caseIndex;
    public final Function0 firstCapture;
    public final AnimatedVisibilityScope fourthCapture;
    public final Function1 fifthCapture;
    public final State thirdCapture;
    public final Modifier secondCapture;

    /**
     * The state arrives as a MutableState but is stored as a plain State, and this class itself
     * only passes it on to the target.
     */
    public OfflineAlbumScreenLambda(Function0 function0, Modifier modifier, MutableState composeStateHolder, AnimatedVisibilityScope animatedVisibilityScope, Function1 function1, int i) {
        this.caseIndex = i;
        this.firstCapture = function0;
        this.secondCapture = modifier;
        this.thirdCapture = composeStateHolder;
        this.fourthCapture = animatedVisibilityScope;
        this.fifthCapture = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 builds the albums scaffold, and any other value, for instance 1, builds the music list
        // scaffold content.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                Function0 function0 = this.firstCapture;
                return OfflineAlbumScreenKt.albumsScaffold(function0, this.secondCapture, this.thirdCapture, this.fourthCapture, this.fifthCapture, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                Function0 function02 = this.firstCapture;
                return OfflineMusicListScreenKt.scaffoldContent(function02, this.secondCapture, this.thirdCapture, this.fourthCapture, this.fifthCapture, composer2, iIntValue2);
        }
    }
}
