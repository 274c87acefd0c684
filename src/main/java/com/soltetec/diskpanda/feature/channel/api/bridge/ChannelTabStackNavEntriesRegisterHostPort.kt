/*
 * Interface for a host to register the channel tab's navigation entries into the given EntryScope,
 * using the supplied Navigator and Android Context.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelTabStackNavEntriesRegisterHostPort {
    fun registerChannelTabEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
