/*
 * Caches music screen data in a Preferences DataStore, with a getter that maps the store's data
 * flow to parsed values and a suspend saver that writes through edit for each category. Lists and
 * the overall count are kept as JSON strings under fixed keys, while the favorite count is a plain
 * int. Getters return empty lists or zero counts when a key is missing or empty, or when its JSON
 * fails to parse, so collectors get a fallback instead of an exception. Each getter and saver
 * repeat the same key literal, and a save only reaches the matching flow if the two match exactly.
 */
package com.soltetec.diskpanda.feature.music.impl.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.core.common.serialization.toJson
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCount
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 音乐数据DataStore存储管理
 */
object MusicDataStorePreferences {
    
    // 首页数据
    fun getHomeData(dataStore: DataStore<Preferences>): Flow<List<MusicHomeData>> {
        // The flow maps every emission of dataStore.data, so it re-emits when any preference in
        // the store changes, not only this key.
        val musicHomeDataKey = stringPreferencesKey("music_home_data")
        return dataStore.data.map { preferences ->
            val jsonString = preferences[musicHomeDataKey] ?: ""
            // A missing key and a stored empty string both end here without calling Gson.
            if (jsonString.isNotEmpty()) {
                try {
                    // The result is checked with as? against List only, so element types are not
                    // verified, and a non-list result becomes an empty ArrayList.
                    val type = ParameterizedTypeImpl(MusicHomeData::class.java)
                    (FebBoxGsonHolder.instance.fromJson<Any>(jsonString, type) as? List<MusicHomeData>) ?: ArrayList()
                } catch (e: Exception) {
                    // Any parse failure, such as malformed JSON, is swallowed and yields emptyList
                    // rather than reaching the collector.
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }
    
    /**
     * The whole list is serialized and replaces the previous value, and an empty list is written
     * as JSON text, not removed.
     */
    suspend fun saveHomeData(dataStore: DataStore<Preferences>, data: List<MusicHomeData>) {
        val musicHomeDataKey = stringPreferencesKey("music_home_data")
        dataStore.edit { preferences ->
            preferences[musicHomeDataKey] = FebBoxGsonHolder.instance.toJson(data)
        }
    }
    
    // 发现数据
    fun getMusicHomeDiscovery(dataStore: DataStore<Preferences>): Flow<List<Any>> {
        val discoveryKey = stringPreferencesKey("music_home_discovery")
        return dataStore.data.map { preferences ->
            val jsonString = preferences[discoveryKey] ?: ""
            if (jsonString.isNotEmpty()) {
                try {
                    // HashMap is passed as the element class, so entries come back as maps behind
                    // the List<Any> return type.
                    val type = ParameterizedTypeImpl(HashMap::class.java)
                    (FebBoxGsonHolder.instance.fromJson<Any>(jsonString, type) as? List<Any>) ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }
    
    /**
     * The string is stored exactly as given without validation, so it yields entries only if the
     * caller passes JSON array text, and anything else reads back as an empty list.
     */
    suspend fun saveMusicHomeDiscovery(dataStore: DataStore<Preferences>, data: String) {
        val discoveryKey = stringPreferencesKey("music_home_discovery")
        dataStore.edit { preferences ->
            preferences[discoveryKey] = data
        }
    }
    
    // 推荐列表数据
    fun getMusicRecommendData(dataStore: DataStore<Preferences>): Flow<List<MusicRecommend>> {
        val recommendKey = stringPreferencesKey("music_recommend_data")
        return dataStore.data.map { preferences ->
            val jsonString = preferences[recommendKey] ?: ""
            if (jsonString.isNotEmpty()) {
                try {
                    // The element class decides what each parsed entry becomes, and the same
                    // unchecked List cast as in the home data getter applies.
                    val type = ParameterizedTypeImpl(MusicRecommend::class.java)
                    (FebBoxGsonHolder.instance.fromJson<Any>(jsonString, type) as? List<MusicRecommend>) ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }
    
    suspend fun saveMusicRecommendData(dataStore: DataStore<Preferences>, data: List<MusicRecommend>) {
        val recommendKey = stringPreferencesKey("music_recommend_data")
        dataStore.edit { preferences ->
            preferences[recommendKey] = FebBoxGsonHolder.instance.toJson(data)
        }
    }
    
    // 全部音乐数量数据
    fun getAllMusicCount(dataStore: DataStore<Preferences>): Flow<AllMusicCount> {
        val countKey = stringPreferencesKey("all_music_count")
        return dataStore.data.map { preferences ->
            val jsonString = preferences[countKey] ?: ""
            if (jsonString.isNotEmpty()) {
                try {
                    // A single object is parsed directly with its class, with no list wrapper.
                    FebBoxGsonHolder.instance.fromJson(jsonString, AllMusicCount::class.java)
                } catch (e: Exception) {
                    // Parse failure and a missing key both give the same all-zero count, so
                    // readers cannot tell them apart.
                    AllMusicCount(0, 0, 0)
                }
            } else {
                AllMusicCount(0, 0, 0)
            }
        }
    }
    
    suspend fun saveAllMusicCount(dataStore: DataStore<Preferences>, count: AllMusicCount) {
        val countKey = stringPreferencesKey("all_music_count")
        // The value is written with the toJson extension rather than the holder instance used by
        // the list savers.
        dataStore.edit { preferences ->
            preferences[countKey] = count.toJson()
        }
    }

    // 音乐站点文件
    fun getMusicStationFiles(dataStore: DataStore<Preferences>): Flow<List<FilePreviewModel>> {
        val key = stringPreferencesKey("music_station_files")
        return dataStore.data.map { preferences ->
            val json = preferences[key] ?: ""
            if (json.isNotEmpty()) {
                try {
                    val type = ParameterizedTypeImpl(FilePreviewModel::class.java)
                    (FebBoxGsonHolder.instance.fromJson<Any>(json, type) as? List<FilePreviewModel>) ?: ArrayList()
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }

    suspend fun saveMusicStationFiles(dataStore: DataStore<Preferences>, data: List<FilePreviewModel>) {
        val key = stringPreferencesKey("music_station_files")
        // The full file list replaces the previous entry in one edit.
        dataStore.edit { it[key] = FebBoxGsonHolder.instance.toJson(data) }
    }

    // 收藏数量
    fun getMusicFavoriteCount(dataStore: DataStore<Preferences>): Flow<Int> {
        val key = intPreferencesKey("music_favorite_count")
        // Stored as an int key with no JSON, and an absent value reads as 0.
        return dataStore.data.map { preferences -> preferences[key] ?: 0 }
    }

    /**
     * Overwrites the count directly, and any Int, including negatives, is stored unchanged.
     */
    suspend fun saveMusicFavoriteCount(dataStore: DataStore<Preferences>, count: Int) {
        val key = intPreferencesKey("music_favorite_count")
        dataStore.edit { it[key] = count }
    }
}
