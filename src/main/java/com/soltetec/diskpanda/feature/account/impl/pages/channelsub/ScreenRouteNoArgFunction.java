/*
 * Holds a Function0 that, when invoked, passes its captured slot, state and context to one of two
 * channel subscription click handlers, chosen by caseIndex.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Click handler for the channel subscription top section; caseIndex picks month or year.
public final class ScreenRouteNoArgFunction implements Function0 {
    public final int caseIndex;
    public final Function3 slot;
    public final ChannelSubTopUiState state;
    public final Context context;

    public ScreenRouteNoArgFunction(Function3 slot, ChannelSubTopUiState state, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot = slot;
        this.state = state;
        this.context = context;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Only 0 selects the month handler; every other value, including negatives, selects the
        // year handler.
        switch (caseIndex) {
            case 0:
                return ChannelSubScreenKt.onMonthChannelsClick(this.slot, this.state, this.context);
            default:
                return ChannelSubScreenKt.onYearChannelsClick(this.slot, this.state, this.context);
        }
    }
}
