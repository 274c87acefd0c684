/*
 * Captures the arguments of two transaction composables, a summary content and a details content,
 * so either can be invoked later with a composer and an integer. Both targets receive the same
 * eleven stored values in the same order, then the composer and the call-time integer, so branch
 * alone decides which one runs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.api.model.Transactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final and set once in the constructor, so an instance forwards the same values on
 * every call; branch 0 selects the summary content and any other value the details content.
 */
public final class TransactionsDetailHeaderLambda implements Function2 {
    public final int branch;
    public final Transactions transactions;
    public final Function1 detailState;
    public final Function0 actionSlot;
    public final Function1 headerState;
    public final Function1 footerState;
    public final Function1 listState;
    public final Function0 trailingSlot;
    public final String transactionId;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    /**
     * branch is the last parameter here, after changed and changedDefault, although it is the
     * first field.
     */
    public TransactionsDetailHeaderLambda(Transactions transactions, Function1 detailState, Function0 actionSlot, Function1 headerState, Function1 footerState, Function1 listState, Function0 trailingSlot, String transactionId, Modifier modifier, int changed, int changedDefault, int branch) {
        this.branch = branch;
        this.transactions = transactions;
        this.detailState = detailState;
        this.actionSlot = actionSlot;
        this.headerState = headerState;
        this.footerState = footerState;
        this.listState = listState;
        this.trailingSlot = trailingSlot;
        this.transactionId = transactionId;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the value 0 is tested; any other branch value, not just 1, reaches the details
        // content in the default case.
        switch (this.branch) {
            case 0:
                // The casts throw ClassCastException if composerArg is not a Composer or
                // changedArg is not an Integer, and a null changedArg fails on unboxing.
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return TransactionsDetailScreenKt.transactionSummaryContent(this.transactions, this.detailState, this.actionSlot, this.headerState, this.footerState, this.listState, this.trailingSlot, this.transactionId, this.modifier, this.changed, this.changedDefault, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return TransactionsDetailScreenKt.transactionDetailsContent(this.transactions, this.detailState, this.actionSlot, this.headerState, this.footerState, this.listState, this.trailingSlot, this.transactionId, this.modifier, this.changed, this.changedDefault, composer2, changed2);
        }
    }
}
