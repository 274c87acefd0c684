/*
 * Interface for showing a message as a long or short toast.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelToastPort {
    fun showLong(message: String)
    fun showShort(message: String)
}
