/*
 * Holds one string and two callbacks. When invoked with one argument, it passes all four on to a
 * screen helper and returns Unit.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import kotlin.jvm.functions.Function1;

// Shared callback lambda body; kind selects which screen function it calls.
public final class ShareDialogCallbackLambda implements Function1 {
    public final String text;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final int kind;

    /**
     * Parameter order differs from the field order: the two callbacks come first, then the text,
     * then kind.
     */
    public ShareDialogCallbackLambda(Function1 function1, Function1 function12, String str, int i) {
        this.kind = i;
        this.text = str;
        this.callback = function1;
        this.secondCallback = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.text;
        Function1 function1 = this.callback;
        Function1 function12 = this.secondCallback;
        // Kind 0 casts the argument to String and calls invokeUrlAndTextCallbacks. Every other
        // kind, not only 1, casts it to SharedLinkItem and calls copyLinkUrl. Pairing a kind with
        // the wrong argument type fails at the cast with a ClassCastException.
        switch (i) {
            case 0:
                ShareDialogScreenKt.invokeUrlAndTextCallbacks(function1, function12, str, (String) obj);
                return kotlin.Unit.INSTANCE;
            default:
                SharedLinkScreenKt.copyLinkUrl(function1, function12, str, (SharedLinkItem) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
