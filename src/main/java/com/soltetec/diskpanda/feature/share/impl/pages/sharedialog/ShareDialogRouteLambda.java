/*
 * Carries a callback, a boolean and an int into a composable call. invoke receives the Composer
 * and a boxed Integer of change flags. It forwards them, after the three stored values, to one of
 * four functions: two in the share dialog screen, two in the ticket detail screen.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda body; kind selects which screen function it calls.
public final class ShareDialogRouteLambda implements Function2 {
    public final boolean booleanArg;
    public final Function0 callback;
    public final int intArg;
    public final int kind;

    /**
     * Both constructors fill the same four fields. They differ only in whether the callback or the
     * boolean comes first, so either argument order builds the same object.
     */
    public ShareDialogRouteLambda(Function0 function0, boolean z, int i, int i2) {
        this.kind = i2;
        this.callback = function0;
        this.booleanArg = z;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.intArg;
        Function0 function0 = this.callback;
        boolean z = this.booleanArg;
        Composer composer = (Composer) obj;
        // The second argument is unboxed here, so a null Integer throws a NullPointerException
        // before any branch runs.
        int intValue = ((Integer) obj2).intValue();
        // Kinds 0, 1 and 2 each map to one fixed target. Every other value, negative or larger,
        // falls through to resolvedFooterContent.
        switch (this.kind) {
            case 0:
                return ShareDialogScreenKt.invokeSendCopySection(i, z, function0, composer, intValue);
            case 1:
                return ShareDialogScreenKt.invokeInviteEmailRow(i, z, function0, composer, intValue);
            case 2:
                return TicketDetailScreenKt.ClosedFooter2(i, z, function0, composer, intValue);
            default:
                return TicketDetailScreenKt.resolvedFooterContent(i, z, function0, composer, intValue);
        }
    }

    public ShareDialogRouteLambda(boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.booleanArg = z;
        this.callback = function0;
        this.intArg = i;
    }
}
