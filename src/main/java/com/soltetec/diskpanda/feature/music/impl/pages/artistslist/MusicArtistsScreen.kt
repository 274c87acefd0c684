/*
 * Shows a given list of music artists as a grid of square avatars with each name centered below,
 * inside a default scaffold with an empty title and a back action. The screen holds no state of
 * its own: it draws whatever list it receives and passes the tapped item back through
 * onArtistClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistslist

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

@Composable
fun MusicArtistsScreen(
    onBackClick: () -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    artistList: List<MusicArtistListItem>,
    modifier: Modifier = Modifier,
) = ScaffoldDefault(
    title = "",
    onBackClick = onBackClick,
    modifier = modifier,
) {
    // Adaptive columns fit as many cells of at least 100dp as the padded width allows. For
    // example, a 360dp width leaves 320dp after padding, and with 12dp gaps (320+12)/(100+12)
    // gives 2 columns of 154dp each.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(100.dp),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each artist gets one cell, so an empty list shows only the scaffold.
        items(artistList) { item ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // With fillMaxWidth, aspectRatio(1f) makes the avatar's height equal to the cell
                // width. Only the avatar, not the name, takes clicks.
                UserAvatar(
                    item.name,
                    item.cover,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .debouncedClickable {
                                onArtistClick.invoke(item)
                            },
                )
                Spacer(modifier = Modifier.height(5.dp))
                // maxLines = 1 keeps every name to a single line.
                BodyText(
                    text = item.name,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}
