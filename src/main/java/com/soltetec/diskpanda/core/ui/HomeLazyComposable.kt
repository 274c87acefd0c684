/*
 * Wraps LazyColumn and LazyVerticalGrid with the same parameters and defaults as the foundation
 * versions, forwarding each one unchanged. Inside the lazy scope the caller's DSL block runs
 * first, and then the wrapper adds one item of its own. That extra item therefore always has the
 * last index. The list and grid states default to remembered ones, so a caller that needs to
 * observe or drive scrolling passes its own state.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyColumn for the main tab pages: after the caller's items it adds a spacer of the bottom
 * navigation bar's height, so the last item can scroll clear of the bar.
 */
@Composable
fun LazyColumnWithHeight(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // Every argument is forwarded by name. The arrangement default follows reverseLayout as in
    // LazyColumn: Top normally, Bottom when reversed.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        // Caller items take indices 0 to n-1 and the spacer takes n. With 10 items the spacer sits
        // at index 10, and layoutInfo.totalItemsCount reports 11.
        content()
        // No key is given, so the spacer is keyed by its position.
        item(content = bottomNavSpacerItem)
    }
}

/**
 * LazyVerticalGrid for the main tab pages: after the caller's items it adds a full-width spacer of
 * the bottom navigation bar's height.
 */
@Composable
fun LazyVerticalGridWithHeight(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        content()
        // maxLineSpan makes the spacer fill a whole row. With GridCells.Fixed(3) and 7 items, the
        // last row holds one item with two cells free, so the spacer, needing three cells, starts
        // a new row.
        item(span = { GridItemSpan(maxLineSpan) }, content = bottomNavSpacerGridItem)
    }
}
