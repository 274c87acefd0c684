package com.soltetec.diskpanda.utils.config

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Hilt access point to the online config store for ConfigUtils.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConfigUtilsEntryPoint {
    fun onlineConfigStore(): OnlineConfigStore
}

/**
 * Static access to the online config (the remote values cached on the device) for code that cannot
 * be injected; every read goes to the app's OnlineConfigStore.
 */
object ConfigUtils {

    private fun store(): OnlineConfigStore {
        return EntryPointAccessors.fromApplication(
            MyApplication.context,
            ConfigUtilsEntryPoint::class.java
        ).onlineConfigStore()
    }

    @JvmStatic
    fun containsConfig(configName: String): Boolean = store().contains(configName)

    @JvmStatic
    fun readStringConfig(configName: String): String = store().readString(configName)

    @JvmStatic
    fun readIntegerConfig(configName: String, defaultVal: Int): Int =
        store().readInteger(configName, defaultVal)
}
