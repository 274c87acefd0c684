/*
 * Reads TheaterFolderViewModel's uiState as Compose state. folderList drives the breadcrumb row
 * and filePagingData drives the paged file list, so every folder change goes through the view
 * model and comes back as a new uiState: changeFolder goes back and addFolder goes in. Opening a
 * file first asks getFileInfo for its parent share info, then posts that single file to
 * FileListLiveData, then calls FileOpenUtils.openFile with the parent's share ids and flags.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

/**
 * Folder tab of the theater/books screens: the breadcrumb of TheaterFolderViewModel's folder list
 * over the paged files of the current folder. A breadcrumb entry goes back to that folder, a
 * folder row opens it in place, and any other file is opened with its parent's share ids.
 */
@Composable
fun TheaterFolderScreen(
    viewModel: TheaterFolderViewModel,
    navigator: ParentDestinationsNavigator,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    // This is read again whenever uiState changes, so a folder change that replaces filePagingData
    // switches the list to the new folder's pages.
    val pagingItems = uiState.filePagingData.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize()) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The last entry is the current folder: it has no trailing slash and its click is
            // disabled. For folders [Root, Movies, 2020] the row shows "Root/", "Movies/" and
            // "2020", and tapping "Movies/" calls changeFolder(1).
            itemsIndexed(uiState.folderList) { index, folder ->
                val last = index == uiState.folderList.size - 1
                BodyLightText(
                    if (last) folder.name else "${folder.name}/",
                    modifier = Modifier.clickable(enabled = !last) {
                        viewModel.changeFolder(index)
                    }
                )
            }
        }
        // weight(1f) gives the list all the height left below the breadcrumb row in the Column.
        PagingLazyColumn(
            items = pagingItems,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) { file ->
            BodyText(
                file.file_name.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Only is_dir == 1 counts as a folder; any other value is opened as a
                        // file. A folder is entered by getUsefulFid, while a file's info is
                        // fetched by its raw fid.
                        if (file.is_dir == 1) {
                            viewModel.addFolder(file.getUsefulFid(), file.file_name.orEmpty())
                        } else {
                            // The file opens only inside this callback, once the file info has
                            // arrived.
                            viewModel.getFileInfo(file.fid.orEmpty()) { info ->
                                val parentShareFileInfo = info.parentShareFileInfo
                                // The list holds just the tapped file. LiveData's postValue
                                // delivers it to observers later on the main thread, not before
                                // openFile runs.
                                FileListLiveData.get().postValue(ArrayList(arrayListOf(file)))
                                // Without an activity nothing opens, even though the file list has
                                // already been posted. With no parent share info, both ids are
                                // null and the shared and read-only flags default to 0.
                                context.getActivity()?.let { activity ->
                                    FileOpenUtils.openFile(
                                        context,
                                        file,
                                        parentShareFileInfo?.getUsefulFid(),
                                        parentShareFileInfo?.getUsefulUid(),
                                        parentShareFileInfo?.is_shared ?: 0,
                                        parentShareFileInfo?.read_only ?: 0,
                                        activity.supportFragmentManager
                                    )
                                }
                            }
                        }
                    }
                    .padding(vertical = 12.dp)
            )
            // Each file row is followed by one divider inside the list's 16dp horizontal padding.
            LineLight()
        }
    }
}
