package com.soltetec.diskpanda.compose.ui.music.play

import android.content.ComponentName
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMusicInfoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import kotlinx.coroutines.launch

/**
 * The player as a bottom sheet destination: shows [MusicPlayScreen] for [musicFiles]. A music info
 * sent back by the search or the edit screen replaces the playing item's title, artist and cover
 * in the music service, as the player's view model does with it.
 */
@Composable
fun MusicPlayBottomScreen(
    navigator: DestinationsNavigator,
    searchMusicInfoRecipient: ResultRecipient<SearchMusicInfoScreenDestination, MusicInfo>,
    audioDetailRecipient: ResultRecipient<EditAudioDetailScreenDestination, MusicInfo>,
    musicFiles: MusicFiles,
) {
    val context = LocalContext.current
    val connection = remember {
        context.applicationContext.let {
            MusicServiceConnection.getInstance(it, ComponentName(it, MusicService::class.java))
        }
    }
    val scope = rememberCoroutineScope()
    val onMusicInfo: (NavResult<MusicInfo>) -> Unit = { result ->
        if (result is NavResult.Value) {
            val musicInfo = result.value
            scope.launch {
                connection.replaceCurrentInfo(musicInfo.title, musicInfo.artist, musicInfo.cover)
            }
        }
    }
    searchMusicInfoRecipient.onNavResult(onMusicInfo)
    audioDetailRecipient.onNavResult(onMusicInfo)

    MusicPlayScreen(musicFiles)
}
