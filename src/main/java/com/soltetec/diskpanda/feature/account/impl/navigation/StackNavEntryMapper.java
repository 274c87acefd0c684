/*
 * Acts as a one-argument callback that passes its argument, together with the captured
 * `AccountStackRootNavBindings`, to one of eleven handlers chosen by `kind`. Kinds 0 to 9 each
 * have a case, and any other value uses the scheduling handler. The argument is cast to the type
 * the chosen handler takes.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

public final class StackNavEntryMapper implements functions.Function1 {
    public final int kind;
    public final AccountStackRootNavBindings bindings;

    /**
     * `kind` is the last parameter; for example `new StackNavEntryMapper(b, 6)` yields a callback
     * expecting a `Context`.
     */
    public StackNavEntryMapper(AccountStackRootNavBindings bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object p0) {
        // `p0` is cast to `String` for kinds 0 to 3 and 9, to `Function0` for 4, 5, 8 and the
        // default, and to `Context` for 6; kind 7 passes it uncast. A null argument passes any of
        // these casts and reaches the handler as null.
        switch (kind) {
            case 0:
                return AccountStackNavEntryProviderKt.transactionsContinue(bindings, (String) p0);
            case 1:
                return AccountStackNavEntryProviderKt.copiedOrderToast(bindings, (String) p0);
            case 2:
                return AccountStackNavEntryProviderKt.copyOrderIdToast(bindings, (String) p0);
            case 3:
                return AccountStackNavEntryProviderKt.transactionsDetailBrowser(bindings, (String) p0);
            case 4:
                return AccountStackNavEntryProviderKt.postPendingAction(bindings, (functions.Function0) p0);
            case 5:
                return AccountStackNavEntryProviderKt.runPendingAction(bindings, (functions.Function0) p0);
            case 6:
                return AccountStackNavEntryProviderKt.handleContextAction(bindings, (Context) p0);
            case 7:
                return AccountStackNavEntryProviderKt.handleItem(bindings, p0);
            case 8:
                return AccountStackNavEntryProviderKt.queuePendingAction(bindings, (functions.Function0) p0);
            case 9:
                return AccountStackNavEntryProviderKt.handleOrderId(bindings, (String) p0);
            // Catches kind 10 and any other value outside 0 to 9, casting `p0` to `Function0`.
            default:
                return AccountStackNavEntryProviderKt.schedulePendingAction(bindings, (functions.Function0) p0);
        }
    }
}
