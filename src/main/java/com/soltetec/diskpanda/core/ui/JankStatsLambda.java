/*
 * Replays a stored item array, a Function2 and an index into keyedContentRestart or
 * keyedContentRestartNested of JankStatsExtensionsKt, passing along the Composer and Integer that
 * invoke() receives.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class JankStatsLambda implements Function2 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    public final Object[] items;
    public final Function2 nested;
    public final int index;

    /**
     * Arguments are stored as given, and the array is not copied here.
     */
    public JankStatsLambda(Object[] items, Function2 nested, int index, int selector) {
        this.selector = selector;
        this.items = items;
        this.nested = nested;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                return JankStatsExtensionsKt.keyedContentRestart(this.items, this.nested, this.index, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
        // Taken for every selector except 0, including negative or out-of-range values.
        return JankStatsExtensionsKt.keyedContentRestartNested(this.items, this.nested, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
