/*
 * Registers the All Photos tab as a navigation entry and connects its screen to a Hilt-provided
 * view model. The route collects the paged photos and the current time grouping. It gives the
 * screen remembered callbacks: a tap also passes the loaded photos, the date toggle switches
 * grouping, and pull-to-refresh asks for forced revalidation.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import compose.EntryScope
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoAllPhotosTabNavKey
import androidx.compose.runtime.collectAsState

/** 注册“全部照片”Tab 的导航入口。 */
fun EntryScope.allPhotosTabEntry(onPhotoClick: (PhotoItemDto, List<PhotoItemDto>) -> Unit) =
    addEntryProvider(
        PhotoAllPhotosTabNavKey::class,
        { it.toString() },
        { emptyMap() },
    ) {
        AllPhotosTabRoute(
            onPhotoClick = onPhotoClick,
            modifier = Modifier.fillMaxSize(),
        )
    }

@Composable
private fun AllPhotosTabRoute(
    onPhotoClick: (PhotoItemDto, List<PhotoItemDto>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel: AllPhotosViewModel = hiltViewModel()
    val files = viewModel.files.collectAsLazyPagingItems()
    val timeType = viewModel.timeType.collectAsState().value
    // The snapshot is read when a photo is tapped, not when the lambda is built. It holds only the
    // pages loaded by then. filterIsInstance drops entries that are not PhotoItemDto.
    val onPhotoClickWithAll = remember(files, onPhotoClick) {
        { selected: PhotoItemDto ->
            onPhotoClick(selected, files.itemSnapshotList.items.filterIsInstance<PhotoItemDto>())
        }
    }
    val onToggleDate = remember(viewModel) { { viewModel.toggleTimeType() } }
    // The method reference is remembered per view model, so its identity stays the same across
    // recompositions.
    val onPullRefresh = remember(viewModel) { viewModel::requestForcedRefresh }

    AllPhotosScreen(
        type = timeType,
        files = files,
        onPhotoClick = onPhotoClickWithAll,
        onToggleTimeGroupClick = onToggleDate,
        onRefresh = onPullRefresh,
        modifier = modifier,
    )
}
