/*
 * Lays out the audio detail page for each AudioDetailUiState, with one body for portrait and one
 * for landscape. Both bodies show the same loading and error views and differ only in how the
 * Success parts are placed. Portrait stacks them in one scroll; landscape puts them side by side
 * in two independent scrolls. AudioDetailFileHeader and AudioDetailInfo are shared by both, and
 * isInLandscapeMode gives the orientation test for choosing between them.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.view.vm.AudioDetailUiState

/** Extra padding a host may provide around the audio detail body; none unless provided. */
internal val LocalWindowInsets = compositionLocalOf { PaddingValues(0.dp) }

/**
 * Reads LocalConfiguration, so callers recompose when the orientation changes. Any orientation
 * other than landscape, including undefined, gives false.
 */
@Composable
internal fun isInLandscapeMode(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Portrait layout of the audio detail page: file header, audio/music info and remark in one
 * scrolling column.
 */
@Composable
internal fun PortraitAudioDetailBody(
    isPlaying: Boolean,
    audioDetailUiState: AudioDetailUiState,
    context: Context,
    modifier: Modifier = Modifier,
) {
    when (audioDetailUiState) {
        // The caller's modifier goes to whichever branch is shown, so its size applies to the
        // loading and error views too.
        AudioDetailUiState.Loading -> LoadingContent(modifier)
        is AudioDetailUiState.Error -> AudioDetailErrorText(audioDetailUiState, modifier)
        is AudioDetailUiState.Success -> Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The padding comes after verticalScroll, so it sits inside the scrolled content and
            // scrolls with it.
            AudioDetailFileHeader(audioDetailUiState)
            Spacer(Modifier.height(16.dp))
            AudioDetailInfo(audioDetailUiState)
        }
    }
}

/**
 * Landscape layout of the audio detail page: the file header on the left and the audio/music info
 * on the right, each scrolling on its own.
 */
@Composable
internal fun LandscapeAudioDetailBody(
    isPlaying: Boolean,
    audioDetailUiState: AudioDetailUiState,
    context: Context,
    modifier: Modifier = Modifier,
) {
    when (audioDetailUiState) {
        AudioDetailUiState.Loading -> LoadingContent(modifier)
        is AudioDetailUiState.Error -> AudioDetailErrorText(audioDetailUiState, modifier)
        is AudioDetailUiState.Success -> Row(
            modifier = modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Both columns take weight 1f and split the width left after the 16dp gap evenly. Each
            // remembers its own scroll state, so scrolling one leaves the other where it is.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                AudioDetailFileHeader(audioDetailUiState)
            }
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                AudioDetailInfo(audioDetailUiState)
            }
        }
    }
}

@Composable
private fun AudioDetailErrorText(state: AudioDetailUiState.Error, modifier: Modifier) {
    // Vertical centring only shows when the caller's modifier makes the column taller than the
    // message.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        BodySecondText(state.msg)
    }
}

@Composable
private fun AudioDetailFileHeader(state: AudioDetailUiState.Success) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 40dp; the filename, share type and cover are passed on, and the
        // other arguments are fixed for this header.
        FileIcon(
            state.filename,
            state.fileShareType,
            false,
            state.cover,
            false,
            true,
            Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // maxLines = 1 keeps a long filename to one line, so the size and date below it stay
            // in place.
            BodyText(
                text = state.filename,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            LabelSecondText(state.fileSize)
            LabelSecondText(state.fileTime)
        }
    }
}

/**
 * Music card when scraped music data exists, otherwise the plain audio row; the remark follows.
 */
@Composable
private fun AudioDetailInfo(state: AudioDetailUiState.Success) {
    // Copied into a local so the null check smart-casts it for MusicInfoContent.
    val musicData = state.musicData
    if (musicData != null) {
        // The artist, album and lyric callbacks are empty, so those taps do nothing on this page.
        // The fifth info value is the duration.
        MusicInfoContent(
            data = musicData,
            info1 = state.codecName,
            info2 = state.channels,
            info3 = state.bitrate,
            info4 = state.sampleRate,
            info5 = state.duration,
            onArtistClick = {},
            onAlbumClick = {},
            onLyricClick = {},
        )
    } else {
        // Without music data only codec, channels, bitrate and sample rate are shown; the duration
        // appears only in the music card.
        AudioInfo(state.codecName, state.channels, state.bitrate, state.sampleRate, Modifier.fillMaxWidth())
    }
    // A whitespace-only remark counts as blank, and then the remark is hidden together with its
    // divider and spacing.
    if (state.remark.isNotBlank()) {
        Spacer(Modifier.height(16.dp))
        LineLight()
        Spacer(Modifier.height(12.dp))
        BodySecondText(state.remark, modifier = Modifier.fillMaxWidth())
    }
}
