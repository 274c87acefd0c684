/*
 * Holds the arguments for one of two reply routes on the host so that the route can be run later
 * as a two-argument function whose first argument is the Compose composer. The captured key,
 * navigator, two actions and two callbacks are forwarded in constructor order. The composer and
 * the adjusted change flags are appended, and invoke returns Unit.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BindingsSlotInvoker implements Function2 {
    // Selects which host method this instance forwards to.
    public final int variant;
    public final CommentStackNavBindingsHostPortImpl host;
    public final Object key;
    public final Navigator navigator;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Bit 0 is forced on at each invoke before the value goes to updateChangedFlags, so a stored 6
     * is passed in as 7.
     */
    public final int changedFlags;

    public BindingsSlotInvoker(CommentStackNavBindingsHostPortImpl host, Object key, Navigator navigator, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.host = host;
        this.key = key;
        this.navigator = navigator;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 runs ArticleReplyRoute, and every other value runs ReplyDetailRoute. The first
        // invoke argument must be a Composer or the cast throws.
        switch (this.variant) {
            case 0:
                this.host.ArticleReplyRoute(this.key, this.navigator, this.firstAction, this.secondAction, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.host.ReplyDetailRoute(this.key, this.navigator, this.firstAction, this.secondAction, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
