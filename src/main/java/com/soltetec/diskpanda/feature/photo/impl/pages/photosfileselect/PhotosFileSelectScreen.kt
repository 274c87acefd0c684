/*
 * Renders a photo picker: a scaffold with a back action and a counted save action above an
 * adaptive grid of paged photo thumbnails. Selection state is held by the caller. Taps go out
 * through itemClick, and the caller passes back the updated selectedCount and selectedFids on
 * recomposition. Each cell overlays a selection mark on its thumbnail.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto

/**
 * The save label uses selectedCount while cell marks use selectedFids, and nothing here ties the
 * two together, so the caller must keep them consistent.
 */
@Composable
fun PhotosFileSelectScreenContent(
    filesLazyPagingItems: LazyPagingItems<PhotoItemDto>,
    selectedCount: Int,
    selectedFids: Set<String>,
    backClick: () -> Unit,
    saveClick: () -> Unit,
    itemClick: (PhotoItemDto) -> Unit,
) {
    // The background is clipped to rounded top corners only, which leaves the bottom edge square.
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.photos),
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        onBackClick = backClick,
        actions = {
            // The save action is only offered once something is selected
            if (selectedCount > 0) {
                // The label is the save string with the count appended directly, so a count of 3
                // shows "(3)" with no space before it.
                TextButton(onClick = saveClick) {
                    Text(
                        "${stringResource(R.string.save)}($selectedCount)",
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
        },
    ) {
        // Column count is however many 120dp-minimum columns fit the width. The key is the item's
        // fid when one is loaded, otherwise its index, so an unloaded placeholder at index 5 is
        // keyed 5.
        PagingLazyVerticalGrid(
            items = filesLazyPagingItems,
            columns = GridCells.Adaptive(120.dp),
            indexKey = { index -> filesLazyPagingItems[index]?.fid ?: index },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
            pagingItemContent = { item ->
                if (item is PhotoItemDto) {
                    // A cell shows as selected only if its fid is non-null and in selectedFids.
                    // Null-fid items still forward taps to itemClick.
                    PhotoSelectItem(
                        item.thumb,
                        item.durationFormat,
                        item.fid != null && selectedFids.contains(item.fid),
                        Modifier.clickable { itemClick(item) }
                    )
                }
            }
        )
    }
}

@Composable
private fun PhotoSelectItem(
    thumb: String?,
    durationFormat: String?,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // aspectRatio(1f) makes the cell square, and the caller's clickable covers the whole cell.
    Box(modifier = modifier.aspectRatio(1f)) {
        PhotoItem(thumb, durationFormat)
        Box(
            modifier = Modifier.fillMaxSize().padding(end = 5.dp, bottom = 5.dp),
            contentAlignment = Alignment.Center
        ) {
            // The icon sits in the bottom-right corner, inset 5dp by the parent's padding.
            SelectableIcon(selected, Modifier.align(Alignment.BottomEnd))
        }
    }
}
