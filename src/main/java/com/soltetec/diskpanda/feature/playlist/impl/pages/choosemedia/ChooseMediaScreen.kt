/*
 * Draws the picker in three stacked parts: a title row, a two-tab row, and a paged grid for the
 * selected tab. The tab index lives with the caller, and taps are sent back through onTabSelected,
 * so the screen keeps no tab state of its own. Both view models' selections are collected all the
 * time, so the header total includes picks from the hidden tab. The close button and item visuals
 * are drawn by slots the caller passes in.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.lazyListKey

/**
 * Media picker: a movies tab and a TV shows tab, each backed by its own list view model; the
 * title bar shows the total selection with close and done actions.
 */
@Composable
fun ChooseMediaScreen(
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    firstTabViewModel: ChooseMediaListViewModel,
    secondTabViewModel: ChooseMediaListViewModel,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    closeButtonContent: @Composable (onClick: () -> Unit) -> Unit,
    mediaItemContent: @Composable (AnimatedVisibilityScope, ChooseMediaListItem, () -> Unit) -> Unit,
    placeholderContent: @Composable () -> Unit,
    navUi: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
) {
    val firstSelected by firstTabViewModel.selectItems.collectAsStateWithLifecycle()
    val secondSelected by secondTabViewModel.selectItems.collectAsStateWithLifecycle()
    // The total adds both tabs. For example, 2 movies and 3 TV shows selected shows "select 5".
    val selectedCount = firstSelected.size + secondSelected.size
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.align(Alignment.CenterStart)) {
                // The slot receives onCancelClick as its click handler, so the caller decides both
                // how the button looks and what it does.
                closeButtonContent(onCancelClick)
            }
            // The count is hidden while nothing is selected.
            if (selectedCount > 0) {
                BodyText(
                    text = stringResource(R.string.select) + " " + "$selectedCount",
                    modifier = Modifier.align(Alignment.Center),
                    fontWeight = FontWeight.Bold,
                )
            }
            // Done is clickable even with nothing selected; how an empty confirm is handled is
            // left to onConfirmClick.
            BodyMainText(
                text = stringResource(R.string.done),
                modifier = Modifier
                    .clickable(onClick = onConfirmClick)
                    .align(Alignment.CenterEnd),
            )
        }
        // The order here fixes the index meaning: 0 is movies and 1 is TV shows. This must match
        // the view model choice below.
        val tabTitles = listOf(R.string.movies, R.string.tv_shows)
        TabRow(selectedTabIndex = selectedTabIndex, modifier = Modifier.fillMaxWidth()) {
            tabTitles.forEachIndexed { index, title ->
                MyTab(
                    selected = selectedTabIndex == index,
                    onClick = { onTabSelected(index) },
                    text = { Text(text = stringResource(id = title)) },
                )
            }
        }
        // Any index other than 0 uses the second view model, so an out-of-range index shows the TV
        // shows grid.
        val viewModel = if (selectedTabIndex == 0) firstTabViewModel else secondTabViewModel
        // Each view model has its own pager, so switching tabs swaps which paging flow the grid
        // collects.
        val items = viewModel.pager.collectAsLazyPagingItems()
        // A tap sends !item.selected, so the view model receives the new state rather than a flip
        // request. The key falls back to the item's hashCode when lazyListKey returns null. With
        // adaptive 120dp columns, a 360dp-wide screen leaves 336dp after padding, and (336 + 8) /
        // (120 + 8) gives 2 columns.
        PagingLazyVerticalGrid(
            items = items,
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier.fillMaxSize(),
            key = { it.lazyListKey() ?: it.hashCode() },
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            placeholderItemContent = placeholderContent,
        ) { item ->
            mediaItemContent(navUi, item) { viewModel.toggleSelectItem(item, !item.selected) }
        }
    }
}
