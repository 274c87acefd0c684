/*
 * Renders the offline artists as an adaptive grid of square avatars with one-line names. The grid
 * is fed by the view model's list StateFlow, a tap forwards the whole artist item to the caller,
 * and the scaffold's back button calls onBackClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

/**
 * Grid of the artists whose offline downloads are complete; a tap hands the artist to the caller.
 */
@Composable
fun OfflineMusicArtistScreen(
    onBackClick: () -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    modifier: Modifier = Modifier,
    model: OfflineMusicArtistViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the grid on each emission of list. It collects for as long as the
    // composable is in composition and is not tied to the lifecycle.
    val artists by model.list.collectAsState()
    ScaffoldDefault(stringResource(R.string.artist), onBackClick, modifier) {
        // Adaptive(100.dp) fits as many columns of at least 100dp as the width allows. For
        // example, a 360dp grid minus 32dp of padding leaves 328dp, and (328 + 12) / (100 + 12)
        // gives 3 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Cells are keyed by artist id, so ids must be unique in the list: a repeated key
            // makes the lazy grid throw. Stable keys also keep each cell's state when the list
            // reorders.
            items(artists, key = { it.id }) { artist ->
                Column(
                    Modifier.fillMaxWidth().debouncedClickable { onArtistClick(artist) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The avatar fills the cell width, and aspectRatio(1f) then makes it square.
                    // The name is passed in as well as the cover.
                    UserAvatar(artist.name, artist.cover, Modifier.fillMaxWidth().aspectRatio(1f))
                    Spacer(Modifier.height(8.dp))
                    // Names are cut to one line so a long name does not make its cell taller than
                    // the others.
                    BodyText(artist.name, maxLines = 1)
                }
            }
        }
    }
}
