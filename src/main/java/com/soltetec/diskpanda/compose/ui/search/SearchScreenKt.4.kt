package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.util.SearchFolderSharedElementKey

// Horizontal tab row of search types; when a folder query is set, a clearable
// "search in folder" chip is shown in front of the tabs.
@Composable
internal fun SharedTransitionScope.FolderNameTabs(
    query: String,
    types: List<SearchTypeItem>,
    onClearClick: () -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyRowState = rememberLazyListState()
    // Keyed on a constant, so this runs only once on first composition, not when the selection
    // changes.
    LaunchedEffect(true) {
        val index = types.indexOfFirst { it.select }
        lazyRowState.scrollToItem(index)
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        state = lazyRowState
    ) {
        // This leading item exists even when the query is blank (it is just empty), so the tabs
        // always start at row index 1.
        item {
            if (query.isNotBlank()) {
                // Min intrinsic height makes the row as tall as the chip, so the divider's
                // fillMaxHeight matches the chip instead of stretching.
                Row(modifier = Modifier
                    .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The chip is capped at 200dp; a long query is cut with an ellipsis on one
                    // line.
                    Row(modifier = Modifier
                        .widthIn(max = 200.dp)
                        .background(
                            color = FebTheme.colors.container,
                            shape = RoundedCornerShape(8.dp)
                        ).padding(horizontal = 8.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(id = com.android.resources.R.string.search_in_folder),
                            fontSize = 13.sp,
                            color = FebTheme.colors.onContainer,
                            overflow = TextOverflow.Ellipsis)
                        // Shared with the matching SearchFolderSharedElementKey on the other
                        // screen, so the query text animates between them; equal queries give
                        // equal keys. The cast requires a navigation animated-content scope to be
                        // current.
                        Text(text = " \"${query}\"",
                            fontSize = 13.sp,
                            color = FebTheme.colors.onContainer,
                            modifier = Modifier
                                .skipToLookaheadSize()
                                .sharedElement(
                                    sharedContentState = rememberSharedContentState(
                                        key = SearchFolderSharedElementKey(
                                            query
                                        )
                                    ),
                                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current as AnimatedVisibilityScope
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                        Spacer(Modifier.width(6.dp))
                        ImmutableImage(resId = R.mipmap.ic_search_clear,
                            modifier = Modifier
                                .clickable(onClick = onClearClick)
                                .size(14.dp))
                    }
                    Spacer(Modifier.width(8.dp))
                    // A 1dp divider, inset 3dp at top and bottom, separates the chip from the
                    // tabs.
                    LineLight(modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 3.dp))
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        // Keys must be unique within the LazyRow, so two types with the same name and type throw.
        items(types,
            key = { it.name + it.type }) { input ->
            SearchTypeItem(
                title = input.name,
                titleRes = input.nameId,
                selected = input.select,
                onClick = {
                    onTypeSelected.invoke(input.type)
                }
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
