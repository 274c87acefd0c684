/*
 * Wraps ChannelProfileViewModel.setEditMode as a (Boolean) -> Unit function, forwarding each flag
 * unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChannelProfileSetEditModeFunction(
    private val receiver: ChannelProfileViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        this.receiver.setEditMode(p1)
    }
}
