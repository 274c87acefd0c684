/*
 * Builds one account-stack navigation action on demand. It hands the stored bindings and navigator
 * to one of eleven no-argument entry helpers and returns that helper's result. The helper is
 * chosen by an integer fixed in the constructor. The instance holds no mutable state, so each
 * invoke call repeats the same lookup.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

public final class AccountStackNavFactory implements functions.Function0 {
    /**
     * Selects the helper in invoke. Values 0 to 9 have their own cases, and every other value,
     * including negatives, falls to the default.
     */
    public final int routeIndex;
    public final AccountStackRootNavBindings bindings;

    public final Navigator navigator;

    public AccountStackNavFactory(AccountStackRootNavBindings accountStackRootNavBindings, Navigator navigator, int i) {
        this.routeIndex = i;
        this.bindings = accountStackRootNavBindings;
        this.navigator = navigator;
    }

    /**
     * Example: an index of 4 calls spacePaymentRenew, while 10 and -1 both reach planRenew. An
     * index outside 0 to 9 therefore never throws; it quietly opens plan renewal.
     */
    @Override // functions.Function0
    public final Object invoke() {
        switch (this.routeIndex) {
            case 0:
                return AccountStackNavEntryProviderKt.coinPayRechargeEntry(this.bindings, this.navigator);
            case 1:
                return AccountStackNavEntryProviderKt.openFebCoinSubManage(this.bindings, this.navigator);
            case 2:
                return AccountStackNavEntryProviderKt.userCardPayDialog(this.bindings, this.navigator);
            case 3:
                return AccountStackNavEntryProviderKt.spacePaymentUpgrade(this.bindings, this.navigator);
            case 4:
                return AccountStackNavEntryProviderKt.spacePaymentRenew(this.bindings, this.navigator);
            case 5:
                return AccountStackNavEntryProviderKt.coinPayRecharge(this.bindings, this.navigator);
            case 6:
                return AccountStackNavEntryProviderKt.spacePaymentShareHint(this.bindings, this.navigator);
            case 7:
                return AccountStackNavEntryProviderKt.spacePaymentAddMember(this.bindings, this.navigator);
            case 8:
                return AccountStackNavEntryProviderKt.spacePaymentUpgradeAndBack(this.bindings, this.navigator);
            case 9:
                return AccountStackNavEntryProviderKt.trafficFlowUpgrade(this.bindings, this.navigator);
            default:
                return AccountStackNavEntryProviderKt.planRenew(this.bindings, this.navigator);
        }
    }
}
