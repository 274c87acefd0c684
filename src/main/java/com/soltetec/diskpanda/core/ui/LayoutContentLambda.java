/*
 * Holds a Modifier, four ints and one content object, and on invoke calls NoLazyGrid, ListHeader
 * or TitleItem according to variant. Each constructor fixes variant from its parameter types.
 * invoke returns Unit.INSTANCE instead of the callee's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LayoutContentLambda implements Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final Modifier modifier;
    public final int changedBits3;
    public final int changedBits4;
    /**
     * Typed as Object because it holds a Function3 for variant 0, a Function0 for variant 1 and a
     * String for variant 2; invoke casts it back to match.
     */
    public final Object content;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * Function0 overload, tied to variant 1 (ListHeader).
     */
    public LayoutContentLambda(int i, int i2, int i3, int i4, Modifier modifier2, Function0 function0) {
        this.variant = 1;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.content = function0;
        this.modifier = modifier2;
        this.changedBits3 = i3;
        this.changedBits4 = i4;
    }

    /**
     * String overload, tied to variant 2; invoke passes the String ahead of the two ints when it
     * calls TitleItem.
     */
    public LayoutContentLambda(int i, Modifier modifier2, String str, int i2, int i3, int i4) {
        this.variant = 2;
        this.content = str;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.modifier = modifier2;
        this.changedBits3 = i3;
        this.changedBits4 = i4;
    }

    /**
     * Function3 overload, tied to variant 0 (NoLazyGrid).
     */
    public LayoutContentLambda(int i, int i2, Modifier modifier2, Function3 composableArticleSlot, int i3, int i4) {
        this.variant = 0;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.modifier = modifier2;
        this.content = composableArticleSlot;
        this.changedBits3 = i3;
        this.changedBits4 = i4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0:
                Function3 composableArticleSlot = (Function3) this.content;
                // Sets the low bit of changedBits3 before updateChangedFlags normalizes it, so 6
                // becomes 7; changedBits4 passes through unchanged.
                LayoutComponentsKt.NoLazyGrid(this.changedBits, this.changedBits2, this.modifier, composableArticleSlot,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits3 | 1), this.changedBits4);
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.content;
                EditMovieListDetailScreenKt.ListHeader(this.changedBits, this.changedBits2, function0, this.modifier,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits3 | 1), this.changedBits4);
                return Unit.INSTANCE;
            // Reached for any variant other than 0 or 1; of the three constructors, only the
            // String one produces such a value.
            default:
                String str = (String) this.content;
                TheaterHomeScreenKt.TitleItem(str, this.changedBits, this.changedBits2, this.modifier,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits3 | 1), this.changedBits4);
                return Unit.INSTANCE;
        }
    }
}
