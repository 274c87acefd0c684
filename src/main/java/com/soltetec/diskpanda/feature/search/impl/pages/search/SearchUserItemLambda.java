/*
 * Turns a user item and a click callback into a no-argument action. Id 0 routes through
 * SearchScreenKt.userItemClick and any other id through SearchTabContentKt.onUserItemClick.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchUserItemLambda implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final Function1 onUserClick;
    public final SearchUserItem user;

    public SearchUserItemLambda(Function1 function1, SearchUserItem searchUserItem, int id) {
        this.id = id;
        this.onUserClick = function1;
        this.user = searchUserItem;
    }

    @Override
    public final Object invoke() {
        // Both branches discard the target's return value and return Unit.INSTANCE, unlike the
        // actions in this package that pass the result through.
        switch (this.id) {
            case 0:
                SearchScreenKt.userItemClick(this.onUserClick, this.user);
        return Unit.INSTANCE;
            default:
                SearchTabContentKt.onUserItemClick(this.onUserClick, this.user);
        return Unit.INSTANCE;
        }
    }
}
