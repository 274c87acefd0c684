/*
 * Fetches an audio playlist over the network on the IO dispatcher and returns its entries as
 * FilePreviewModel items linked to the parent item; as a FilesSource it offers only loadFiles.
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
 */
class AudioListSource(
    private val filePreviewModel: FilePreviewModel,
    private val fid: String?,
    private val fromUid: String?,
    private val networkDeps: MusicListNetworkDeps,
) : FilesSource() {


    override suspend fun loadFiles(): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            /**
             * AudioList 数据源
             */
            val audioListDataSource = networkDeps.musicOperations
            //前置条件
            val realUid = CurrentUserUidHolder.originalUid().getRealUid(fromUid)

            val result =
                audioListDataSource.fetchAudioList(fid ?: "", realUid ?: "")
            // A null file_list yields an empty ArrayList; each entry is copied into a new
            // FilePreviewModel via a fastjson round trip.
            result.file_list?.map {
                JSON.parseObject(JSON.toJSONString(it), FilePreviewModel::class.java).apply {
                    id = it.id
                    // listFid takes this source's fid via the qualified this, since bare fid here
                    // is the new model's field, which is then set to the parent's fid.
                    listFid = this@AudioListSource.fid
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
