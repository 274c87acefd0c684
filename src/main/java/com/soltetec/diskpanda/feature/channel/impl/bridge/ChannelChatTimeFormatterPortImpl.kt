/*
 * Formats chat timestamps by passing the given millis and the Hilt-injected application context to
 * TimeUtils.formatChatTime.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatTimeFormatterPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Holding the application context means this formatter references no activity.
 */
internal class ChannelChatTimeFormatterPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ChannelChatTimeFormatterPort {
    override fun formatChatTime(millis: Long): String = TimeUtils.formatChatTime(context, millis)
}
