/*
 * Renders one of three account navigation entries (channel sub, my plan or user card) through a
 * three-argument function that takes a nav key, a Composer and an Integer. Each constructor fixes
 * kind purely by its parameter order, so the Java compiler picks the entry from the static
 * Function0 and Function1 types of the arguments. invoke reads kind, casts the arguments, forwards
 * the navigator and all four callbacks to the matching content function, and then returns Unit.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.UserCardNavKey;

import kotlin.Unit;

public final class AccountEntryBuilder implements kotlin.jvm.functions.Function3 {
    // Selects which entry this instance renders; fixed by the constructor used
    public final int kind;
    public final Navigator navigator;
    public final kotlin.jvm.functions.Function0 checkChannelUpdates;
    public final kotlin.jvm.functions.Function1 channelListNavigation;
    public final kotlin.jvm.functions.Function0 checkCurrentVisibility;
    public final kotlin.jvm.functions.Function1 hideFileNavigation;

    /**
     * The parameter order Function0, Function1, Function0, Function1 selects the my-plan entry
     * (kind 1). The two other constructors take the same four callbacks and differ only in their
     * order.
     */
    public AccountEntryBuilder(Navigator navigator, kotlin.jvm.functions.Function0 checkChannelUpdates, kotlin.jvm.functions.Function1 channelListNavigation, kotlin.jvm.functions.Function0 checkCurrentVisibility, kotlin.jvm.functions.Function1 hideFileNavigation) {
        this.kind = 1;
        this.navigator = navigator;
        this.checkChannelUpdates = checkChannelUpdates;
        this.channelListNavigation = channelListNavigation;
        this.checkCurrentVisibility = checkCurrentVisibility;
        this.hideFileNavigation = hideFileNavigation;
    }

    @Override // pr.o_2
    public final Object invoke(Object a, Object b, Object c) {
        int i = this.kind;
        // These two callbacks are cached in locals only to shorten the calls below. Each branch
        // passes the callbacks in a different order, which follows its own content function's
        // parameter list, so they must not be reordered to a shared pattern.
        kotlin.jvm.functions.Function1 function1 = this.hideFileNavigation;
        kotlin.jvm.functions.Function0 function0 = this.checkCurrentVisibility;
        switch (i) {
            case 0:
                // A key that is not a ChannelSubNavKey, or a b that is not a Composer, throws
                // ClassCastException. A null c throws NullPointerException when it is unboxed.
                ChannelSubEntryProviderKt.channelSubContent(this.navigator, this.channelListNavigation, function1, this.checkChannelUpdates, function0, (ChannelSubNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 1:
                MyPlanEntryProviderKt.myPlanEntryContent(this.navigator, this.checkChannelUpdates, this.channelListNavigation, function0, function1, (MyPlanNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            // Reached for kind 2, which only the second constructor sets.
            default:
                UserCardEntryProviderKt.userCardEntryContent(this.navigator, this.channelListNavigation, this.checkChannelUpdates, function0, function1, (UserCardNavKey) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The order Function1, Function0, Function0, Function1 selects the user-card entry, which the
     * default branch handles.
     */
    public AccountEntryBuilder(Navigator navigator, kotlin.jvm.functions.Function1 channelListNavigation, kotlin.jvm.functions.Function0 checkChannelUpdates, kotlin.jvm.functions.Function0 checkCurrentVisibility, kotlin.jvm.functions.Function1 hideFileNavigation) {
        this.kind = 2;
        this.navigator = navigator;
        this.channelListNavigation = channelListNavigation;
        this.checkChannelUpdates = checkChannelUpdates;
        this.checkCurrentVisibility = checkCurrentVisibility;
        this.hideFileNavigation = hideFileNavigation;
    }

    /**
     * The order Function1, Function1, Function0, Function0 selects the channel-sub entry (kind 0).
     */
    public AccountEntryBuilder(Navigator navigator, kotlin.jvm.functions.Function1 channelListNavigation, kotlin.jvm.functions.Function1 hideFileNavigation, kotlin.jvm.functions.Function0 checkChannelUpdates, kotlin.jvm.functions.Function0 checkCurrentVisibility) {
        this.kind = 0;
        this.navigator = navigator;
        this.channelListNavigation = channelListNavigation;
        this.hideFileNavigation = hideFileNavigation;
        this.checkChannelUpdates = checkChannelUpdates;
        this.checkCurrentVisibility = checkCurrentVisibility;
    }
}
