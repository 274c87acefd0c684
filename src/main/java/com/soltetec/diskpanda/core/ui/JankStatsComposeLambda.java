/*
 * Stores an item array, a Function3 and an index, and replays them into one of two
 * JankStatsExtensionsKt restart functions when invoked with a Composer and an Integer.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class JankStatsComposeLambda implements Function2 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    public final Object[] items;
    public final Function3 nested;
    public final int index;

    /**
     * The caller supplies the selector instead of a fixed constructor setting it, so any value
     * other than 0 selects the nested variant.
     */
    public JankStatsComposeLambda(Object[] items, Function3 nested, int index, int selector) {
        this.selector = selector;
        this.items = items;
        this.nested = nested;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                return JankStatsExtensionsKt.keyedScopedContentRestart(this.items, this.nested, this.index, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
        return JankStatsExtensionsKt.keyedScopedContentRestartNested(this.items, this.nested, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
