/*
 * Wraps ChannelProfileViewModel.formatCount as an (Int) -> String function, forwarding each call
 * unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChannelProfileFormatCountFunction(
    private val receiver: ChannelProfileViewModel
) : (Int) -> String {

    override fun invoke(p1: Int): String = this.receiver.formatCount(p1)
}
