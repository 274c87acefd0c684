/*
 * Shows a playback panel driven by a shared music service connection, whose connection,
 * now-playing and playback-state flows are read as Compose state. Once the connection reports
 * connected, the given files are pushed to the service, and the effect runs again whenever either
 * key changes. The panel keeps no playback state of its own: what it shows comes from the flows,
 * and taps call into the connection or its player.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import android.content.ComponentName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection

/**
 * The player sheet for [musicFiles]: hands the files to the music service to play (an Empty value
 * keeps what is playing) and shows the playing track's title and artist with the previous,
 * play/pause and next controls.
 */
@Composable
fun MusicPlayScreen(musicFiles: MusicFiles) {
    val context = LocalContext.current
    // remember keeps one connection lookup across recompositions, and it is made with the
    // application context rather than this screen's own context.
    val connection = remember {
        context.applicationContext.let {
            MusicServiceConnection.getInstance(it, ComponentName(it, MusicService::class.java))
        }
    }
    // A new value from any of these three flows recomposes this function, which is how the title,
    // artist and play icon follow the service.
    val isConnected by connection.isConnected.collectAsState()
    val nowPlaying by connection.nowPlaying.collectAsState()
    val playbackState by connection.playbackState.collectAsState()

    // The files are sent once the service is connected; before that the command would be dropped.
    LaunchedEffect(musicFiles, isConnected) {
        // If isConnected goes false and then true, the effect runs again and sends the files at
        // that point.
        if (isConnected && musicFiles !is MusicFiles.Empty) {
            connection.sendCommendToPlay(musicFiles)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null title or artist becomes an empty string, so the text rows still render before
        // anything is playing.
        BodyMainText(
            text = nowPlaying.mediaMetadata.title?.toString() ?: "",
            textAlign = TextAlign.Center,
            maxLines = 2,
            isBold = true
        )
        BodyMainText(
            text = nowPlaying.mediaMetadata.artist?.toString() ?: "",
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // player can be null, for example before connecting, and then the safe call makes the
            // tap do nothing.
            ImmutableImage(
                R.mipmap.ic_last_music,
                Modifier.clickable { connection.player?.seekToPrevious() }
            )
            // The icon comes from the reported playbackState, so it changes when the service
            // reports the new state, not at the moment of the tap.
            ImmutableImage(
                if (playbackState.isPlaying) R.mipmap.ic_music_pause else R.mipmap.ic_music_play,
                Modifier
                    .size(48.dp)
                    .clickable { connection.togglePlayBack() }
            )
            // This uses the same null-safe player call as the previous button.
            ImmutableImage(
                R.mipmap.ic_next_music,
                Modifier
                    .size(48.dp)
                    .clickable { connection.player?.seekToNext() }
            )
        }
    }
}
