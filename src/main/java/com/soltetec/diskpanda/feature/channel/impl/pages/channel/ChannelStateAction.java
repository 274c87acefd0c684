/*
 * Binds a Function1 callback and a channel state into a no-argument action that calls the
 * current-user click handler for switchId 0 and the uid click handler for any other id.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

public final class ChannelStateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final ChannelState state;
    public final int switchId;

    public ChannelStateAction(kotlin.jvm.functions.Function1 onSelect, ChannelState channelState, int switchId) {
        this.switchId = switchId;
        this.onSelect = onSelect;
        this.state = channelState;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return ChannelScreenKt.onCurrentUserClick(this.onSelect, this.state);
            default:
                // Both branches return the handler's result directly rather than Unit.
                return ChannelScreenKt.onUidClick(this.onSelect, this.state);
        }
    }
}
