/*
 * Declares a store of named config values with typed reads, a local integer write, a refresh from
 * a config URL and one nullable listener.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface OnlineConfigStore {
    fun readString(configName: String): String
    fun readInteger(configName: String, defaultVal: Int = 0): Int
    /**
     * readIntBool returns an Int, while readBoolean returns a Boolean.
     */
    fun readIntBool(configName: String, defaultVal: Int = 0): Int
    fun readBoolean(configName: String, defaultVal: Boolean = false): Boolean
    fun contains(configName: String): Boolean
    fun writeInteger(configName: String, value: Int)
    fun refreshFromRemote(configUrl: String)
    fun setOnRemoteConfigReceivedListener(listener: (() -> Unit)?)
}
