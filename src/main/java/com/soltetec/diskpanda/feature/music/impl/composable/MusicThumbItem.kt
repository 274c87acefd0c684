/*
 * Renders one music entry as a square cover above a one-line title and a one-line artist and album
 * line, with the whole column reacting to tap and long press. The playing flag is turned into a
 * chrome object whose two flags decide the cover border, the dimmed overlay with a playing icon,
 * and part of the title colour. The isCurrent flag only changes the title colour, and it takes
 * priority over the others.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText

/**
 * 单个音乐项：封面、标题、艺人 - 专辑，支持 "当前/选中/播放中" 视觉态。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MusicThumbItem(
    name: String,
    shareType: FileShareType,
    poster: String,
    artist: String,
    album: String,
    position: Int,
    isCurrent: Boolean,
    moreClick: () -> Unit,
    itemClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false,
) {
    // Keyed on isPlaying, so the chrome is rebuilt only when that flag changes; both selected and
    // showCoverPlayingOverlay below are read from it.
    val chrome = remember(isPlaying) { MusicPlayingChrome.from(playing = isPlaying) }
    // Blank parts are dropped so no stray separator appears: artist "A" with a blank album gives
    // "A", both set gives "A - B", and both blank gives an empty string.
    val subtitle = remember(artist, album) {
        buildList {
            if (!artist.isBlank()) add(artist)
            if (!album.isBlank()) add(album)
        }.joinToString(separator = " - ")
    }
    // The int form of RoundedCornerShape is a percentage, so corners are 10% of the size; the same
    // shape is used for clip and border so the border follows the clipped corners.
    val shape = RoundedCornerShape(10)
    // The click handler sits on the outer column, so a long press anywhere on the cover or text
    // calls moreClick and a tap calls itemClick.
    Column(
        modifier = modifier
            .combinedClickable(onLongClick = moreClick, onClick = itemClick),
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the cover a square as wide as the column; the
        // primary-colour border is added only when the chrome is selected.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(shape)
                .then(
                    if (chrome.selected)
                        Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape)
                    else Modifier,
                ),
        ) {
            // 封面
            FileIcon(
                name,
                shareType,
                false,
                poster,
                !poster.isBlank(),
                false,
                Modifier.fillMaxSize(),
                true,
            )
            // Drawn after FileIcon in the same Box, so the 35% black layer stacks on the cover and
            // the 36dp icon is centred on top of it.
            if (chrome.showCoverPlayingOverlay) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.35f), RectangleShape),
                )
                ImmutableImage(
                    resId = R.mipmap.ic_music_playing,
                    modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.Center),
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        // Colour priority: isCurrent uses the error colour, otherwise selected uses primary,
        // otherwise the secondary text colour.
        BodyText(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            color = if (isCurrent) MaterialTheme.colorScheme.error
            else if (chrome.selected) MaterialTheme.colorScheme.primary
            else FebTheme.colors.secondaryText,
        )
        // An empty subtitle is still composed, so the text slot stays in place when both artist
        // and album are blank.
        LabelLightText(
            text = subtitle,
            maxLines = 1,
        )
    }
}
