/*
 * A two-argument composable slot holding two ints, two no-argument callbacks and a third int,
 * shared by two screens. Kind 0 recomposes CommentItemsKt.recomposeActionPair, and kind 1
 * recomposes the playback overlay through TrafficLowOverlayKt.recomposeOverlay. The constructors
 * differ only in whether the ints or the callbacks come first. Both targets receive label, hint,
 * first, second and flags in that same order.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TrafficLowOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentOverlayFunction implements Function2 {
    // Selects which lambda body runs.
    public final int kind;
    public final int label;
    public final int hint;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    public CommentOverlayFunction(int i, int i2, Function0 function0, Function0 function02, int i3) {
        this.kind = 0;
        this.label = i;
        this.hint = i2;
        this.first = function0;
        this.second = function02;
        this.flags = i3;
    }

    public CommentOverlayFunction(Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.kind = 1;
        this.first = function0;
        this.second = function02;
        this.label = i;
        this.hint = i2;
        this.flags = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Composer cast and the int unboxing happen inside each branch, so a null
                // second argument throws NullPointerException for either kind.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommentItemsKt.recomposeActionPair(this.label, this.hint, this.first, this.second, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TrafficLowOverlayKt.recomposeOverlay(this.label, this.hint, this.first, this.second, this.flags, composer2, intValue2);
        }
    }
}
