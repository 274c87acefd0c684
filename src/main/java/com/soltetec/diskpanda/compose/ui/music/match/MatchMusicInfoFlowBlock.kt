/*
 * Looks up online metadata for a local music file by its title and artist, then emits exactly one
 * value into the flow: an InfoMatched pairing the entity, its model-converted info and the first
 * remote hit, or null when nothing usable came back.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.db.entity.toFilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MatchMusicData?>.matchMusicInfoFlowBlock(
    model: MatchMusicInfoViewModel,
    musicFileEntity: MusicFileEntity,
) {
    // A missing title or artist is sent as an empty string, so the search still runs.
    val musicTitle = musicFileEntity.title ?: ""
    val artist = musicFileEntity.artist ?: ""
    val data = Api.searchMusicInfoByTitleArtist(musicTitle, artist)

    val result: JsonObject = data.doRequest<JsonObject>()

    // The "list" field is turned back into JSON text so Gson can parse it as MusicInfo elements.
    val element = result["list"]
    val jsonString = element.toString()
    // A result that is not a list is treated like a failed parse
    val realList = runCatching {
        GSON.fromJson<Any>(
            jsonString,
            ParameterizedTypeImpl(MusicInfo::class.java)
        ) as? List<MusicInfo>
    }.getOrNull()
    // Only the first hit is used, and an empty list becomes null here.
    val musicInfo = (realList ?: ArrayList()).firstOrNull()
    if (musicInfo != null) {
        val infoMatched = MatchMusicData.InfoMatched(
            musicFileEntity,
            model.musicEntityToMusicInfo(musicFileEntity.toFilePreviewModel()),
            musicInfo
        )
        emit(infoMatched)
    } else {
        // Emitting null rather than nothing tells collectors the lookup finished without a match.
        emit(null)
    }
}
