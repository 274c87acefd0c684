/*
 * Gives each user a separate Preferences DataStore, created lazily and cached by user ID, and
 * tracks which user is current. switchUser and resetCurrentUser set the current ID in a StateFlow,
 * and currentDataStore maps each ID change to that user's store, so collectors move to the new
 * store on their own. Each new store first runs a migration from the "spUtils" SharedPreferences,
 * limited to the keys in UserPreferenceKeys.ALL.
 */
package com.soltetec.diskpanda.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 用户级别的 DataStore 管理器
 * 用于存储需要跟随用户走的配置，每个用户使用独立的 DataStore
 */
@Singleton
class UserDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Every DataStore created here does its IO in this scope, and SupervisorJob keeps a failure in
     * one child from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 使用 MutableStateFlow 来管理当前用户 ID
    private val currentUserIdState = MutableStateFlow<String>("")

    // 缓存每个用户的 DataStore 实例
    private val dataStoreMap = ConcurrentHashMap<String, DataStore<Preferences>>()

    // 当前用户的 DataStore（Flow）
    val currentDataStore: Flow<DataStore<Preferences>> =
        currentUserIdState.map { userId -> getDataStore(userId) }

    /** The method form of [currentDataStore], for callers that use it. */
    @JvmName("getCurrentDataStoreFromMethod")
    fun getCurrentDataStore(): Flow<DataStore<Preferences>> = currentDataStore

    /**
     * 获取指定用户的 DataStore（每个用户只创建一次）
     */
    fun getDataStore(userId: String): DataStore<Preferences> {
        // computeIfAbsent builds at most one DataStore per user ID, even under concurrent calls,
        // since DataStore does not allow two active instances on the same file. The empty ID is
        // cached like any other key.
        return dataStoreMap.computeIfAbsent(userId) { createUserDataStore(it) }
    }

    /**
     * 重置当前用户
     */
    fun resetCurrentUser() {
        // After this, currentDataStore emits the store cached under the empty ID.
        currentUserIdState.value = ""
    }

    /**
     * 切换当前用户
     */
    fun switchUser(userId: String) {
        // StateFlow ignores an assignment equal to its current value, so switching to the user who
        // is already current emits nothing new.
        currentUserIdState.value = userId
    }

    /**
     * 创建用户专属的 DataStore
     * 从 SharedPreferences（spUtils）迁移用户配置
     */
    private fun createUserDataStore(userId: String): DataStore<Preferences> {
        // produceFile derives the file name from the user ID, so each user's settings are kept in
        // a separate file.
        return PreferenceDataStoreFactory.create(
            migrations = listOf(
                SharedPreferencesMigration(context, "spUtils", UserPreferenceKeys.ALL)
            ),
            scope = scope,
            produceFile = {
                context.preferencesDataStoreFile(
                    DataStoreFileNames.userPreferences(userId)
                )
            }
        )
    }

}
