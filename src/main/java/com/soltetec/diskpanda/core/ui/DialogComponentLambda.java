/*
 * Wraps one of four dialog composables as a two-argument function whose first argument is the
 * Composer. Each instance stores the dialog's content spec, DialogProperties, content and two
 * ints. invoke picks the dialog by selector, recomputes the changed-flags value from the stored
 * flags and calls the target, always returning Unit. The second call argument is ignored.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.DialogProperties;

import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogComponentLambda implements Function2 {

    public final int selector;
    public final Function0 contentSpec;
    public final DialogProperties properties;
    public final Function2 content;
    /**
     * Changed-flags value captured from the outer call. It is reused on every invocation, so each
     * re-run passes the same adjusted value.
     */
    public final int flags;
    /**
     * Passed through unchanged as the last argument of each dialog call.
     */
    public final int operation;

    public DialogComponentLambda(
            Function0 contentSpec,
            DialogProperties properties,
            Function2 content,
            int flags,
            int operation,
            int selector
    ) {
        this.selector = selector;
        this.contentSpec = contentSpec;
        this.properties = properties;
        this.content = content;
        this.flags = flags;
        this.operation = operation;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.selector) {
            case 0: {
                // flags has its lowest bit set before updateChangedFlags converts it. Because the
                // stored field is never modified, the result is identical on every call.
                DialogComponentsKt.CenterDialog(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.operation
                );
                return Unit.INSTANCE;
            }
            case 1: {
                DialogComponentsKt.FullScreenDialog(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.operation
                );
                return Unit.INSTANCE;
            }
            case 2: {
                MsgHintScreenKt.CenterDialog(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.operation
                );
                return Unit.INSTANCE;
            }
            // Any selector other than 0, 1 or 2 lands here, including out-of-range values.
            default: {
                TicketsUiComponentsKt.CenterDialog(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        (Composer) a,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.operation
                );
                return Unit.INSTANCE;
            }
        }
    }
}
