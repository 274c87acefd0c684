/*
 * Carries a packed long and a rectangle into a one-argument lambda, and passes both with the
 * call's scope argument to a touch-rectangle routine in TouchDelegateModifierKt.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.graphics.h0_2;

import kotlin.jvm.functions.Function1;

public final class TouchDelegateLambda implements Function1 {
    public final int kind;
    public final long packedValue;
    public final RectF rect;

    public TouchDelegateLambda(long packedValue, RectF rect, int kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.rect = rect;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RectF rectF = this.rect;
        h0_2 scope = (h0_2) obj;
        // Kind 0 calls applyTouchRect, and any other kind calls applyTouchRectLayer. Both use the
        // same packed value and rectangle.
        switch (i) {
            case 0:
                return TouchDelegateModifierKt.applyTouchRect(this.packedValue, rectF, scope);
            default:
                return TouchDelegateModifierKt.applyTouchRectLayer(this.packedValue, rectF, scope);
        }
    }
}
