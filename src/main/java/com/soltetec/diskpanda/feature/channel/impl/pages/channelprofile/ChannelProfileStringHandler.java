/*
 * One Function1 class serves two String callbacks on the channel profile. Each instance captures a
 * Context, a Function3 slot and the ChannelProfileViewModel. invoke() passes all three plus the
 * incoming string to onEditChannelName or editChannelDesc, then returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelProfileStringHandler implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int classId;

    public final Function3 slot;
    public final ChannelProfileViewModel viewModel;
    public final Context context;

    public ChannelProfileStringHandler(Context context, Function3 arrayList, ChannelProfileViewModel channelProfileViewModel, int i) {
        this.classId = i;
        this.context = context;
        this.slot = arrayList;
        this.viewModel = channelProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 selects the name helper, and every other value selects the description helper.
        // A null string passes the cast and is forwarded unchanged.
        switch (classId) {
            case 0:
                ChannelProfileEntryProviderKt.onEditChannelName(this.context, this.slot, this.viewModel, (String) obj);
                return kotlin.Unit.INSTANCE;
            default:
                ChannelProfileEntryProviderKt.editChannelDesc(this.context, this.slot, this.viewModel, (String) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
