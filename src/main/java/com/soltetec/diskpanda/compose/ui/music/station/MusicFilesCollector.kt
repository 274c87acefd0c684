/*
 * Passes each emitted file list downstream, but replaces an empty one with files fetched from the
 * server, which are first saved to the data store. MusicFilesFlow installs one of these on each
 * collection.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

import kotlinx.coroutines.flow.FlowCollector

class MusicFilesCollector(
    private val collector: FlowCollector<List<FilePreviewModel>>,
    private val dataStore: DataStore<Preferences>,
) : FlowCollector<List<FilePreviewModel>> {
    override suspend fun emit(value: List<FilePreviewModel>) {
        val list = value.ifEmpty {
            // 本地无缓存时从服务端拉取音频站文件并保存
            val result = Api.getMusicStationFiles(1).doRequest<JsonObject>()
            val json = result.get("list").toString()
            @Suppress("UNCHECKED_CAST")
            val filePreviewModels = runCatching {
                GSON.fromJson<Any>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
            }.getOrNull() ?: ArrayList<FilePreviewModel>()
            DataStoreUtils.saveMusicStationFiles(dataStore, filePreviewModels)
            filePreviewModels
        }
        collector.emit(list)

    }

}
