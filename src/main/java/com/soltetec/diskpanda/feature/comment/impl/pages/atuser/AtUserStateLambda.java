/*
 * Routes a one-argument call, by the index fixed at construction, to one of six static functions:
 * four that take an AtUserUiState from the view model's recent-user loading and keyword search
 * steps, one that takes a String and one that takes an AtUserMemberItem, both from the screen
 * singletons.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem;

import kotlin.jvm.functions.Function1;

// One-argument lambda without captures; the body is chosen by index.
public final class AtUserStateLambda implements Function1 {
    public final int index;

    public AtUserStateLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                return AtUserViewModel$loadRecentUsers$1.clearLoadingRecent((AtUserUiState) p1);
            case 1:
                return AtUserViewModel$observeSearchKeyword$1$1.clearSearchResults((AtUserUiState) p1);
            case 2:
                return AtUserViewModel$observeSearchKeyword$1$1.startSearchLoading((AtUserUiState) p1);
            case 3:
                return AtUserViewModel$observeSearchKeyword$1$1.resetSearchResults((AtUserUiState) p1);
            // From index 4 on, the argument is a String or an AtUserMemberItem instead of a state,
            // and passing the wrong kind for the index makes the cast throw ClassCastException.
            case 4:
                return ComposableSingletons$AtUserScreenKt.ignoreQueryChange((String) p1);
            default:
                return ComposableSingletons$AtUserScreenKt.ignoreUserSelect((AtUserMemberItem) p1);
        }
    }
}
