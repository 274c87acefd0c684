/*
 * Routes a two-argument call, by the index fixed at construction, to a user-key function or to one
 * of two composable content functions, casting both arguments to the types each target takes.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem;

import kotlin.jvm.functions.Function2;

// Two-argument lambda whose body is chosen by index.
public final class AtUserScreenLambda implements Function2 {
    public final int index;

    public AtUserScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            // Case 0 takes an Integer position and an AtUserMemberItem, while the other cases take
            // a Composer first and an Integer second.
            case 0:
                return AtUserScreenKt.userKey((Integer) p1, (AtUserMemberItem) p2);
            case 1:
                return ComposableSingletons$AtUserScreenKt.atUserListContent((Composer) p1, (Integer) p2);
            default:
                return ComposableSingletons$AtUserScreenKt.atUserScreenContent((Composer) p1, (Integer) p2);
        }
    }
}
