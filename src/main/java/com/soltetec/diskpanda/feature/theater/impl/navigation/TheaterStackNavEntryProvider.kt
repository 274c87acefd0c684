/*
 * Provides thin composable wrappers over page content from the movie lists, folder and festival
 * detail pages. Each of the four passes its parameters unchanged, with no state of its own and no
 * change to any argument. Navigation code can therefore call these instead of reaching into the
 * page packages directly.
 */
@file:JvmName("TheaterStackNavEntryProviderKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailHeaderContent
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsTopRecommendContent

@Composable
fun movieListItem(movieItem: TheaterMovieListsMovieItem) {
    TheaterMovieListItemContent(movieItem)
}

/**
 * Same parameters and body as folderFileListBinding in the folder bindings file, so both must
 * change together.
 */
@Composable
fun folderFileList(
    scope: AnimatedVisibilityScope,
    vm: TheaterFolderViewModel,
    onDirClick: (TheaterFolderListItem) -> Unit,
    onFileClick: (TheaterFolderListItem, List<TheaterFolderListItem>) -> Unit,
    onMoreClick: (TheaterFolderListItem) -> Unit,
    onPagingRefreshReady: (() -> Unit) -> Unit,
    modifier: Modifier
) {
    TheaterFolderFileListContent(
        animatedVisibilityScope = scope,
        viewModel = vm,
        onDirClick = onDirClick,
        onFileClick = onFileClick,
        onMoreClick = onMoreClick,
        onPagingRefreshReady = onPagingRefreshReady,
        modifier = modifier
    )
}

@Composable
fun topRecommend(onClick: () -> Unit) {
    TheaterMovieListsTopRecommendContent(onClick = onClick)
}

/**
 * The modifier is a required first parameter rather than a defaulted one, so every caller must
 * supply it.
 */
@Composable
fun festivalDetailHeader(modifier: Modifier, festival: FestivalDetailNavPayload, onBackClick: () -> Unit) {
    FestivalDetailHeaderContent(modifier = modifier, festival = festival, onBackClick = onBackClick)
}
