/*
 * Draws one paged grid that mixes square video thumbnails with full-width String group headers in
 * the same item stream. The span lambda and the item renderer both branch on item type, so each
 * video takes one cell and each header takes a whole row. The first header also holds the control
 * that switches time grouping and shows the current grouping label. Refresh and click events are
 * passed up unchanged through lambdas.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
 * The type parameter is only used as the label on the grouping toggle. The screen keeps no state
 * of its own and renders whatever the caller passes in.
 */
@Composable
fun AllVideosScreen(
    type: String,
    files: LazyPagingItems<Any>,
    onVideoClick: (PhotoItemDto) -> Unit,
    onToggleTimeGroupClick: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // Adaptive 80dp columns fit as many cells as the width allows. For example, a 360dp-wide
        // screen minus 24dp of horizontal padding leaves 336dp, which fits four columns with 5dp
        // gaps. The span lambda uses peek so that measuring a span does not trigger page loads. A
        // null placeholder is not a PhotoItemDto, so it spans the full row until its data arrives.
        // The empty state is left blank.
        PhotoPagingGrid(
            pagingData = files,
            columns = GridCells.Adaptive(80.dp),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            span = { index ->
                // Videos take one cell, group headers take the whole row
                GridItemSpan(if (files.peek(index) is PhotoItemDto) 1 else maxLineSpan)
            },
            emptyContent = {},
            onRefresh = onRefresh,
            itemContent = { index, item ->
                when (item) {
                    is PhotoItemDto -> {
                        // aspectRatio(1f) keeps each thumbnail square whatever column width the
                        // adaptive grid picks. The duration text is passed as the label.
                        PhotoItem(
                            imgUrl = item.thumb,
                            label = item.durationFormat,
                            modifier = Modifier
                                .aspectRatio(1f)
                                .clickable { onVideoClick(item) },
                        )
                    }

                    is String -> {
                        // The toggle appears only when the item at index 0 is a header. If the
                        // stream starts with a video, no header carries the toggle and the control
                        // is not shown anywhere.
                        if (index == 0) {
                            // The first header also carries the time grouping toggle
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                            ) {
                                Text(
                                    text = item,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    color = FebTheme.colors.primaryText,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                // Because clickable is applied after padding, only the icon and
                                // label inside the padded pill react to taps, not the padding
                                // around them. The title is aligned to the start and this control
                                // to the end within the same Box.
                                Row(
                                    modifier = Modifier
                                        .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                                        .padding(horizontal = 10.dp, vertical = 5.dp)
                                        .align(Alignment.CenterEnd)
                                        .clickable(onClick = onToggleTimeGroupClick),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The icon comes from the shared resources module, not from
                                    // this feature.
                                    ImmutableImage(R.mipmap.ic_photo_time_group, Modifier.size(16.dp))
                                    Spacer(modifier = Modifier.width(4.dp))
                                    BodyText(type)
                                }
                            }
                        } else {
                            // Later headers use the same text style as the first one but without
                            // the toggle. The full width and vertical padding keep every header
                            // the same height.
                            Text(
                                text = item,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                color = FebTheme.colors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            },
        )
    }
}
