/*
 * Keeps one preferences DataStore per user id, each created lazily in a file named after the id.
 * currentDataStore maps the current id to its store. switchUser changes that id, so collectors
 * then receive the new user's store. The starting id comes from UserDataHelper.
 */
package com.soltetec.diskpanda.compose.util

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@Singleton
class UserDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val currentUserIdState = MutableStateFlow<String>(UserDataHelper.getInstance().oriUid)
    /**
     * Caching matters because DataStore does not allow two active instances for the same file in
     * one process.
     */
    private val dataStoreMap = mutableMapOf<String, DataStore<Preferences>>()

    // 动态生成 DataStore
    fun getDataStore(userId: String): DataStore<Preferences> =
        dataStoreMap.getOrPut(userId) {
            PreferenceDataStoreFactory.create(
                produceFile = { context.dataStoreFile("datastore_${userId}.preferences_pb") }
            )
        }

    // 当前 DataStore（根据 userId 自动切换）
    val currentDataStore: Flow<DataStore<Preferences>> =
        currentUserIdState.map { userId-> getDataStore(userId) }

    // 切换用户
    fun switchUser(userId: String) {
        // StateFlow ignores a value equal to the current one, so switching to the same user emits
        // nothing.
        currentUserIdState.value = userId
    }
}
