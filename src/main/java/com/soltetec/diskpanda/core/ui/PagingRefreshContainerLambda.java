/*
 * Holds an indicator color, a refresh state and an enabled flag. When invoked with a BoxScope, a
 * composer and an Integer, it hands all six values to
 * PagingRefreshContainerKt.drawRefreshIndicator and returns that call's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.t_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PagingRefreshContainerLambda implements Function3 {
    public final boolean $enabled;
    public final long $indicatorColor;
    public final PullToRefreshState $refreshState;

    /**
     * The t_2 argument is stored in a field typed PullToRefreshState, so drawRefreshIndicator receives it as PullToRefreshState.
     */
    public PagingRefreshContainerLambda(long j, t_2 t_2Var, boolean z) {
        this.$indicatorColor = j;
        this.$refreshState = t_2Var;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver arrives as the first argument and must be a BoxScope; obj3 must be a
        // non-null Integer because it is unboxed.
        androidx.compose.foundation.layout.BoxScope $this$PagingRefreshContainer = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer $composer = (Composer) obj2;
        return PagingRefreshContainerKt.drawRefreshIndicator(this.$indicatorColor, this.$refreshState, this.$enabled, $this$PagingRefreshContainer, $composer, ((Integer) obj3).intValue());
    }
}
