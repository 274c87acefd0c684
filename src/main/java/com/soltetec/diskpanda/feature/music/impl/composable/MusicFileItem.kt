/*
 * Renders music file rows for three item types (album detail, station and tag detail), each in a
 * list layout and a thumbnail layout. Each public entry point only turns its item into plain
 * values: a display name with a file-name fallback, empty strings for nullable text, and an error
 * flag set when error == 1. It then calls a shared row or thumbnail composable. The list row
 * builds the subtitle, picks colors from the error and playing state, and keeps the more action
 * reachable by long press and by its icon button.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DownloadStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem

/**
 * 列表模式的音乐文件行（专辑详情）。
 */
@Composable
fun MusicFileListItem(
    item: MusicAlbumDetailFileItem,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The album item's title is used as a non-null String, so only a blank title falls back to
    // fileName. For example, "  " shows the file name instead.
    MusicFileRow(
        name = item.title.ifBlank { item.fileName },
        thumb = item.thumb,
        artist = item.artist,
        album = item.album,
        downloadStatus = item.downloadStatus,
        playing = item.playing,
        hasError = item.error == 1,
        onClick = onClick,
        onMoreClick = onMoreClick,
        modifier = modifier,
    )
}

/**
 * 列表模式的音乐文件行（电台）。
 */
@Composable
fun MusicFileListItem(
    item: MusicStationFileItem,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Station fields are nullable. A null or blank title falls back to the file name, and a null
    // file name shows as "".
    MusicFileRow(
        name = item.title.takeIf { !it.isNullOrBlank() } ?: item.fileName.orEmpty(),
        thumb = item.thumb.orEmpty(),
        artist = item.artist.orEmpty(),
        album = item.album.orEmpty(),
        downloadStatus = item.downloadStatus,
        playing = item.playing,
        hasError = item.error == 1,
        onClick = onClick,
        onMoreClick = onMoreClick,
        modifier = modifier,
    )
}

/**
 * 缩略图模式的音乐文件项（专辑详情）。
 */
@Composable
fun MusicFileThumbItem(
    item: MusicAlbumDetailFileItem,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional, so they must stay in the order of MusicThumbItem's parameters.
    // Moving one shifts its meaning without any named check.
    MusicThumbItem(
        item.title.ifBlank { item.fileName },
        FileShareType.EMPTY,
        item.thumb,
        item.artist,
        item.album,
        0,
        item.error == 1,
        onMoreClick,
        // Errored items (error == 1) ignore taps; the more action still works.
        { if (item.error != 1) onClick() },
        modifier.fillMaxWidth(),
        isPlaying = item.playing,
    )
}

/**
 * 缩略图模式的音乐文件项（电台）。
 */
@Composable
fun MusicFileThumbItem(
    item: MusicStationFileItem,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same name fallback as the station list row, and the same rule that errored items
    // ignore taps but not the more action.
    MusicThumbItem(
        item.title.takeIf { !it.isNullOrBlank() } ?: item.fileName.orEmpty(),
        FileShareType.EMPTY,
        item.thumb.orEmpty(),
        item.artist.orEmpty(),
        item.album.orEmpty(),
        0,
        item.error == 1,
        onMoreClick,
        { if (item.error != 1) onClick() },
        modifier.fillMaxWidth(),
        isPlaying = item.playing,
    )
}

/**
 * 列表模式的音乐文件行（标签详情）。
 */
@Composable
fun MusicFileListItem(
    item: MusicTagDetailFileItem,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same conversion as the station row. Tag items are also read as nullable, so a null title
    // falls back to the file name and then to "".
    MusicFileRow(
        name = item.title.takeIf { !it.isNullOrBlank() } ?: item.fileName.orEmpty(),
        thumb = item.thumb.orEmpty(),
        artist = item.artist.orEmpty(),
        album = item.album.orEmpty(),
        downloadStatus = item.downloadStatus,
        playing = item.playing,
        hasError = item.error == 1,
        onClick = onClick,
        onMoreClick = onMoreClick,
        modifier = modifier,
    )
}

/**
 * 缩略图模式的音乐文件项（标签详情）。
 */
@Composable
fun MusicFileThumbItem(
    item: MusicTagDetailFileItem,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tap guard is built here rather than inside MusicThumbItem, so any new thumbnail caller
    // must add it itself.
    MusicThumbItem(
        item.title.takeIf { !it.isNullOrBlank() } ?: item.fileName.orEmpty(),
        FileShareType.EMPTY,
        item.thumb.orEmpty(),
        item.artist.orEmpty(),
        item.album.orEmpty(),
        0,
        item.error == 1,
        onMoreClick,
        { if (item.error != 1) onClick() },
        modifier.fillMaxWidth(),
        isPlaying = item.playing,
    )
}

/**
 * Shared list row. It takes only plain values, so each item type has to map its own fields and
 * work out hasError before calling it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MusicFileRow(
    name: String,
    thumb: String,
    artist: String,
    album: String,
    downloadStatus: Int,
    playing: Boolean,
    hasError: Boolean,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 艺术家和专辑拼成副标题
    val subtitle = remember(artist, album) {
        // Examples: artist "A" with album "B" gives "A - B"; "A" with a blank album gives "A";
        // both blank give "", which the subtitle text then replaces.
        buildList {
            // isBlank also skips whitespace-only values, so "  " never produces a dangling " - ".
            if (!artist.isBlank()) add(artist)
            if (!album.isBlank()) add(album)
        }.joinToString(separator = " - ")
    }
    // Read once here so the title and the subtitle use the same primary color; the subtitle
    // applies it at 0.8 alpha.
    val primaryColor = MaterialTheme.colorScheme.primary

    // A long press opens the more action; errored items (error == 1) ignore taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .combinedClickable(onLongClick = onMoreClick, onClick = { if (!hasError) onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clips the icon to the same 8 dp corners as the row, at a fixed 40 dp square.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            // The thumbnail flag is worked out as !thumb.isBlank(), so an empty or whitespace
            // thumb tells FileIcon there is no thumbnail.
            FileIcon(
                name,
                FileShareType.EMPTY,
                false,
                thumb,
                !thumb.isBlank(),
                false,
                Modifier.fillMaxSize(),
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the text column all the width left after the icon, the status and the
        // button, so long text ellipsizes instead of pushing them off.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The color checks run in order: error first, then playing, then normal. An errored
            // item that is playing shows the error color.
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (hasError) {
                        MaterialTheme.colorScheme.error
                    } else if (playing) {
                        primaryColor
                    } else {
                        FebTheme.colors.primaryText
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Spacer(modifier = Modifier.height(2.dp))

            // The subtitle's color depends only on playing. An errored item that is playing gets
            // an error-colored title above a primary-tinted subtitle.
            Text(
                text = if (subtitle.isBlank()) "Unknown Artist" else subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (playing) primaryColor.copy(alpha = 0.8f) else FebTheme.colors.secondaryText,
                    fontSize = 12.sp,
                ),
            )
        }

        // The raw downloadStatus integer is passed straight through; the row does not interpret
        // it.
        DownloadStatus(downloadStatus, Modifier.size(20.dp))

        Spacer(modifier = Modifier.width(8.dp))

        // The button calls onMoreClick even for errored items, the same as the row's long press.
        // Only the plain tap is blocked by hasError.
        IconButton(onClick = onMoreClick) {
            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
        }
    }
}
