/*
 * Builds one recent-file row for the widget list. It derives the title, artist and thumbnail with
 * fallbacks, marks the row when it matches the now-playing model, and wires its tap to
 * PlayItemClickAction.
 */
package com.soltetec.diskpanda.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.padding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetPlaybackState
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository

@Composable
internal fun RecentFileItemContent(
    model: FilePreviewModel,
    filePreviewModel: FilePreviewModel?,
    playbackState: State<MusicWidgetPlaybackState>,
    repository: MusicPlayWidgetRepository,
    recentFiles: State<List<FilePreviewModel>>
) {
    // A null title makes the safe call yield null, which is not false, so null and blank titles
    // both fall back to file_name, then to an empty string.
    val recentTitle = if (model.title?.isNullOrBlank() == false) {
        model.title.toString()
    } else {
        model.file_name ?: ""
    }
    val artist = model.artist ?: ""
    val thumb = model.thumb ?: ""

    // Needs both a matching fid and active playback; the highlight below needs only the fid, so a
    // paused current track stays highlighted but shows as not playing.
    val isPlaying =
        (filePreviewModel?.fid == model.fid) && playbackState.value.isPlaying

    val onClick = PlayItemClickAction(
        filePreviewModel = filePreviewModel,
        item = model,
        repository = repository,
        playbackState = playbackState,
        recentFiles = recentFiles
    )
    var modifier: GlanceModifier = GlanceModifier
    if (filePreviewModel?.fid == model.fid) {
        modifier =
            modifier.background(ImageProvider(R.drawable.app_widget_playing_bg_shape))
    }

    AppWidgetMusicItem(
        title = recentTitle,
        artist = artist,
        poster = thumb,
        isPlaying = isPlaying,
        itemClick = { onClick() },
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp)
    )

}
