/*
 * Wraps one collapsing-state object as a no-argument function that reads one of three values from
 * it through CollapsedBgScaffoldKt, chosen by the constructor's last argument.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.material3.qc_2;

import kotlin.jvm.functions.Function0;

public final class CollapsedBgLambda implements Function0 {
    // Selects which of the bodies below this instance runs.
    public final int $arity;
    public final qc_2 collapsingState;

    public CollapsedBgLambda(qc_2 collapsingState, int i) {
        this.$arity = i;
        this.collapsingState = collapsingState;
    }

    @Override
    public final Object invoke() {
        // 0 returns isHalfCollapsed, 1 returns collapseAlpha, and 2 or any other value returns
        // scrollOffset; nothing is cached here, so each invoke reads the state afresh.
        switch (this.$arity) {
            case 0:
                return CollapsedBgScaffoldKt.isHalfCollapsed(this.collapsingState);
            case 1:
                return CollapsedBgScaffoldKt.collapseAlpha(this.collapsingState);
            default:
                return CollapsedBgScaffoldKt.scrollOffset(this.collapsingState);
        }
    }
}
