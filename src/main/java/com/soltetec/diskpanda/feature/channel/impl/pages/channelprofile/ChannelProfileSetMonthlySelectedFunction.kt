/*
 * Wraps ChannelProfileViewModel.setMonthlySelected as a (Boolean) -> Unit function, forwarding
 * each flag to the view model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChannelProfileSetMonthlySelectedFunction(
    private val receiver: ChannelProfileViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        this.receiver.setMonthlySelected(p1)
    }
}
