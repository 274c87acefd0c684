/*
 * Adapts one of two composables that render a Result.Success to the Function3 shape of result,
 * Composer and boxed int. The visibility scope and callback are captured at construction and are
 * forwarded ahead of the success value, the composer and the unboxed int.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.common.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable lambda for a successful result on the offline music screen; caseIndex picks the target.
public final class OfflineMusicResultLambda implements Function3 {
    public final int caseIndex;
    public final AnimatedVisibilityScope firstCapture;
    public final Function1 secondCapture;

    /**
     * caseIndex 0 selects the content composable, and any other value, such as 1, selects the
     * overlay composable.
     */
    public OfflineMusicResultLambda(AnimatedVisibilityScope animatedVisibilityScope, Function1 function1, int i) {
        this.caseIndex = i;
        this.firstCapture = animatedVisibilityScope;
        this.secondCapture = function1;
    }

    /**
     * The first argument must be a Result.Success, and a different Result subtype throws
     * ClassCastException before the target runs. A null third argument throws NullPointerException
     * when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                Result.Success success = (Result.Success) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                AnimatedVisibilityScope animatedVisibilityScope = this.firstCapture;
                return OfflineMusicScreenKt.offlineMusicContent(animatedVisibilityScope, this.secondCapture, success, composer, iIntValue);
            default:
                Result.Success success2 = (Result.Success) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                AnimatedVisibilityScope animatedVisibilityScope2 = this.firstCapture;
                return OfflineMusicScreenKt.offlineMusicOverlay(animatedVisibilityScope2, this.secondCapture, success2, composer2, iIntValue2);
        }
    }
}
