package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes formatCount as an (Int) -> String, returning whatever the view model's formatCount gives
 * for the count.
 */
internal class ChannelProfileFormatCountFunction(
    receiver: ChannelProfileViewModel
) : FunctionReferenceImpl(1, receiver, ChannelProfileViewModel::class.java, "formatCount", "formatCount(I)Ljava/lang/String;", 0), (Int) -> String {

    override fun invoke(p1: Int): String = (this.receiver as ChannelProfileViewModel).formatCount(p1)
}
