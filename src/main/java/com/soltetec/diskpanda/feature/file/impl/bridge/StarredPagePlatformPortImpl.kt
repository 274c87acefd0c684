/*
 * Connects the starred-files page to platform actions: opening a file preview alongside its
 * sibling entries, opening the more-actions screen, and starting music playback. File and
 * more-action opens run synchronously. Music opening fetches file info over the network in the
 * activity's coroutine scope, then navigates with a Gson-serialized payload.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPagePlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.model.toFilePreviewModel as previewModelFromEntry
import com.soltetec.diskpanda.model.MusicFiles

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StarredPagePlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val filePresentationOpenCoordinator: FilePresentationOpenCoordinator,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val gson: Gson,
) : StarredPagePlatformPort {

    override fun openFile(context: Context, item: StarredFileItemDto, snapshot: List<StarredFileItemDto>) {
        // Siblings are every non-directory entry in the snapshot whose preview JSON parses.
        // Entries that fail to parse are dropped rather than aborting the open.
        val musicList = snapshot
            .filter { !it.isDir }
            .mapNotNull { runCatching { it.filePreviewJson.toFilePreviewModel() }.getOrNull() }
        // The tapped item's JSON is parsed without runCatching, so a malformed item throws to the
        // caller.
        filePresentationOpenCoordinator.openFilePreviewModel(
            context,
            item.filePreviewJson.toFilePreviewModel(),
            siblingFiles = musicList,
        )
    }

    override fun openMoreAction(navigator: Navigator, file: FileItemDto) {
        navigator.navigateFileMoreAction(FileItemDtoLegacyMapper.toFilePreviewModel(file))
    }

    override fun openMusicFile(context: Context, item: StarredFileItemDto, navigator: Navigator) {
        // Without a host activity there is no lifecycle scope, so the call quietly does nothing.
        val activity = context.getActivity() ?: return
        activity.lifecycleScope.launch {
            try {
                val resp = addFileDialogNetworkDataSource.fetchFileInfo(item.fid)
                // If the response carries no file, or the file does not convert, nothing navigates
                // and no error is shown. A missing parent id, original fid or sender uid becomes
                // an empty string.
                resp.file?.previewModelFromEntry()?.let { file ->
                    val groupType = MusicFiles.FileDirList(
                        file = file,
                        dirFid = file.parent_id ?: "",
                        shareFid = resp.file?.fid_org ?: "",
                        fromUid = resp.file?.from_uid ?: "",
                    )
                    val gsonFile = gson.toJson(groupType)
                    navigator.navigate(
                        MusicPlayBottomNavKey(gsonFile)
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that leaving the screen cancels the job instead of showing a failure
                // toast.
                throw e
            } catch (e: Exception) {
                // Any other exception from the fetch or serialization ends up here; the toast uses the
                // application context so it does not hold the activity.
                android.widget.Toast.makeText(appContext, "Load failed: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
