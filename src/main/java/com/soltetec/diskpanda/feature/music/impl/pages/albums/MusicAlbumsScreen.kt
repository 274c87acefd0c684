/*
 * Shows the albums from the view model's paged flow as an adaptive grid of cards, each tied to a
 * shared element so it can animate into another screen that uses an equal key. MusicAlbumsScreen
 * collects the pager and builds a key from each album id and the ALBUM_LIST origin. It wraps each
 * MusicAlbumListItemView in the shared element and click modifiers. Each card stacks a poster, a
 * bold one-line title and one line built from the artist names and the song count.
 * MusicAlbumPoster picks the cover source in a fixed order and draws two thin bars above it.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albums

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem
import app.compose.lambda.ComposeUtils
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * animatedVisibilityScope is passed to every card's sharedElement, so the shared animation follows
 * this screen's enter and exit transition.
 */
@Composable
fun MusicAlbumsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onAlbumClick: (MusicAlbumListItem) -> Unit,
    modifier: Modifier = Modifier,
    model: MusicAlbumsViewModel = hiltViewModel(),
) {
    ScaffoldDefault(
        title = stringResource(R.string.music_albums),
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        // Fetched inside the scaffold content so the shared element modifiers below can be built
        // within its receiver scope.
        val sharedTransitionScope = FilePageUtils.requireSharedTransitionScope()

        // Collecting the cached pager turns it into lazy items that request further pages as items
        // are read.
        val pagingItems = model.pager.collectAsLazyPagingItems()
        // Adaptive columns fit as many cells at least 150 dp wide as the width allows. For
        // example, a 360 dp width minus 32 dp of padding leaves 328 dp, which holds two columns
        // (150 + 12 + 150) but not three. Each album's id is passed as its item key.
        PagingLazyVerticalGrid(
            items = pagingItems,
            columns = GridCells.Adaptive(150.dp),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            key = { it.id },
        ) { item ->

            val sharedKey = MusicAlbumSharedElementKey(
                item.id,
                MusicAlbumSharedElementFrom.ALBUM_LIST
            )

            // Because the key is a data class, it equals any other key with the same id and
            // origin, and that match pairs this card with its counterpart in the destination
            // screen.
            val animatedModifier = with(sharedTransitionScope) {
                Modifier.fillMaxWidth().sharedElement(
                    rememberSharedContentState(sharedKey),
                    animatedVisibilityScope,
                )
            }

            // Remembered per callback and album, so recompositions give debouncedClickable the
            // same lambda until either one changes.
            val onClick = remember(onAlbumClick, item) {
                {
                    onAlbumClick(item)
                }
            }

            MusicAlbumListItemView(
                item = item,
                modifier = animatedModifier.debouncedClickable(onClick = onClick),
            )
        }
    }
}

@Composable
private fun MusicAlbumListItemView(item: MusicAlbumListItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MusicAlbumPoster(
            cover = item.cover,
            images = item.images,
            customCover = item.customCover,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(
            text = item.title,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // songCount is used both to pick the plural form and as its format argument, so 1 and 5
        // produce different wording.
        LabelLightText(
            text = FilePageUtils.concat3(
                item.artistNames,
                " · ",
                pluralStringResource(
                    id = R.plurals.numberOfAudios,
                    count = item.songCount,
                    item.songCount,
                ),
            ),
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
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two stacked bars above the cover, narrower on top
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .height(6.dp)
                .background(FebTheme.colors.container, RectangleShape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(6.dp)
                .background(FebTheme.colors.container, RectangleShape)
        )

        // Order of precedence: a non-empty cover counts only when customCover is true. For
        // example, cover "x" with customCover false and images [a, b] shows a.
        if (cover.isNotEmpty() && customCover) {
            AsyncImage(
                model = cover,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container, RectangleShape),
                contentScale = ContentScale.Crop,
            )
        } else if (images.isNotEmpty()) {
            AsyncImage(
                model = images.first(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container, RectangleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Reached when there is no usable custom cover and the image list is empty.
            ImmutableImage(
                resId = R.mipmap.ic_music_list_default,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp)),
            )
        }
    }
}
