/*
 * Adapts a two-argument callback to one of four account-stack entry helpers, picked by an index
 * fixed when the object is built. The stored bindings and navigator are passed ahead of the two
 * caller arguments, and the helper's result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import kotlinx.coroutines.CoroutineScope;

import com.soltetec.diskpanda.core.model.ShareFileNotice;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem;
import com.soltetec.diskpanda.feature.account.api.bridge.UserArticleItem;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;

public final class AccountStackNavPairFunction implements functions.Function2 {
    public final int routeIndex;
    public final AccountStackRootNavBindings bindings;

    public final Navigator navigator;

    public AccountStackNavPairFunction(AccountStackRootNavBindings accountStackRootNavBindings, Navigator navigator, int i) {
        this.routeIndex = i;
        this.bindings = accountStackRootNavBindings;
        this.navigator = navigator;
    }

    /**
     * Both arguments are cast to the types the chosen helper expects, so a caller passing the
     * wrong types gets a ClassCastException. Index 3 and any value outside 0 to 2 reach
     * followArticleClick.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.routeIndex) {
            case 0:
                return AccountStackNavEntryProviderKt.transactionsCancelSubscription(this.bindings, this.navigator, (CoroutineScope) obj, (Transactions) obj2);
            case 1:
                return AccountStackNavEntryProviderKt.actorDetailAction(this.bindings, this.navigator, (String) obj, (String) obj2);
            case 2:
                return AccountStackNavEntryProviderKt.commentDetailNavigate(this.bindings, this.navigator, (String) obj, (ShareFileNotice) obj2);
            default:
                return AccountStackNavEntryProviderKt.followArticleClick(this.bindings, this.navigator, (UserArticleItem) obj, (FollowUserItem) obj2);
        }
    }
}
