/*
 * Draws the home tab as one lazy column of sections paged from HomeScreenViewModel, each a bold
 * title above a row that HomeSection picks from the item's kind. The click lambdas are built in
 * HomeScreen and passed down, so all sections share the same routing: folders open the slide file
 * list, other files open through FileOpenUtils, a section's more link opens the home file list,
 * and the recent row's file menu opens FileMoreActionFragment. With JvmMultifileClass, this file's
 * top-level functions join a shared HomeScreenKt facade class.
 */
@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeFileListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.model.BaseHomeItem
import com.soltetec.diskpanda.compose.model.HomeDirectoryType
import com.soltetec.diskpanda.compose.model.HomeItem
import com.soltetec.diskpanda.compose.model.HomeMediaItem
import com.soltetec.diskpanda.compose.model.HomeRecentItem
import com.soltetec.diskpanda.compose.model.HomeShareItem
import com.soltetec.diskpanda.compose.model.HomeTheaterItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

/**
 * Home tab of the destinations graph: the sections of HomeScreenViewModel's pager, each drawn by
 * the matching home section content of this package. A folder opens in the slide file list, a
 * file through FileOpenUtils, and a section's "more" in the home file list.
 */
@Composable
fun HomeScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator,
    viewModel: HomeScreenViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val items = viewModel.pager.collectAsLazyPagingItems()

    // An is_dir of 1 marks a folder and any other value is opened as a file; a null fid becomes an
    // empty parentId.
    val fileClick: (FilePreviewModel) -> Unit = {
        if (it.is_dir == 1) {
            navigator.navigate(FilesSlideScreenDestination(parentId = it.fid ?: "", showBack = true))
        } else {
            // Opening a file needs the activity's FragmentManager, so nothing happens when the
            // context does not resolve to an activity.
            context.getActivity()?.let { activity ->
                FileOpenUtils.openFile(context, it, "", fromUid = "", 0, 0, activity.supportFragmentManager)
            }
        }
    }
    // The section's directory fid and display name become the home file list's two arguments.
    val moreClick: (BaseHomeItem) -> Unit = {
        navigator.navigate(HomeFileListScreenDestination(it.directory.fid, it.dirName))
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Reading items[index] tells paging which position is shown, which can start the next
            // page load; a slot that is still null draws nothing until its data arrives.
            items(items.itemCount) { index ->
                val item = items[index] ?: return@items
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    BodyText(item.dirName, fontWeight = FontWeight.Bold, maxLines = 1)
                    // The more callback closes over this item, so each section opens its own
                    // directory.
                    HomeSection(item, fileClick, { moreClick(item) }, { file ->
                        context.getActivity()?.let { activity ->
                            FileMoreActionFragment.newInstance(file)
                                .show(activity.supportFragmentManager, "FileMoreActionFragment")
                        }
                    })
                }
            }
        }
    }
}

/**
 * One home section by its kind; the media and theater rows have no click target here.
 */
@Composable
private fun HomeSection(
    item: BaseHomeItem,
    fileClick: (FilePreviewModel) -> Unit,
    moreClick: () -> Unit,
    fileMoreClick: (FilePreviewModel) -> Unit,
) {
    // All rows share one top padding, so every kind sits 8dp below its title.
    val rowModifier = Modifier.padding(top = 8.dp)
    // There are branches only for HomeItem, HomeMediaItem, HomeTheaterItem, HomeShareItem and
    // HomeRecentItem, so an item of any other kind draws no row. In the share row, both more
    // targets use the same moreClick, and the list passed with a tile click is dropped.
    when (item) {
        is HomeItem -> when (item.type) {
            // Of the HomeItem directory types, only PHOTO and BOOK get their own layouts; every
            // other type falls through to the normal file row.
            HomeDirectoryType.PHOTO ->
                HomePhotoFile(item.list, item.haveMore, item.total, fileClick, moreClick, rowModifier)

            HomeDirectoryType.BOOK ->
                HomeBookFiles(item.list, item.haveMore, item.total, fileClick, moreClick, rowModifier)

            else ->
                HomeFilesContentNormal(item.list, item.haveMore, item.total, fileClick, moreClick, rowModifier)
        }

        is HomeMediaItem ->
            HomeMediaFile(item.list, item.total, {}, moreClick, item.dirName, rowModifier)

        is HomeTheaterItem ->
            HomeTheaterFile(item.list, item.total, {}, moreClick, item.dirName, rowModifier)

        is HomeShareItem ->
            HomeShareFiles(
                item.share, item.myShare, item.haveMore, item.total,
                { file, _ -> fileClick(file) }, moreClick, moreClick, rowModifier
            )

        is HomeRecentItem ->
            HomeRecentContent(fileClick, fileMoreClick, item, rowModifier)
    }
}
