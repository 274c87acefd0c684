/*
 * Wraps the space progress indicator or the usage text composable as a two-argument function with
 * the Composer first. Each instance stores the total and used byte counts, a Modifier and two
 * ints. invoke adjusts the flags and returns Unit; the second call argument is ignored.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserSpaceUsageLambda implements Function2 {

    public final int selector;
    /**
     * Stored in constructor order as total then used, but both calls below pass usedSpace before
     * totalSpace.
     */
    public final long totalSpace;
    public final long usedSpace;
    public final Modifier modifier;
    public final int flags;
    public final int extra;

    public UserSpaceUsageLambda(
            long totalSpace,
            long usedSpace,
            Modifier modifier,
            int flags,
            int extra,
            int selector
    ) {
        this.selector = selector;
        this.totalSpace = totalSpace;
        this.usedSpace = usedSpace;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.selector) {
            case 0: {
                // flags has its lowest bit set before updateChangedFlags. The stored field is
                // unchanged, so every invocation passes the same value, and extra is forwarded as
                // is.
                UserSpaceUsageKt.UserSpaceProgress(
                        this.usedSpace,
                        this.totalSpace,
                        this.modifier,
                        (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.extra
                );
                return Unit.INSTANCE;
            }
            // Any selector other than 0 renders the usage text, with the same arguments as the
            // progress branch.
            default: {
                UserSpaceUsageKt.UserSpaceUsageText(
                        this.usedSpace,
                        this.totalSpace,
                        this.modifier,
                        (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.extra
                );
                return Unit.INSTANCE;
            }
        }
    }
}
