/*
 * Captures two no-argument callbacks and hands them, along with a caller-supplied scope, Composer
 * and int, to either the account screen's settings card or a transactions list item, chosen by
 * caseId. Both targets receive headerContent before bodyContent.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;

import kotlin.jvm.functions.Function3;

// Shared composable lambda; caseId selects which function invoke forwards to.
public final class MyAccountTransactionsLambda implements Function3 {
    public final kotlin.jvm.functions.Function0 bodyContent;
    public final int caseId;
    public final kotlin.jvm.functions.Function0 headerContent;

    /**
     * The first argument is caseId; the two callbacks follow in the order they are forwarded.
     */
    public MyAccountTransactionsLambda(int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
        this.caseId = i;
        this.headerContent = function0;
        this.bodyContent = function02;
    }

    @Override // pr.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Case 0 expects a ColumnScope as obj. Every other value, not just 1, expects a
        // LazyItemScope and calls TransactionsScreenKt.transactionsCardItem.
        switch (this.caseId) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MyAccountScreenKt.settingsCardContent(this.headerContent, this.bodyContent, scope, composer, intValue);
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return TransactionsScreenKt.transactionsCardItem(this.headerContent, this.bodyContent, lazyItemScope, composer2, intValue2);
        }
    }
}
