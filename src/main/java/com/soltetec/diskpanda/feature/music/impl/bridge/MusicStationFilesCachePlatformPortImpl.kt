/*
 * Exposes the cached music station file list for whichever user data store is current, and writes
 * new lists into that store. Reads and writes both go through MusicDataStorePreferences.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.feature.music.impl.util.MusicDataStorePreferences
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class MusicStationFilesCachePlatformPortImpl @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
) : MusicStationFilesCachePlatformPort {
    /**
     * flatMapLatest switches to the file list of each newly emitted data store and cancels the
     * previous one.
     */
    override fun observeCachedFiles(): Flow<List<FilePreviewModel>> {
        return userDataStoreManager.getCurrentDataStore().flatMapLatest { dataStore ->
            MusicDataStorePreferences.getMusicStationFiles(dataStore)
        }
    }

    /**
     * first() captures the store that is current at call time, and the list is written only there.
     */
    override suspend fun saveFiles(files: List<FilePreviewModel>) {
        MusicDataStorePreferences.saveMusicStationFiles(userDataStoreManager.getCurrentDataStore().first(), files)
    }
}
