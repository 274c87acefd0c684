/*
 * Declares reading the network group, with a caller-given default, and writing it.
 */
package com.soltetec.diskpanda.core.data.channel.repository

interface ChannelPreferencesRepository {
    fun getNetworkGroup(default: String): String

    fun setNetworkGroup(networkGroup: String)
}
