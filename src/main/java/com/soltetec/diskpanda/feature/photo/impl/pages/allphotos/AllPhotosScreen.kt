/*
 * Shows a paged grid of photos mixed with time-group header strings. Each String item takes a
 * full-width row, and each PhotoItemDto fills one adaptive cell. The caller supplies the paging
 * items, a label for the toggle chip and callbacks. Taps on a photo or on the chip, and refresh
 * requests, are passed back through those callbacks. Only the header at index 0 carries the chip;
 * later headers are plain bold text.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGrid

/**
 * The files list mixes PhotoItemDto and String entries. An item of any other type draws nothing,
 * because the when has no else branch. The type string is used only as the chip label.
 */
@Composable
fun AllPhotosScreen(
    type: String,
    files: LazyPagingItems<Any>,
    onPhotoClick: (PhotoItemDto) -> Unit,
    onToggleTimeGroupClick: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme background fills the whole screen area, so space the grid does not cover still
    // shows that colour.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // GridCells.Adaptive(80.dp) fits as many columns at least 80dp wide as the width allows
        // after the 12dp side padding and 5dp gaps. For example, a 360dp-wide screen leaves 336dp,
        // and (336 + 5) / (80 + 5) gives four columns. The emptyContent block is empty, so nothing
        // appears when there are no items.
        PhotoPagingGrid(
            pagingData = files,
            columns = GridCells.Adaptive(80.dp),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            // Time group headers (non-photo items) take the whole line
            span = { index ->
                if (index in 0 until files.itemCount && files[index] !is PhotoItemDto) {
                    // This branch also covers null entries, such as placeholders not loaded yet,
                    // because null is not a PhotoItemDto. An index outside 0 until itemCount fails
                    // the range check and falls through to a single cell.
                    GridItemSpan(maxLineSpan)
                } else {
                    GridItemSpan(1)
                }
            },
            emptyContent = {},
            onRefresh = onRefresh,
        ) { index, item ->
            when (item) {
                is PhotoItemDto -> PhotoItem(
                    item.thumb,
                    item.durationFormat,
                    Modifier
                        .padding(1.dp)
                        .clickable { onPhotoClick(item) }
                )

                is String -> {
                    // Only the header at index 0 gets the toggle, so the chip appears once, beside
                    // the title of the first group.
                    if (index == 0) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        ) {
                            Text(
                                text = item,
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = FebTheme.colors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The padding comes before clickable, so the tap area covers the whole
                            // padded chip inside its rounded container background. The chip is
                            // pinned to the right edge, across from the left-aligned title.
                            Row(
                                modifier = Modifier
                                    .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                                    .padding(horizontal = 10.dp, vertical = 5.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickable(onClick = onToggleTimeGroupClick),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ImmutableImage(
                                    R.mipmap.ic_photo_time_group,
                                    Modifier.size(16.dp)
                                )
                                Spacer(Modifier.width(4.dp))
                                // Shows the type string exactly as the caller passed it.
                                BodyText(type)
                            }
                        }
                    } else {
                        // Later headers use the same colour, size, weight and vertical padding as
                        // the first header's title, without the chip.
                        Text(
                            text = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            color = FebTheme.colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
