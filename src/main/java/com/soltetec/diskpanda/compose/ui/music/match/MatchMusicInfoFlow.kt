/*
 * Looks up a similar-music match for one local music file and emits either a match or null. It
 * builds the request map from the file's fid, sends it off the main thread through
 * matchMusicInfoRequest, parses the response's list field into preview models and uses only the
 * first one. A match pairs the local file's info with the matched model's info, both built by the
 * view model.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.db.entity.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend inline fun FlowCollector<MatchMusicData?>.matchMusicInfoFlow(musicFileEntity: MusicFileEntity,viewModel: MatchMusicInfoViewModel) {
    val map = Api.similarMusic(musicFileEntity.fid.toString())
    // withContext supplies the CoroutineScope receiver that matchMusicInfoRequest needs. The two
    // nulls mean no cache mode or key is set.
    val json = withContext(Dispatchers.IO) {
        matchMusicInfoRequest(map, null, null)
    }
    val result = json["list"]
    @Suppress("UNCHECKED_CAST")
    val fileList = runCatching {
        GSON.fromJson<Any?>(result.toString(), ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
    }.getOrNull().orEmpty()
    val model = fileList.firstOrNull()
    if (model == null) {
        emit(null)
    } else {
        emit(
            MatchMusicData.FidMatched(
                musicEntity = musicFileEntity,
                musicInfo = viewModel.musicEntityToMusicInfo(
                    musicFileEntity.toFilePreviewModel()
                ),
                replaceMusicInfo = viewModel.musicEntityToMusicInfo(
                    model
                )
            )
        )
    }
}
