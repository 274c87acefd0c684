/*
 * Renders the screen for choosing a video's cover image: an optional IMDB card followed by one
 * 16:9 card per screenshot, inside a scaffold with a Save action, all wrapped in a loading dialog
 * container. Every visible choice comes from VideoChooseCoverUiState, and the screen never changes
 * state itself. Taps only reach onImdbClick, onScreenshotClick or onSaveClick, and the caller must
 * update uiState for a new selection to be highlighted.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState

/**
 * Full-width box that centres a spinner, written as a LazyItemScope extension so it can be the
 * body of a lazy list item.
 */
@Composable
fun LazyItemScope.lazyItemContent() {
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Row-scoped "Save" label tinted with the theme's primary colour.
 */
@Composable
fun RowScope.saveButtonContent() {
    Text(
        text = "Save",
        color = MaterialTheme.colorScheme.primary,
    )
}

@Composable
fun VideoChooseCoverScreen(
    uiState: VideoChooseCoverUiState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onImdbClick: () -> Unit,
    onScreenshotClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // While uiState.loading is true, the container shows its loading state and the Save button
    // below is disabled, so a save cannot start during loading.
    LoadingDialogContainer(loading = uiState.loading, {}) {
        ScaffoldDefault(
            title = "Change Cover",
            onBackClick = onBackClick,
            actions = {
                androidx.compose.material3.TextButton(
                    onClick = onSaveClick,
                    enabled = !uiState.loading
                ) {
                    androidx.compose.material3.Text(text = "Save")
                }
            }
        ) {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (uiState.showImdbHeader) {
                    item {
                        CoverItem(
                            title = "IMDB",
                            selected = uiState.imdbSelected,
                            thumb = uiState.imdbThumb,
                            onClick = onImdbClick
                        )
                    }
                }
                // The index passed to onScreenshotClick counts only screenshots, not the IMDB
                // header. A card is highlighted only when IMDB is not selected and its index
                // matches. With imdbSelected=false and selectedScreenshotIndex=2, only the third
                // screenshot is highlighted; with imdbSelected=true, no screenshot is highlighted
                // even if the index is 2.
                itemsIndexed(
                    items = uiState.screenshotFiles
                ) { index,  file ->
                    CoverItem(
                        title = null,
                        selected = !uiState.imdbSelected && uiState.selectedScreenshotIndex == index,
                        thumb = file,
                        onClick = { onScreenshotClick(index) }
                    )
                }
                // While more items are loading, an 8dp spacer is added after the last screenshot.
                if (uiState.loadingMore) {
                    item {
                        androidx.compose.foundation.layout.Spacer(
                            modifier = Modifier.height(8.dp)
                        )
                    }
                }
            }
            // Shown only when errorMessage is non-null, using the theme's error colour.
            uiState.errorMessage?.let { message ->
                androidx.compose.material3.Text(
                    text = message,
                    modifier = Modifier.padding(16.dp),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.error
                )
            }
        }
    }
}

@Composable
private fun CoverItem(
    title: String?,
    selected: Boolean,
    thumb: Any?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The selected card gets the primary colour and every other card gets the outline colour,
    // which is how the single selection is shown.
    val borderColor = if (selected) {
        androidx.compose.material3.MaterialTheme.colorScheme.primary
    } else {
        androidx.compose.material3.MaterialTheme.colorScheme.outline
    }
    Column(modifier = modifier.fillMaxWidth()) {
        // Only the IMDB card passes a title; screenshot cards pass null and show no label.
        if (title != null) {
            androidx.compose.material3.Text(
                text = title,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }
        // The 16:9 ratio sets the height from the width, so a 360dp-wide card is 202.5dp tall.
        // Clip and border use the same 8dp shape, and clickable comes after them, so the border
        // and touch area follow the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp))
                .border(width = 2.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
        ) {
            val model = thumb
            // A File is loaded with Coil's AsyncImage and a String goes to RemoteImage. Any other
            // value, including null, leaves the card empty apart from its border.
            if (model is java.io.File) {
                coil3.compose.AsyncImage(
                    model = model,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else if (model is String) {
                com.soltetec.diskpanda.core.ui.RemoteImage(
                    data = model,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
