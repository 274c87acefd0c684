/*
 * Binds a ChannelProfileViewModel into a one-argument callback, so the caller supplies only the
 * new value and kind decides which update it feeds. Kinds 0 and 1 take a Boolean for toggling top
 * and follow, 2 and 3 take a Long time, and any other kind takes a String key. The called
 * function's result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel;

import kotlin.jvm.functions.Function1;

public final class ChannelProfileViewModelFunction implements Function1 {
    public final int kind;
    public final ChannelProfileViewModel viewModel;

    public ChannelProfileViewModelFunction(ChannelProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // Unboxing means a null or non-Boolean argument throws here instead of
                    // reaching the toggle.
                    boolean booleanValue = (Boolean) value;
                    return ChannelProfileStackNavBindingsKt.toggleTop(viewModel, booleanValue);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) value;
                    return ChannelProfileStackNavBindingsKt.toggleFollow(viewModel, booleanValue);
                }
            case 2:
                {
                    // The argument must be a boxed Long; an Integer value would fail the cast.
                    long longValue = (Long) value;
                    return ChannelProfileViewModel.updateEnterTime(viewModel, longValue);
                }
            case 3:
                {
                    long longValue = (Long) value;
                    return ChannelProfileViewModel.updateLastViewTime(viewModel, longValue);
                }
            default:
                return ChannelProfileViewModel.updateKey(viewModel, (String) value);
        }
    }
}
