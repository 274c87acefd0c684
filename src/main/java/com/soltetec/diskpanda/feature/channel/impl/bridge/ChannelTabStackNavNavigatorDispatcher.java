/*
 * Wraps a Navigator and a selector as a no-argument Kotlin function, so one class can stand for
 * four follow-navigation callbacks; invoke hands the stored Navigator to the static method on
 * ChannelTabStackNavEntriesRegisterHostPortImpl that the selector picks and returns that method's
 * result.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function0;

public final class ChannelTabStackNavNavigatorDispatcher implements Function0 {
    public final int selector;
    public final Navigator navigator;

    public ChannelTabStackNavNavigatorDispatcher(Navigator navigator, int selector) {
        this.selector = selector;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return ChannelTabStackNavEntriesRegisterHostPortImpl.navigateToFollowHome(this.navigator);
            }
            case 1:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.navigateToFollowDetail(this.navigator);
            case 2:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.navigateToFollowPage(this.navigator);
            // Any selector other than 0, 1 or 2, negative values included, lands here, so an
            // out-of-range selector still navigates to the follow list instead of failing.
            default: {
                return ChannelTabStackNavEntriesRegisterHostPortImpl.navigateToFollowList(this.navigator);
            }
        }
    }
}
