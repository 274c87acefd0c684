/*
 * Wraps a navigator and a callback as a one-argument function whose behaviour depends on which
 * constructor is used. The navigator-first form opens transactions detail for a Transactions
 * value. The callback-first form handles a Boolean download rule hint result.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.file.impl.navigation.DownloadRuleHintEntryProviderKt;

public final class TransactionsHintFunction implements kotlin.jvm.functions.Function1 {
    public final int routeIndex;
    public final Navigator navigator;
    public final kotlin.jvm.functions.Function1 callback;

    public TransactionsHintFunction(Navigator navigator, kotlin.jvm.functions.Function1 function1) {
        this.routeIndex = 0;
        this.navigator = navigator;
        this.callback = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.routeIndex) {
            // The two helpers take the navigator and callback in opposite orders. For index 1 the
            // Boolean is unboxed, so a null argument throws NullPointerException.
            case 0:
                return TransactionsEntryProviderKt.navigateToTransactionsDetail(this.navigator, this.callback, (Transactions) obj);
            default:
                return DownloadRuleHintEntryProviderKt.onDownloadRuleHintResult(this.callback, this.navigator, ((Boolean) obj).booleanValue());
        }
    }

    public TransactionsHintFunction(kotlin.jvm.functions.Function1 function1, Navigator navigator) {
        this.routeIndex = 1;
        this.callback = function1;
        this.navigator = navigator;
    }
}
