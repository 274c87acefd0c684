/*
 * Shows an artist's albums as a scrolling grid, fed by a state flow from the view model, and
 * redraws whenever that flow emits a new list. Each cell is a card with a square poster, a
 * one-line title and a one-line subtitle that joins the artist name with a pluralised song count.
 * Taps go through a debounced click to the caller's album callback, and the back action is handed
 * straight to the scaffold. The poster composable is internal, so other screens in the module can
 * reuse its cover choice.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem

@Composable
private fun MusicAlbumItem(item: MusicArtistAlbumItem, modifier: Modifier = Modifier) {
    // The caller's modifier, with full width and the click, wraps the whole card, so a tap on the
    // poster or the text selects the album.
    Column(modifier) {
        MusicAlbumPoster(
            cover = item.cover,
            images = item.images,
            customCover = item.customCover,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(12.dp))
        BodyText(
            text = item.title,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
        Spacer(Modifier.height(4.dp))
        // The song count is passed twice, once to pick the plural form and once as the number in
        // the text, so 1 and 12 songs use different wordings.
        LabelLightText(
            text = "${item.artistName} · ${
                pluralStringResource(R.plurals.numberOfAudios, item.songCount, item.songCount)
            }",
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
        )
    }
}

@Composable
internal fun MusicAlbumPoster(
    cover: String,
    images: List<String>,
    customCover: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // The shape is clipped before the background is added, so the container colour fills only
        // the rounded square wherever the image has not drawn.
        val baseModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(10.dp))
        // Custom cover first, then the first image, else the default artwork.
        when {
            // Both a non-empty address and the flag are needed, so a cover with customCover set to
            // false falls through to the image list.
            cover.isNotEmpty() && customCover -> AsyncImage(
                model = cover,
                contentDescription = null,
                modifier = baseModifier.background(FebTheme.colors.container),
                contentScale = ContentScale.Crop,
            )

            images.isNotEmpty() -> AsyncImage(
                model = images.first(),
                contentDescription = null,
                modifier = baseModifier.background(FebTheme.colors.container),
                contentScale = ContentScale.Crop,
            )

            else -> ImmutableImage(
                resId = R.mipmap.ic_music_list_default,
                modifier = baseModifier,
            )
        }
    }
}

@Composable
fun MusicArtistAlbumsScreen(
    viewModel: MusicArtistAlbumsViewModel,
    backClick: () -> Unit,
    onAlbumClick: (MusicArtistAlbumItem) -> Unit,
) {
    // collectAsState starts from the flow's current value, so the grid draws the list it already
    // has without waiting for an emission.
    val albums by viewModel.albumList.collectAsState()

    ScaffoldDefault(
        title = stringResource(R.string.music_albums),
        onBackClick = backClick,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No key is given, so cells are tracked by their position in the list.
            items(albums) { item ->
                MusicAlbumItem(
                    item = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .debouncedClickable { onAlbumClick(item) }
                )
            }
        }
    }
}
