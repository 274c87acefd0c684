/*
 * Replaces a matched track's metadata on the server and then locally. The work is wrapped in a
 * cold Flow, so nothing runs until the flow is collected. It emits one value once every step has
 * returned.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun MatchMusicInfoViewModel.replaceInfo(data: MatchMusicData): Flow<Any> = flow {
    when (data) {
        is MatchMusicData.FidMatched -> {
            // The cover is updated only when the replacement supplies one, and it is applied to
            // the original track's fid, not the replacement's.
            if (data.replaceMusicInfo.cover.isNotEmpty()) {
                updateCover(data.replaceMusicInfo.cover, data.musicInfo.fid)
            }
            // For a fid match, the server is given both fids, while the info branch below sends
            // each field separately.
            doRequest(
                Api.similarMusicReplace(
                    data.musicInfo.fid,
                    data.replaceMusicInfo.fid
                )
            )
            // The local save runs only after doRequest returns.
            saveMusicInfo(data.replaceMusicInfo, data.musicEntity)
        }

        is MatchMusicData.InfoMatched -> {
            if (data.replaceMusicInfo.cover.isNotEmpty()) {
                updateCover(data.replaceMusicInfo.cover, data.musicInfo.fid)
            }
            doRequest(
                Api.saveMusicInfo(
                    data.musicInfo.fid,
                    data.replaceMusicInfo.title,
                    data.replaceMusicInfo.artist,
                    data.replaceMusicInfo.album,
                    data.replaceMusicInfo.track,
                    data.replaceMusicInfo.composer,
                    data.replaceMusicInfo.lyricist,
                    data.replaceMusicInfo.releaseDate,
                    data.replaceMusicInfo.disc,
                    data.replaceMusicInfo.genre
                )
            )
            saveMusicInfo(data.replaceMusicInfo, data.musicEntity)

        }
    }
    emit("")
}
