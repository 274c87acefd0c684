/*
 * Fetches an audio playlist over the network on the IO dispatcher and turns each entry into a
 * FilePreviewModel linked to the parent item; paging loaders return empty lists.
 */
package com.soltetec.diskpanda.service.music.library

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 音乐模块 AudioList 歌单
 * 音频详情
 */
class AudioListMusicListSource(
    private val filePreviewModel: FilePreviewModel,
    private val fid: String?,
    private val fromUid: String?,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {


    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadFiles(): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            /**
             * AudioList 数据源
             */
            val audioListDataSource = networkDeps.musicOperations
            //前置条件
            val realUid = CurrentUserUidHolder.originalUid().getRealUid(fromUid)

            // A null fid or uid goes out as an empty string.
            val result =
                audioListDataSource.fetchAudioList(fid ?: "", realUid ?: "")
            result.file_list?.map {
                // Each entry is copied field by field through a fastjson string round trip into a
                // new FilePreviewModel.
                JSON.parseObject(JSON.toJSONString(it), FilePreviewModel::class.java).apply {
                    id = it.id
                    // Bare fid inside apply is the new model's property, so the source's own fid
                    // needs the qualified this; listFid keeps the playlist fid, and the following
                    // fields are copied from the parent.
                    listFid = this@AudioListMusicListSource.fid
                    fid = filePreviewModel.fid
                    fid_org = filePreviewModel.fid_org
                    from_uid = filePreviewModel.from_uid
                    is_music_list = filePreviewModel.is_music_list
                    share_fid = filePreviewModel.share_fid
                }
            } ?: ArrayList()
        }
    }

}
