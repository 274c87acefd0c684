/*
 * Keeps online configuration in a private SharedPreferences file, replaces its whole contents from
 * a remote gateway and reads typed values back. Refreshes run on the application coroutine scope,
 * persist the entries and then call an optional listener on the main thread. Lookups go through
 * OnlineConfigKeyResolver, which receives the network environment's channel and version name plus
 * the raw key checks of this class. Typed reads all start from readString and hand the text to the
 * resolver's parsers with a caller-supplied default.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import android.content.Context
import android.content.SharedPreferences
import com.soltetec.diskpanda.core.common.OnlineConfigKeyResolver
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.data.settings.model.OnlineConfigEntry
import com.soltetec.diskpanda.core.data.settings.source.OnlineConfigRemoteGateway
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class DefaultOnlineConfigStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteGateway: OnlineConfigRemoteGateway,
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val networkEnvironment: FebBoxNetworkEnvironment,
) : OnlineConfigStore {
    /**
     * Volatile because the listener can be set from any thread but is read inside the coroutine
     * before it switches to the main thread.
     */
    @Volatile
    private var remoteReceivedListener: (() -> Unit)? = null

    override fun refreshFromRemote(configUrl: String) {
        applicationScope.launch {
            // A failing fetch is absorbed by runCatching, so the stored values stay untouched and
            // the listener is not called.
            runCatching { remoteGateway.fetchEntries(configUrl) }
                .onSuccess { entries ->
                    persistRemoteEntries(entries)
                    // Persisting finishes before the listener runs, so a callback that reads
                    // config sees the new entries.
                    withContext(Dispatchers.Main) {
                        remoteReceivedListener?.invoke()
                    }
                }
        }
    }

    override fun setOnRemoteConfigReceivedListener(listener: (() -> Unit)?) {
        remoteReceivedListener = listener
    }

    override fun contains(configName: String): Boolean {
        return OnlineConfigKeyResolver.resolveContains(
            configName = configName,
            channel = networkEnvironment.channel,
            versionName = networkEnvironment.versionName,
            hasKey = ::containsRaw,
        )
    }

    override fun readString(configName: String): String {
        return OnlineConfigKeyResolver.resolveString(
            configName = configName,
            channel = networkEnvironment.channel,
            versionName = networkEnvironment.versionName,
            lookup = ::readRaw,
        )
    }

    override fun readBoolean(configName: String, defaultVal: Boolean): Boolean {
        return OnlineConfigKeyResolver.parseBoolean(readString(configName), defaultVal)
    }

    override fun readIntBool(configName: String, defaultVal: Int): Int {
        return OnlineConfigKeyResolver.parseIntBool(readString(configName), defaultVal)
    }

    override fun readInteger(configName: String, defaultVal: Int): Int {
        return OnlineConfigKeyResolver.parseInteger(readString(configName), defaultVal)
    }

    /**
     * Stored as a string so that readInteger can parse it back through readString; commit writes
     * synchronously.
     */
    override fun writeInteger(configName: String, value: Int) {
        prefs().edit().putString(configName, value.toString()).commit()
    }

    private fun persistRemoteEntries(entries: List<OnlineConfigEntry>) {
        // clear() drops every existing key first, including values put there by writeInteger, so
        // after a refresh only the remote entries remain.
        val editor = prefs().edit().clear()
        entries.forEach { entry ->
            editor.putString(entry.paramName, entry.paramValue)
            // Each entry's remark is stored beside its value under the same name with the remark_
            // prefix, so entry "x" produces the keys "x" and "remark_x".
            editor.putString(REMARK_PREFIX + entry.paramName, entry.remark)
        }
        editor.commit()
    }

    private fun containsRaw(paramName: String): Boolean {
        return prefs().contains(paramName)
    }

    private fun readRaw(paramName: String): String? {
        return prefs().getString(paramName, null)
    }

    /**
     * The preferences handle is looked up again on each call instead of being held in a field.
     */
    private fun prefs(): SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "online_config"
        private const val REMARK_PREFIX = "remark_"
    }
}
