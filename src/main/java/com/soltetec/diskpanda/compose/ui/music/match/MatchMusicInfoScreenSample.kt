/*
 * Shows MainContent in light and dark previews, with fixed sample data and no-op callbacks.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.db.entity.MusicFileEntity

@Suppress("ktlint:standard:function-naming")
@Composable
@PreviewLightDark
private fun MatchMusicInfoScreenSample() {
    val music = MusicInfo(
        name = "下一站天后",
        picUrl = "https://img.example.com/cover.jpg",
        artists = "Twins",
        album = "Touch of Love",
        composer = "伍乐城",
        lyricist = "林夕",
        genre = "Pop",
        date = "2004-01-01",
        intro = "",
        description = ""
    )
    // All three entries use the same info as both current and replacement, so no field differs,
    // and each keeps select at its default false.
    val matchMusicList = listOf(
        MatchMusicData.InfoMatched(
            musicEntity = MusicFileEntity(),
            musicInfo = music,
            replaceMusicInfo = music
        ),
        MatchMusicData.InfoMatched(
            musicEntity = MusicFileEntity(),
            musicInfo = music,
            replaceMusicInfo = music
        ),
        MatchMusicData.InfoMatched(
            musicEntity = MusicFileEntity(),
            musicInfo = music,
            replaceMusicInfo = music
        )
    )
    // The total of 3 in Uploading equals the list size. Both callbacks are empty lambdas kept by
    // remember, so they stay the same instance across recompositions and do nothing when called.
    MainContent(
        uiState = MatchMusicInfoUiState.Success(matchMusicList, 1),
        saveMusicInfoState = SaveMusicInfoState.Uploading(1, 3),
        onAction = remember { { } },
        clearCache = remember { { } }
    )
}
