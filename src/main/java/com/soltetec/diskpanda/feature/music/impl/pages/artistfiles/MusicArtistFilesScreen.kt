/*
 * Shows a music artist's files as a grid of numbered rows, read from the view model's files state.
 * MusicArtistFilesScreen collects that state so the grid recomposes whenever the list changes. It
 * hands each item to MusicFileItem together with two handlers: a row tap goes to onPlayMusic
 * unless the item's error value is 1, and the more icon passes only the item's fid to
 * onFileMoreClick. MusicFileItem lays out a thumbnail, a position badge, the title and an
 * artist/album line.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem

@Composable
fun MusicArtistFilesScreen(
    viewModel: MusicArtistFilesViewModel,
    backClick: () -> Unit,
    onPlayMusic: (MusicArtistFileItem) -> Unit,
    onFileMoreClick: (String) -> Unit,
) {
    // Reading files.value inside the grid ties recomposition to this state, so each new list
    // replaces the rows shown.
    val files = viewModel.files.collectAsState()
    ScaffoldDefault(
        stringResource(R.string.music),
        backClick,
    ) {
        // Adaptive cells fit as many columns of at least 350dp as the width allows. For example,
        // 760dp minus 32dp of padding leaves 728dp, and (728 + 8) / (350 + 8) gives two columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 350.dp),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The number is index + 1, so the first row shows 1 rather than 0.
            itemsIndexed(files.value) { index, item ->
                MusicFileItem(
                    item = item,
                    number = index + 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .debouncedClickable {
                            // A tap on an item whose error equals 1 does nothing. The more handler
                            // below has no such check, so it still fires for that item.
                            if (item.error == 1) {
                                return@debouncedClickable
                            }
                            onPlayMusic(item)
                        },
                    onMoreClick = {
                        onFileMoreClick(item.fid)
                    }
                )
            }
        }
    }
}

@Composable
private fun MusicFileItem(
    item: MusicArtistFileItem,
    number: Int,
    modifier: Modifier = Modifier,
    onMoreClick: () -> Unit,
) {
    // Keyed on artist and album only, so the string is rebuilt just when either changes. Artist
    // "A" with album "B" gives "A - B", a blank artist with album "B" gives "B", and both blank
    // gives an empty string.
    val description = remember(item.artist, item.album) {
        buildString {
            if (item.artist.isNotBlank()) append(item.artist)
            if (item.album.isNotBlank()) {
                // The separator is added only when both parts are present, so neither end of the
                // line carries a dangling dash.
                if (item.artist.isNotBlank()) append(" - ")
                append(item.album)
            }
        }
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // When there is no thumb value, a plain container-colored box fills the 40dp slot
            // instead, so every row keeps the same layout.
            if (item.thumb.isNotBlank()) {
                AsyncImage(
                    model = item.thumb,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FebTheme.colors.container, RectangleShape)
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // weight(1f) lets the text column take the width left after the thumbnail, spacer and
        // fixed 16dp icon, so long text never pushes the icon off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = number.toString(),
                    modifier = Modifier
                        .background(FebTheme.colors.container, RoundedCornerShape(3.dp))
                        .padding(vertical = 3.dp),
                    color = FebTheme.colors.onContainer,
                    fontSize = 8.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(Modifier.width(4.dp))
                // Falls back to fileName when title is blank, so a row is never left without a
                // heading.
                BodyText(
                    text = item.title.ifBlank { item.fileName },
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(4.dp))
            LabelLightText(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
        }
        // The icon has its own click handler, separate from the row's, and it reports only the
        // more action for this item.
        ImmutableImage(
            com.android.resources.R.mipmap.ic_vertical_more,
            Modifier
                .size(16.dp)
                .debouncedClickable { onMoreClick() },
        )
    }
}
