package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All cases share one argument shape (spec, properties, content, two ints, Composer, changed
 * flags). Only the selector decides which dialog wrapper is called.
 */
public final class DialogComponentLambda implements Function2 {

    public final int selector;
    public final Function0 contentSpec;
    public final DialogProperties properties;
    public final Function2 content;
    public final int flags;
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
        // Selectors 0 to 2 are explicit. Any other value falls through to the tickets center
        // dialog.
        switch (this.selector) {
            case 0: {
                return DialogComponentsKt.centerDialogEntry(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
            case 1: {
                return DialogComponentsKt.fullScreenDialogEntry(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
            case 2: {
                return MsgHintScreenKt.centerDialogWrapper(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
            default: {
                return TicketsUiComponentsKt.renderCenterDialog(
                        this.contentSpec,
                        this.properties,
                        this.content,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
        }
    }
}
