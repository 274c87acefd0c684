/*
 * Captures the arguments of one of two comment route calls on CommentStackNavBindingsHostPortImpl
 * so the route can be run again later. It is invoked as a two-argument composable function taking
 * a Composer and a changed-flags value. Variant 0 reruns ActorCommentRoute and any other variant
 * reruns MediaCommentRoute, each with the same captured target, action and two callbacks.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentBridgeContentLambda implements Function2 {

    public final int variant;

    public final CommentStackNavBindingsHostPortImpl host;

    public final Object target;

    public final Function0 action;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    /**
     * Changed flags from the original call; bit 1 is forced on before they are passed back through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;

    public CommentBridgeContentLambda(CommentStackNavBindingsHostPortImpl commentStackNavBindingsHostPortImpl, Object target, Function0 action, Function1 firstCallback, Function1 secondCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.host = commentStackNavBindingsHostPortImpl;
        this.target = target;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is always the boxed changed-flags int; the route itself is
        // recomposed with the captured changedFlags.
        int flags = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Composer it = (Composer) composerArg;
                // Or-ing 1 into the captured flags sets the lowest bit, so captured flags of 6
                // reach updateChangedFlags as 7, and flags that are already odd pass through
                // unchanged.
                this.host.ActorCommentRoute(this.target, this.action, this.firstCallback, this.secondCallback, it, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Same flag handling as the actor branch, with the same captured target and
                // callbacks handed to the media route instead.
                this.host.MediaCommentRoute(this.target, this.action, this.firstCallback, this.secondCallback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
