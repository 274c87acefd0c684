/*
 * Hilt entry point that exposes the device and user DataStore managers from the singleton
 * component, for code that cannot receive them by injection.
 */
package com.soltetec.diskpanda.data.account

import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataStoreBootstrapEntryPoint {
    fun deviceDataStoreManager(): DeviceDataStoreManager
    fun userDataStoreManager(): UserDataStoreManager
}
