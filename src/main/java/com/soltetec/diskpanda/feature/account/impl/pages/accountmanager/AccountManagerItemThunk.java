/*
 * Binds one account item and one handler into a no-argument Kotlin function, so a list row can
 * fire a tap or an action later. Invoke passes both values to the screen helper that kind selects.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerAccountItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards an account item to one of two screen handlers, selected by kind.
public final class AccountManagerItemThunk implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AccountManagerAccountItem item;

    public AccountManagerItemThunk(Function1 function1, AccountManagerAccountItem accountManagerAccountItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = accountManagerAccountItem;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Kind 0 is the tap; any other value is the action.
        switch (this.kind) {
            case 0:
                return AccountManagerScreenKt.onAccountTap(this.callback, this.item);
            default:
                return AccountManagerScreenKt.onAccountAction(this.callback, this.item);
        }
    }
}
