/*
 * A two-argument function of a Composer and an int that calls DialogComponentsKt.BottomSheet with
 * the state and content it was built with.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class BottomSheetLambda implements Function2 {
    public final Function4 content;
    public final int level;
    public final MutableState state;
    public final int screenId;

    public BottomSheetLambda(MutableState state, Function4 content, int level, int screenId) {
        this.screenId = screenId;
        this.state = state;
        this.content = content;
        this.level = level;
    }

    /**
     * The first argument must be a Composer and the second an Integer; other types fail with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.screenId;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (id) {
            case 0:
                // level goes on as the changed-flags argument, with its lowest bit set, through
                // updateChangedFlags.
                DialogComponentsKt.BottomSheet(this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
            default:
                DialogComponentsKt.BottomSheet(this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
        }
    }
}
