/*
 * Streams the cached music recommendation list from whichever user data store is current, and
 * switches to the new store's recommendations whenever the current store changes.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecommendDataCachePlatformPort
import com.soltetec.diskpanda.model.MusicRecommend
import com.soltetec.diskpanda.feature.music.impl.util.MusicDataStorePreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class MusicRecommendDataCachePlatformPortImpl @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
) : MusicRecommendDataCachePlatformPort {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeRecommendData(): Flow<List<MusicRecommend>> {
        // flatMapLatest cancels collection of the previous store's recommendation flow as soon as
        // a new store is emitted, so values from a store that is no longer current stop arriving.
        return userDataStoreManager.getCurrentDataStore()
            .flatMapLatest { dataStore ->
                MusicDataStorePreferences.getMusicRecommendData(dataStore)
            }
    }
}
