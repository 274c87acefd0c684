/*
 * Reads and writes all-music counts in the current user's DataStore, as chosen by
 * UserDataStoreManager, while MusicDataStorePreferences handles the stored values.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCount
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCountPlatformPort
import com.soltetec.diskpanda.feature.music.impl.util.MusicDataStorePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

/**
 * 当前用户的全量音乐数量。基于当前用户的 DataStore 与 [MusicDataStorePreferences]：
 * [observeCounts] 随当前用户切换返回其 [AllMusicCount] 流，[saveCounts] 写入当前用户的 DataStore。
 */
class AllMusicCountPlatformPortImpl @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager
) : AllMusicCountPlatformPort {

    /**
     * flatMapLatest cancels the previous user's count flow whenever the current DataStore changes,
     * so collectors see only the active user's counts.
     */
    override fun observeCounts(): Flow<AllMusicCount> =
        userDataStoreManager.getCurrentDataStore().flatMapLatest { dataStore ->
            MusicDataStorePreferences.getAllMusicCount(dataStore)
        }

    override suspend fun saveCounts(count: AllMusicCount) {
        // first() takes the DataStore current at call time, suspending until one is emitted. A
        // user switch after that does not redirect this write.
        val dataStore = userDataStoreManager.getCurrentDataStore().first()
        MusicDataStorePreferences.saveAllMusicCount(dataStore, count)
    }
}
