/*
 * Adapts a FollowViewModel and a LazyPagingItems list into a two-argument function that builds a
 * following, follower or friend item from a String and an int index, chosen by classId.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel;
import kotlin.jvm.functions.Function2;

public final class FollowPagingItemDispatcher implements Function2 {
    // Selects which item builder invoke() calls.
    public final int classId;

    public final FollowViewModel followViewModel;

    public final LazyPagingItems pagingItems;

    public FollowPagingItemDispatcher(FollowViewModel followViewModel, LazyPagingItems pagingItems, int i) {
        this.classId = i;
        this.followViewModel = followViewModel;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type fails the same way for every
        // classId, and a null second argument throws NullPointerException on unboxing.
        String str = (String) obj;
        int intValue = ((Integer) obj2).intValue();
        // 0 builds a following item, 1 a follower item, and any other value a friend item.
        switch (this.classId) {
            case 0:
                return FollowEntryProviderKt.followingItem(this.followViewModel, this.pagingItems, str, intValue);
            case 1:
                return FollowEntryProviderKt.followerItem(this.followViewModel, this.pagingItems, str, intValue);
            default:
                return FollowEntryProviderKt.friendItem(this.followViewModel, this.pagingItems, str, intValue);
        }
    }
}
