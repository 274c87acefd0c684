/*
 * Wraps one of two confirm actions, showUnsubscribeConfirm or showRejoinConfirm, as a no-argument
 * function so it can be handed out as a callback. The kind fixed at construction chooses which
 * action runs, and the captured navigator, context and view model are passed to it on every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function0;

public final class JoinChannelEntryInvoker implements Function0 {

    // selects which entry provider function invoke() calls
    public final int kind_JoinChannelEntryProvider;
    public final Navigator navigator_JoinChannelEntryProvider;
    public final Context $context;
    public final JoinChannelViewModel $viewModel;

    public JoinChannelEntryInvoker(Navigator navigator, Context context, JoinChannelViewModel viewModel2, int arity) {
        this.kind_JoinChannelEntryProvider = arity;
        this.navigator_JoinChannelEntryProvider = navigator;
        this.$context = context;
        this.$viewModel = viewModel2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 shows the unsubscribe confirm and any other value shows the rejoin confirm; both
        // branches return Unit.
        switch (kind_JoinChannelEntryProvider) {
            case 0:
                JoinChannelEntryProviderKt.showUnsubscribeConfirm(navigator_JoinChannelEntryProvider, this.$context, this.$viewModel);
                return kotlin.Unit.INSTANCE;
            default:
                JoinChannelEntryProviderKt.showRejoinConfirm(navigator_JoinChannelEntryProvider, this.$context, this.$viewModel);
                return kotlin.Unit.INSTANCE;
        }

    }
}
