/*
 * Renders a composable block with detail info, a state function and five no-argument slot actions,
 * which the constructor captures in order. Each call to invoke casts the scope, Composer and int
 * arguments and passes all seven captured values in the same order. Kind 0 renders the footer of
 * the main grid content. Any other kind renders an info card in a lazy list.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TvShowDetailGridLambda implements Function3 {
    public final int kind;
    public final TvShowDetailInfo info;
    public final Function1 state;
    /**
     * The five slot fields are forwarded positionally, so swapping two constructor arguments swaps
     * which action each slot triggers without any error.
     */
    public final Function0 leadingSlot;
    public final Function0 secondSlot;
    public final Function0 thirdSlot;
    public final Function0 fourthSlot;
    public final Function0 fifthSlot;

    /**
     * Kind is the last constructor argument, after all five slots.
     */
    public TvShowDetailGridLambda(TvShowDetailInfo tvShowDetailInfo, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = i;
        this.info = tvShowDetailInfo;
        this.state = function1;
        this.leadingSlot = function0;
        this.secondSlot = function02;
        this.thirdSlot = function03;
        this.fourthSlot = function04;
        this.fifthSlot = function05;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object infoCard;
        // Kind 0 expects a LazyGridItemScope and any other kind a LazyItemScope; a mismatched
        // scope throws ClassCastException on the cast.
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) object;
                Composer composer = (Composer) object2;
                // A null third argument throws NullPointerException here on unboxing.
                int intValue = (Integer) object3;
                infoCard = TvShowDetailScreenKt.mainContentFooter(this.info, this.state, this.leadingSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, lazyGridItemScope, composer, intValue);
                break;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = (Integer) object3;
                // Receives the same slot order as the footer call, so both renderers share one
                // slot layout.
                infoCard = TvShowDetailScreenKt.infoCard(this.info, this.state, this.leadingSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, lazyItemScope, composer2, intValue2);
                break;
        }
        return infoCard;
    }
}
