/*
 * Registers the all-videos tab as a Navigation 3 entry and connects its screen to a Hilt view
 * model. Paged files and the time grouping label flow down from the view model. Toggle and refresh
 * events go back to it, and video clicks go to the caller together with the loaded video list.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoAllVideosTabNavKey

@Composable
private fun AllVideosTabRoute(
    onVideoClick: (PhotoItemDto, List<PhotoItemDto>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel: AllVideosViewModel = hiltViewModel()
    // The paged items are typed Any because videos arrive as PhotoItemDto mixed with String group
    // headers, so anything handed to callers as videos has to be filtered by type first.
    val files = viewModel.files.collectAsLazyPagingItems()
    // Collected as state so that toggling the grouping recomposes the header label with the view
    // model's new value.
    val type by viewModel.timeType.collectAsState()

    // The click list is read from the item snapshot only at the moment of the click. Filtering by
    // type drops headers and null placeholders for pages not yet loaded, so the list holds loaded
    // videos in grid order.
    AllVideosScreen(
        type = type,
        files = files,
        // Pass the clicked video together with all currently loaded videos
        onVideoClick = { item -> onVideoClick(item, files.itemSnapshotList.items.filterIsInstance<PhotoItemDto>()) },
        onToggleTimeGroupClick = { viewModel.toggleTimeType() },
        onRefresh = viewModel::requestForcedRefresh,
        modifier = modifier,
    )
}

/**
 * Both the click callback and the list it receives are owned by the navigation caller; this entry
 * only forwards them.
 */
fun EntryProviderScope<NavKey>.allVideosTabEntry(onVideoClick: (PhotoItemDto, List<PhotoItemDto>) -> Unit) {
    entry<PhotoAllVideosTabNavKey> {
        AllVideosTabRoute(onVideoClick = onVideoClick, modifier = Modifier.fillMaxSize())
    }
}
