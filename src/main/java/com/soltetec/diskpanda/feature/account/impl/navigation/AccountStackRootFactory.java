/*
 * Chooses one of three no-argument helpers by an index set at construction, passing only the
 * bindings, since no navigator is held here. Indexes 0 and 1 have their own cases, and every other
 * value reaches planTermsClick.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

public final class AccountStackRootFactory implements functions.Function0 {
    public final int routeIndex;
    public final AccountStackRootNavBindings bindings;

    public AccountStackRootFactory(AccountStackRootNavBindings accountStackRootNavBindings, int i) {
        this.routeIndex = i;
        this.bindings = accountStackRootNavBindings;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.routeIndex) {
            case 0:
                return AccountStackNavEntryProviderKt.transactionsDetailContact(this.bindings);
            case 1:
                return AccountStackNavEntryProviderKt.isUserCardVip(this.bindings);
            default:
                return AccountStackNavEntryProviderKt.planTermsClick(this.bindings);
        }
    }
}
