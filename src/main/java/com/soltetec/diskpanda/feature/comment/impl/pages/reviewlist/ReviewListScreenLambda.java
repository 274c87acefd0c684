/*
 * Adapts three composable bodies to one Function3 that takes a scope, a Composer and the
 * changed-flags integer. It holds a Function1 and a MutableState, and each body receives both of
 * them.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/* Composable slot shared by the review list and ticket list screens; switching_field selects which body runs. */
public final class ReviewListScreenLambda implements Function3 {
    public final MutableState action;
    /**
     * A value of 0 runs SortMenuItems in a ColumnScope, 1 runs TopBarActions in a RowScope, and
     * any other value runs NewTicketActionsSheet in a ColumnScope.
     */
    public final int switching_field;
    public final Function1 state;

    /**
     * The two-argument constructor fixes switching_field to 1, so instances built this way always
     * render TopBarActions.
     */
    public ReviewListScreenLambda(Function1 function1, MutableState screenState) {
        this.switching_field = 1;
        this.action = screenState;
        this.state = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Unboxing the third argument throws NullPointerException on null and ClassCastException
        // if it is not an Integer. The scope casts below fail the same way if the caller passes
        // the wrong scope type for the selected case.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.switching_field) {
            case 0:
                ColumnScope CupertinoActionSheet = (ColumnScope) scopeArg;
                Composer it = (Composer) composerArg;
                return ReviewListScreenKt.SortMenuItems(this.state, this.action, CupertinoActionSheet, it, intValue);
            case 1:
                RowScope RowScope = (RowScope) scopeArg;
                Composer composerIt = (Composer) composerArg;
                // TopBarActions takes the state before the function, the reverse of the other two
                // calls.
                return ReviewListScreenKt.TopBarActions(this.action, this.state, RowScope, composerIt, intValue);
            default:
                ColumnScope CupertinoActionSheet2 = (ColumnScope) scopeArg;
                Composer it2 = (Composer) composerArg;
                return TicketsListScreenKt.NewTicketActionsSheet(this.state, this.action, CupertinoActionSheet2, it2, intValue);
        }
    }

    /**
     * Accepts any int; values other than 0 and 1 fall through to the ticket sheet.
     */
    public ReviewListScreenLambda(Function1 function1, MutableState screenState, int i) {
        this.switching_field = i;
        this.state = function1;
        this.action = screenState;
    }
}
