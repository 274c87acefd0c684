/*
 * Turns three no-argument actions on one ChannelProfileViewModel into Function0 instances. classId
 * chooses among cancelFollow, cancelSubscribe and ChannelProfileScreenKt.observeModel.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import kotlin.jvm.functions.Function0;

public final class ChannelProfileViewModelThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int classId;
    public final ChannelProfileViewModel viewModel;

    public ChannelProfileViewModelThunk(ChannelProfileViewModel channelProfileViewModel, int i) {
        this.classId = i;
        this.viewModel = channelProfileViewModel;
    }

    @Override
    public final Object invoke() {
        // Unlike the string and dialog handlers, each case returns the helper's own result instead
        // of Unit. Indices 2 and above, and any negative index, all reach observeModel.
        switch (classId) {
            case 0:
                return ChannelProfileEntryProviderKt.cancelFollow(this.viewModel);
            case 1:
                return ChannelProfileEntryProviderKt.cancelSubscribe(this.viewModel);
            default:
                return ChannelProfileScreenKt.observeModel(this.viewModel);
        }
    }
}
