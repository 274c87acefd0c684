package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import pr.n_2;
import pr.o_2;

/**
 * Same shape as JankStatsLambda but the nested content is an o_2 rather than an n_2.
 */
public final class JankStatsComposeLambda implements n_2 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    public final Object[] items;
    public final o_2 nested;
    public final int index;

    public JankStatsComposeLambda(Object[] items, o_2 nested, int index, int selector) {
        this.selector = selector;
        this.items = items;
        this.nested = nested;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 picks the scoped restart; every other value the nested scoped restart.
        switch (this.selector) {
            case 0: {
                return JankStatsExtensionsKt.keyedScopedContentRestart(this.items, this.nested, this.index, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
        return JankStatsExtensionsKt.keyedScopedContentRestartNested(this.items, this.nested, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
