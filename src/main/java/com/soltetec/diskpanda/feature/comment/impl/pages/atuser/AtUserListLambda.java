package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import java.util.List;

import kotlin.jvm.functions.Function1;

// State update lambda carrying a list of users; the body is chosen by index.
public final class AtUserListLambda implements Function1 {
    public final int index;
    public final List users;

    public AtUserListLambda(List users, int index) {
        this.index = index;
        this.users = users;
    }

    /**
     * users is captured at construction. Index 0 puts them into the state as recent users, any
     * other index as search results.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                return AtUserViewModelKt.withRecentUsers(users, (AtUserUiState) p1);
            default:
                return AtUserViewModelKt.withSearchedUsers(users, (AtUserUiState) p1);
        }
    }
}
