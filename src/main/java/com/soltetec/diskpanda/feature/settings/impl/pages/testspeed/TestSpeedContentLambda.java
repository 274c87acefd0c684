/*
 * Adapts two feedback dialog composables to a Function2 that receives a Composer and an Integer.
 * The constructor captures a Function1, a MutableState and a selector. invoke forwards both
 * captured values, the Composer and the unboxed int to the chosen TestSpeedScreenKt function.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TestSpeedContentLambda implements Function2 {
    public final int kind;
    public final Function1 scope;
    public final MutableState state;

    public TestSpeedContentLambda(Function1 scope, MutableState state, int i) {
        this.kind = i;
        this.scope = scope;
        this.state = state;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 renders the dialog content and any other value renders the dialog input. Both
        // branches share the same captured MutableState, and a null Integer argument throws on
        // unboxing.
        switch (this.kind) {
            case 0:
                return TestSpeedScreenKt.recomposeFeedbackDialogContent(this.scope, this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TestSpeedScreenKt.recomposeFeedbackDialogInput(this.scope, this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
