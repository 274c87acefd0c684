package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.touchDelegate

@Composable
private fun MusicContentTop(
    isPlaying: Boolean,
    cover: String,
    title: String,
    artist: String,
    avatar: String,
    isSpinning: Boolean,
    useWeight: Boolean,
    isLight: Boolean,
    onCoverClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onTitleClick: () -> Unit,
    onEditClick: () -> Unit,
    onPosterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In light mode the spinning poster, the edit icon and the avatar are never shown, so
    // onPosterClick, onEditClick, onTitleClick and onAvatarClick never fire; every tap goes to
    // onCoverClick.
    if (isLight) {
        // Light mode: only the name block, the whole area is clickable
        Column(
            modifier = modifier
                .fillMaxWidth()
                .debouncedClickable { onCoverClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LightMusicNameContent(
                cover,
                title,
                artist,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
    } else {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // useWeight must only be true when this Column sits inside a parent with bounded
            // height, because weight(1f) makes the poster take the height the text rows leave
            // over; otherwise the poster is sized at three quarters of the available width.
            RotationPoster(
                cover,
                isSpinning,
                isPlaying,
                onPosterClick,
                if (useWeight) Modifier.weight(1f) else Modifier.fillMaxWidth(0.75f)
            )
            Spacer(Modifier.height(20.dp))
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                // With an empty title the row is still composed but holds nothing, so the 20dp
                // spacer above is the only gap before the artist line.
                if (title.isNotEmpty()) {
                    // weight(1f, fill = false) lets a long title shrink so the edit icon after it
                    // stays visible, while a short title keeps its natural width and the row stays
                    // centred.
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .debouncedClickable { onTitleClick() },
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(5.dp))
                    // The icon is 16dp, so touchDelegate is used for the edit tap instead of a
                    // plain clickable, separate from the title's own click.
                    Icon(
                        painter = painterResource(R.drawable.edit_48px),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .touchDelegate { onEditClick() },
                        tint = Color.White.copy(alpha = 0.8f)
                    )
                }
            }
            // isNotBlank, unlike the isNotEmpty check on the title, also hides an artist made only
            // of whitespace; the spacers around the artist row are dropped with it.
            if (artist.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .debouncedClickable { onAvatarClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(artist, avatar, Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = artist,
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                }
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

@Composable
internal fun MusicItem(
    name: String,
    cover: String,
    artist: String,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
) {
    // The clip comes before background so the highlight for the playing item has rounded corners,
    // and the padding comes after so it stays inside the highlight.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (isPlaying) Color.White.copy(alpha = 0.12f) else Color.Transparent)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover and the overlay share one clipped 40dp Box, so the darkening layer gets the
        // same rounded corners as the image.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // A failed or empty cover load falls back to the generic music file icon.
            RemoteImage(cover, Modifier.fillMaxSize(), error = R.mipmap.ic_music_file)
            if (isPlaying) {
                // Darken the cover and show the "playing" indicator on top
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.35f))
                )
                ImmutableImage(
                    R.mipmap.ic_music_playing,
                    Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            // maxLines = 1 keeps every row the same height whatever the name length; the playing
            // item is also shown in bold.
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = if (isPlaying) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1
            )
            if (artist.isNotBlank()) {
                Text(
                    text = artist,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}
