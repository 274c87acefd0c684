/*
 * Runs one of three card-menu bodies for a captured subscribed user through a Function0. invoke
 * passes the stored callback and user to the body that kind picks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelSubThunk implements Function0 {
    // Selects which card-menu action this instance runs for the user.
    public final int kind;
    public final Function1 callback;
    public final ChannelSubUser user;

    /**
     * Any kind other than 0 or 1 selects the third body. The callback and user are bound once, so
     * every invoke passes the same pair.
     */
    public ChannelSubThunk(Function1 callback, ChannelSubUser user, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChannelSubScreenKt.subCardMenu$lambda$19$lambda$16$lambda$13$lambda$10$lambda$9(this.callback, this.user);
            case 1:
                return ChannelSubScreenKt.subCardMenu$lambda$19$lambda$16$lambda$13$lambda$10$lambda$8(this.callback, this.user);
            default:
                return ChannelSubScreenKt.subCardMenu$lambda$19$lambda$16$lambda$13$lambda$0$lambda$8(this.callback, this.user);
        }
    }
}
