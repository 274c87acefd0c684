/*
 * A two-argument Kotlin function whose branch is fixed by the kind chosen at construction. Kind 0
 * passes a LifecycleOwner and a Function0 to observeTrafficFlowPaySuccess. Kind 1 passes a
 * Composer and an int to isFollowLoggedIn. Every other kind calls onNewsClick.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import kotlin.Unit;

public final class AccountRootNavEntryFunction2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AccountStackRootNavBindings bindings;

    public AccountRootNavEntryFunction2(AccountStackRootNavBindings accountStackRootNavBindings, int i) {
        this.kind = i;
        this.bindings = accountStackRootNavBindings;
    }

    @Override // pr.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Unboxing the Long throws on null, and a non-Long argument fails the cast before
                // onNewsClick is reached.
                this.bindings.onNewsClick((Context) obj, ((Long) obj2).longValue());
                return Unit.INSTANCE;
            }
            // Kind 1 returns the value of isFollowLoggedIn as it comes, while the default branch
            // throws away its call's result and returns Unit.
            return this.bindings.isFollowLoggedIn((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
        return this.bindings.observeTrafficFlowPaySuccess((androidx.lifecycle.LifecycleOwner) obj, (kotlin.jvm.functions.Function0) obj2);
    }
}
