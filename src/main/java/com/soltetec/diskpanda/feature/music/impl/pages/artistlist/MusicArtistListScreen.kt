/*
 * Shows a paged grid of artists. The view model's pager is collected into lazy paging items, which
 * feed a grid of adaptive columns keyed by artist id. Each cell draws a square avatar above a
 * one-line name. A debounced tap on a cell passes that item to onArtistClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

@Composable
private fun ArtistListItem(
    cover: String,
    name: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // fillMaxWidth with aspectRatio(1f) makes the avatar a square whose side equals the cell
        // width.
        UserAvatar(name, cover, Modifier.fillMaxWidth().aspectRatio(1f))
        Spacer(Modifier.height(8.dp))
        // A long name is cut to one line, so it cannot make its cell taller than its neighbours.
        BodyText(name, maxLines = 1)
    }
}

@Composable
fun MusicArtistListScreen(
    title: String,
    onBackClick: () -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    modifier: Modifier = Modifier,
    model: MusicArtistListViewModel = hiltViewModel(),
) {
    // Collecting here ties page loading to composition, so the grid asks the pager for more pages
    // as it scrolls.
    val pager = model.pager.collectAsLazyPagingItems()

    ScaffoldDefault(title, onBackClick, modifier) {
        // Adaptive(100.dp) fits as many columns of at least 100dp as the width allows. For
        // example, 328dp of content width with 12dp gaps gives 3 columns of about 101dp each. Keys
        // come from item ids, so a duplicate id would make the lazy grid throw.
        PagingLazyVerticalGrid(
            pager,
            GridCells.Adaptive(100.dp),
            key = {
                it.id
            },
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(16.dp),
        ) { item ->
            val cover = item.cover
            val name = item.name
            // Keyed on the callback and the item, so the same lambda is reused until one of them
            // changes.
            val onClick = remember(onArtistClick, item) {
                { onArtistClick(item) }
            }
            // fillMaxWidth stretches the clickable area across the whole cell, not just the
            // avatar.
            ArtistListItem(
                cover,
                name,
                Modifier.fillMaxWidth().debouncedClickable(onClick = onClick),
            )
        }
    }
}
