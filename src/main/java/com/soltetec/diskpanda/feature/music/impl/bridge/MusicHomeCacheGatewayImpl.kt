/*
 * Caches the music home screen's data in the current user's Preferences DataStore, as JSON strings
 * plus one int, and reads it back as a combined stream. observeSnapshot follows whichever
 * DataStore UserDataStoreManager emits and merges three decoding flows into a
 * MusicHomeCacheSnapshot. The suspend readers and writers take only the first emitted DataStore,
 * once per call. Every read path turns a missing, empty or unparseable value into an empty list
 * instead of throwing. The save and observe helpers must use the same key strings for stored data
 * to be found again.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.core.data.music.source.MusicHomeCacheGateway
import com.soltetec.diskpanda.core.data.music.source.MusicHomeCacheSnapshot
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicHomeCacheGatewayImpl @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
    private val gson: Gson
) : MusicHomeCacheGateway {

    override fun observeSnapshot(): Flow<MusicHomeCacheSnapshot> {
        // flatMapLatest cancels the previous store's flows when a new DataStore is emitted, so a
        // snapshot never mixes two stores. combine waits until all three flows have emitted, then
        // emits again whenever any one of them changes.
        return userDataStoreManager.getCurrentDataStore().flatMapLatest { dataStore ->
            combine(
                observeHomeData(dataStore),
                observeMusicRecommendData(dataStore),
                observeMusicHomeDiscovery(dataStore)
            ) { homeData, recommendData, homeDiscovery ->
                MusicHomeCacheSnapshot(
                    homeData,
                    recommendData,
                    homeDiscovery
                )
            }
        }
    }

    override suspend fun readHomeData(): List<MusicHomeData> {
        // The DataStore is resolved once at call time, so a store switch that comes later does not
        // affect this result.
        val dataStore = userDataStoreManager.getCurrentDataStore().first()
        return observeHomeData(dataStore).first()
    }

    override suspend fun saveRefreshSnapshot(
        homeData: List<MusicHomeData>,
        favoriteCount: Int,
        recommendMusics: List<MusicRecommend>,
        discoveryJson: String
    ) {
        // The four writes are separate edit transactions in this order, so observeSnapshot
        // collectors can see the new home data before the recommend and discovery values arrive.
        // The favorite count is written but never read by this class.
        val dataStore = userDataStoreManager.getCurrentDataStore().first()
        saveHomeData(dataStore, homeData)
        saveMusicFavoriteCount(dataStore, favoriteCount)
        saveMusicRecommendData(dataStore, recommendMusics)
        // discoveryJson is stored as given with no check. If it is not a JSON list,
        // observeMusicHomeDiscovery later reads it as an empty list.
        saveMusicHomeDiscovery(dataStore, discoveryJson)
    }

    override suspend fun writeHomeData(data: List<MusicHomeData>) {
        val dataStore = userDataStoreManager.getCurrentDataStore().first()
        saveHomeData(dataStore, data)
    }

    // Unparseable JSON yields an empty list; a non-list result yields a new empty ArrayList.
    private fun observeHomeData(dataStore: DataStore<Preferences>): Flow<List<MusicHomeData>> {
        return dataStore.data.map { preferences ->
            val dataJson = preferences[stringPreferencesKey("music_home_data")]
            when {
                !dataJson.isNullOrEmpty() -> runCatching {
                    // The as? cast only checks that the result is a List; it does not verify the
                    // element types.
                    gson.fromJson<Any?>(
                        dataJson,
                        ParameterizedTypeImpl(MusicHomeData::class.java)
                    ) as? List<MusicHomeData> ?: ArrayList()
                }.getOrDefault(emptyList())

                else -> emptyList()
            }
        }
    }

    private fun observeMusicHomeDiscovery(dataStore: DataStore<Preferences>): Flow<List<HashMap<String, Any?>>> {
        return dataStore.data.map { preferences ->
            val discoveryJson = preferences[stringPreferencesKey("music_home_discovery")]
            when {
                !discoveryJson.isNullOrEmpty() -> runCatching {
                    // Entries stay generic HashMap<String, Any?> values, so nested numbers decoded
                    // through Gson's untyped path come back as Double.
                    gson.fromJson<Any?>(
                        discoveryJson,
                        ParameterizedTypeImpl(HashMap::class.java)
                    ) as? List<HashMap<String, Any?>> ?: ArrayList()
                }.getOrDefault(emptyList())

                else -> emptyList()
            }
        }
    }

    private fun observeMusicRecommendData(dataStore: DataStore<Preferences>): Flow<List<MusicRecommend>> {
        return dataStore.data.map { preferences ->
            val recommendJson = preferences[stringPreferencesKey("music_recommend_data")]
            when {
                !recommendJson.isNullOrEmpty() -> runCatching {
                    gson.fromJson<Any?>(
                        recommendJson,
                        ParameterizedTypeImpl(MusicRecommend::class.java)
                    ) as? List<MusicRecommend> ?: ArrayList()
                }.getOrDefault(emptyList())

                else -> emptyList()
            }
        }
    }

    private suspend fun saveHomeData(
        dataStore: DataStore<Preferences>,
        data: List<MusicHomeData>
    ) {
        // edit suspends until the new value is persisted, and each active dataStore.data collector
        // then re-runs its decoding.
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey("music_home_data")] = gson.toJson(data)
        }
    }

    private suspend fun saveMusicRecommendData(
        dataStore: DataStore<Preferences>,
        data: List<MusicRecommend>
    ) {
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey("music_recommend_data")] = gson.toJson(data)
        }
    }

    private suspend fun saveMusicFavoriteCount(
        dataStore: DataStore<Preferences>,
        count: Int
    ) {
        // Overwrites any earlier count; zero and negative values are stored unchanged.
        dataStore.edit { prefs ->
            prefs[intPreferencesKey("music_favorite_count")] = count
        }
    }

    private suspend fun saveMusicHomeDiscovery(
        dataStore: DataStore<Preferences>,
        data: String
    ) {
        // An empty string is stored as is and reads back as an empty list, because of the
        // isNullOrEmpty check.
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey("music_home_discovery")] = data
        }
    }
}
