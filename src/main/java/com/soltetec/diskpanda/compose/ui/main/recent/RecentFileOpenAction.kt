/*
 * Opens a file chosen from the recent list. First it posts to FileListLiveData the already loaded
 * non-directory files that share the tapped entry's time group and parent folder. Then it either
 * navigates to the music player screen or hands the file to FileOpenUtils with the parent's share
 * settings. invoke must run where a Context that resolves to an activity is available for the
 * non-music branch.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import android.content.Context

import androidx.paging.compose.LazyPagingItems

import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.RecentFile
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.activity
import com.soltetec.diskpanda.utils.usefulFid
import com.soltetec.diskpanda.utils.usefulUid

import kotlinx.coroutines.CoroutineScope

class RecentFileOpenAction(
    private val info: FileAndParentInfo,
    private val files: LazyPagingItems<RecentFile>,
    private val model: FilePreviewModel,
    private val navigator: DestinationsNavigator,
    private val context: Context,
    private val recentFile: RecentFile,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The parent's share info may be null, and in that case isShare and parentReadOnly fall
        // back to 0 while fid and uid stay null.
        @Suppress("NAME_SHADOWING") val info = info.parentShareFileInfo
        // Only items already loaded into the paging snapshot are considered, so siblings on pages
        // not yet fetched are left out of the posted list.
        files.itemSnapshotList.items.filter { item ->
            val itemModel = item.filePreviewModel
            item.timeFormat == recentFile.timeFormat &&
                    itemModel != null &&
                    itemModel.is_dir != 1 &&
                    model.parent_id == itemModel.parent_id
        }.map { it.filePreviewModel!! }.apply {
            // The list is posted before opening, and it keeps only entries whose is_dir is exactly
            // 0, which is narrower than the earlier is_dir != 1 check.
            FileListLiveData.get().postValue(
                ArrayList(this.filter { it.is_dir == 0 })
            )
        }
        // The choice is made from the file name alone, and a music file opens as a single-item
        // player with no sibling queue.
        if (CommonUtils.isMusicFile(model.file_name)) {
            navigator.navigate(
                MusicPlayBottomScreenDestination(
                    musicFiles = MusicFiles.Single(model)
                )
            )
        } else {
            // If the context has no activity, nothing is opened.
            context.activity?.let { activity ->
                FileOpenUtils.openFile(
                    context = context,
                    filePreviewModel = model,
                    shareFid = info?.usefulFid,
                    fromUid = info?.usefulUid,
                    isShare = info?.is_shared ?: 0,
                    parentReadOnly = info?.read_only ?: 0,
                    fragmentManager = activity.supportFragmentManager,
                )
            }
        }
    }
}
