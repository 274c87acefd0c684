/*
 * Packages the arguments for one of two detail routes on the host so that the route can be run
 * later as a two-argument function receiving the Compose composer. The constructor captures the
 * host, key, navigator, text, action and two callbacks. invoke replays them unchanged, adds the
 * composer it receives and the adjusted change flags, and returns Unit.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BindingsComposableInvoker implements Function2 {
    // Selects which host method this instance forwards to.
    public final int variant;
    public final CommentStackNavBindingsHostPortImpl host;
    public final Object key;
    public final Navigator navigator;
    public final String text;
    public final Function0 action;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * invoke sets bit 0 of these stored flags before each call. For example, 4 reaches
     * updateChangedFlags as 5, and 5 stays 5.
     */
    public final int changedFlags;

    public BindingsComposableInvoker(CommentStackNavBindingsHostPortImpl host, Object key, Navigator navigator, String text, Function0 action, Function1 firstCallback, Function1 secondCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.host = host;
        this.key = key;
        this.navigator = navigator;
        this.text = text;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is tested; every other variant value falls through to MediaCommentDetailRoute. obj must be
        // the Compose composer and obj2 a boxed Integer, or the casts throw.
        switch (this.variant) {
            case 0:
                // Returning Unit.INSTANCE lets the route call, which produces no value, satisfy
                // the Object return type of Function2.
                this.host.ActorCommentDetailRoute(this.key, this.navigator, this.text, this.action, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.host.MediaCommentDetailRoute(this.key, this.navigator, this.text, this.action, this.firstCallback, this.secondCallback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
