/*
 * Caches music screen data in a Preferences DataStore so it can be read back as flows. Each save
 * function writes one value under a fixed key, mostly as a Gson JSON string, and each get function
 * maps the store's data flow back to a typed value. A save and its getter are linked only by the
 * key name string, so both must use the same literal. Getters fall back to zero counts or empty
 * lists when a key is absent or empty, and when parsing it throws.
 */
package com.soltetec.diskpanda.compose.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.compose.ui.music.AllMusicCount
import com.soltetec.diskpanda.compose.ui.music.MusicRecommend
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.toJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own: every function builds its key on each call, and the caller passes in
 * the DataStore.
 */
object DataStoreUtils {
    suspend fun saveAllMusicCount(dataStore: DataStore<Preferences>, count: AllMusicCount) {

        // This key name must match the one in getAllMusicCount, or the saved counts are never read
        // back.
        val allMusicCount = stringPreferencesKey("all_music_count")
        // edit applies the change as one transaction and suspends until it is written, so each
        // save finishes before the caller resumes.
        dataStore.edit { preferences ->
            preferences[allMusicCount] = count.toJson()
        }
    }

    suspend fun saveHomeData(dataStore: DataStore<Preferences>, data: List<MusicHomeData>) {

        val musicHomeData = stringPreferencesKey("music_home_data")
        dataStore.edit { preferences ->
            preferences[musicHomeData] = GSON.toJson(data)
        }
    }

    suspend fun saveMusicRecommendData(
        dataStore: DataStore<Preferences>,
        data: List<MusicRecommend>
    ) {
        // The key text is "music_recommend_data"; getMusicRecommendData uses the same text under
        // the same variable name.
        val musicRecomendData = stringPreferencesKey("music_recommend_data")
        dataStore.edit { preferences ->
            preferences[musicRecomendData] = GSON.toJson(data)
        }
    }

    suspend fun saveMusicFavoriteCount(
        dataStore: DataStore<Preferences>,
        count: Int
    ) {
        // Stored as a native int rather than JSON, so getMusicFavoriteCount needs no parsing.
        val musicFavoriteCount = intPreferencesKey("music_favorite_count")
        dataStore.edit { preferences ->
            preferences[musicFavoriteCount] = count
        }
    }

    suspend fun saveMusicHomeDiscovery(
        dataStore: DataStore<Preferences>,
        data: String
    ) {
        // The string is stored as passed in, with no serialization here, but getMusicHomeDiscovery
        // parses it as a JSON list, so callers must pass JSON in that shape.
        val musicHomeDiscovery = stringPreferencesKey("music_home_discovery")
        dataStore.edit { preferences ->
            preferences[musicHomeDiscovery] = data
        }
    }

    suspend fun saveMusicStationFiles(
        dataStore: DataStore<Preferences>,
        data: List<FilePreviewModel>
    ) {
        val musicStationFiles = stringPreferencesKey("music_station_files")
        dataStore.edit { preferences ->
            preferences[musicStationFiles] = GSON.toJson(data)
        }
    }

    /**
     * dataStore.data emits again whenever the stored preferences change, so the JSON is parsed
     * again on each emission.
     */
    fun getAllMusicCount(dataStore: DataStore<Preferences>): Flow<AllMusicCount> {
        val allMusicCount = stringPreferencesKey("all_music_count")
        return dataStore.data.map { preferences ->
            if (preferences[allMusicCount]?.isNotEmpty() == true) {
                // Reached only for a non-empty string; a null or "" value takes the else branch
                // instead.
                try {
                    GSON.fromJson(
                        preferences[allMusicCount],
                        AllMusicCount::class.java
                    )
                } catch (e: Exception) {
                    // A stored string that Gson cannot parse gives AllMusicCount(0, 0, 0) instead
                    // of an exception in the flow.
                    AllMusicCount(0, 0, 0)
                }
            } else {
                AllMusicCount(0, 0, 0)
            }
        }
    }

    fun getHomeData(dataStore: DataStore<Preferences>): Flow<List<MusicHomeData>> {
        val musicHomeData = stringPreferencesKey("music_home_data")
        return dataStore.data.map { preferences ->
            if (preferences[musicHomeData]?.isNotEmpty() == true) {
                try {
                    // The safe cast gives an empty list when the parsed result is not a List;
                    // element types are not checked at runtime.
                    GSON.fromJson<Any>(
                        preferences[musicHomeData],
                        ParameterizedTypeImpl(
                            MusicHomeData::class.java
                        )
                    ) as? List<MusicHomeData> ?: ArrayList()
                } catch (e: Exception) {
                    // Parse failures are swallowed here and reported downstream as an empty list.
                    emptyList();
                }
            } else {
                emptyList();
            }
        }
    }

    fun getMusicFavoriteCount(dataStore: DataStore<Preferences>): Flow<Int> {
        val musicFavoriteCount = intPreferencesKey("music_favorite_count")
        // A missing key reads as 0, so a count that was never saved looks the same as a saved
        // zero.
        return dataStore.data.map { preferences ->
            preferences[musicFavoriteCount] ?: 0
        }
    }

    fun getMusicHomeDiscovery(dataStore: DataStore<Preferences>): Flow<List<HashMap<String, Any>>> {
        val musicHomeDiscovery = stringPreferencesKey("music_home_discovery")
        return dataStore.data.map { preferences ->
            if (preferences[musicHomeDiscovery]?.isNotEmpty() == true) {
                try {
                    // Reads back the raw string written by saveMusicHomeDiscovery, with the same
                    // empty and failure fallbacks as the other list getters.
                    GSON.fromJson<Any>(
                        preferences[musicHomeDiscovery],
                        ParameterizedTypeImpl(
                            HashMap::class.java
                        )
                    ) as? List<HashMap<String, Any>> ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }

    fun getMusicRecommendData(dataStore: DataStore<Preferences>): Flow<List<MusicRecommend>> {
        val musicRecomendData = stringPreferencesKey("music_recommend_data")
        return dataStore.data.map { preferences ->
            if (preferences[musicRecomendData]?.isNotEmpty() == true) {
                try {
                    GSON.fromJson<Any>(
                        preferences[musicRecomendData],
                        ParameterizedTypeImpl(
                            MusicRecommend::class.java
                        )
                    ) as? List<MusicRecommend> ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }

    fun getMusicStationFiles(dataStore: DataStore<Preferences>): Flow<List<FilePreviewModel>> {
        val musicStationFiles = stringPreferencesKey("music_station_files")
        // Pairs with saveMusicStationFiles: the list is written with GSON.toJson and parsed here
        // the same way as the other list getters.
        return dataStore.data.map { preferences ->
            if (preferences[musicStationFiles]?.isNotEmpty() == true) {
                try {
                    GSON.fromJson<Any>(
                        preferences[musicStationFiles],
                        ParameterizedTypeImpl(
                            FilePreviewModel::class.java
                        )
                    ) as? List<FilePreviewModel> ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }
}
