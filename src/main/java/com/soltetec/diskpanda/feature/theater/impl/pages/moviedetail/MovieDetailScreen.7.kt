package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys

@Composable
fun TrailerContent(
    itemClick: (Trailer) -> Unit,
    youtubeClick: (Trailer) -> Unit,
    trailerList: List<Trailer>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText("Trailer", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Trailers are keyed by their url so the row keeps stable item identity.
            itemsWithStableKeys(trailerList, { _, item -> item.url }) { item ->
                TrailerItem(
                    trailerImageUrl = item.img ?: "",
                    onTrailerClick = { itemClick(item) },
                    modifier = Modifier
                        .width(200.dp)
                        .clickable { youtubeClick(item) }
                )
            }
        }
    }
}

@Composable
private fun TrailerItem(
    trailerImageUrl: String,
    onTrailerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .aspectRatio(1.75f)
            .clip(MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        RemoteImage(
            trailerImageUrl,
            Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container)
        )
        // Drawn after the image so the play button stays on top of the thumbnail.
        ImmutableImage(
            R.mipmap.ic_play_button,
            Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
        // This inner clickable sits on top of the card's own clickable, so a tap on the icon
        // invokes onTrailerClick (itemClick) and not the card's youtubeClick.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, bottom = 8.dp)
                .align(Alignment.BottomStart)
                .clickable(onClick = onTrailerClick)
        ) {
            ImmutableImage(R.mipmap.ic_youtube_icon, Modifier.size(22.dp, 16.dp))
        }
    }
}

@Composable
fun getMediaCommentBgColor(): Color {
    if (isSystemInDarkTheme()) {
        // 0x1A alpha is 26 of 255, about 10% white, so the dark background shows through.
        return Color(0x1AFFFFFF)
    }
    return Color(0xFFF7F8FA)
}

@Composable
fun getMediaTextColor(): Color {
    if (isSystemInDarkTheme()) {
        return Color.White
    }
    return Color.Black
}
