/*
 * Backs the Android side of a file's "more actions" sheet. It builds the ordered list of actions
 * for a file from the file model's flags and a download row made by another port. It also reacts
 * to completed file operations by showing short toasts and pushing refresh or change events into
 * shared state holders. It removes a file's local download and offline copies, decides how to open
 * a file with another app, and passes navigation requests on to the click-navigation port
 * unchanged. Every success callback switches to the main dispatcher before it touches toasts or
 * state, and local cleanup switches to the IO dispatcher.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import android.widget.Toast

import com.android.resources.R
import com.soltetec.diskpanda.core.common.CollectChangedState
import com.soltetec.diskpanda.core.common.FileCollectRefreshState
import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.MarkWatchedState
import com.soltetec.diskpanda.core.common.RecentState
import com.soltetec.diskpanda.core.common.RenameChangedState
import com.soltetec.diskpanda.core.common.ShareFileListRefreshState
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionBuildDownloadRowPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionTypeDto
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt injects every dependency. Strings and toasts use the application context, so no activity
 * reference is held between calls.
 */
class FileMoreActionPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val buildDownloadRowPort: FileMoreActionBuildDownloadRowPlatformPort,
    private val actionIconsPort: FileMoreActionActionIconsPlatformPort,
    private val clickNavigationPort: FileMoreActionClickNavigationPlatformPort,
    private val fileInteropPort: MainTabFileActionStackFileInteropPlatformPort,
    private val appDisplayNameProvider: AppDisplayNameProvider,
    private val userProfileStore: UserProfileStore
) : FileMoreActionPlatformPort {

    override fun getAppName(): String = appDisplayNameProvider.appDisplayName

    override fun alreadyHiddenMessage(): String =
        appContext.getString(R.string.already_hidden)

    override fun removedFromStarMessage(): String =
        appContext.getString(R.string.removed)

    override fun addedToStarMessage(): String =
        appContext.getString(R.string.added)

    override fun deleteFileRecycleHintMessage(): String =
        "You can find the file in the \"Recycle Bin\" after deleting it"

    /**
     * The app display name is read from the provider on each call and placed between the two fixed
     * sentence parts.
     */
    override fun sharedFolderDeleteBlockMessage(): String =
        "You can't remove this folder because you're the owner.To remove it from your " +
            "${appDisplayNameProvider.appDisplayName}" +
            ",you'll need to transfer ownership to another member first."

    /**
     * The result has the form "<localized load error>:<message>". When the throwable has no
     * message, Kotlin string templates insert the text "null" after the colon.
     */
    override fun loadErrorMessage(throwable: Throwable): String =
        "${appContext.getString(R.string.load_error)}:${throwable.message}"

    /**
     * The toast text is reused from alreadyHiddenMessage so the toast and any other use of that
     * message stay the same.
     */
    override suspend fun onHideFileSuccess(): Unit = withContext(Dispatchers.Main) {
        showShortToast(alreadyHiddenMessage())
        FileListRefreshState.triggerRefresh()
    }

    override suspend fun onRemoveFromRecentSuccess(): Unit = withContext(Dispatchers.Main) {
        RecentState.refresh()
    }

    /**
     * A collect value of true shows the "added" toast and false shows the "removed" one. Three
     * notifications then follow in this order: a general list refresh, a collect refresh keyed by
     * fid, and a CollectChangedState event that carries the new flag.
     */
    override suspend fun onCollectFileSuccess(fid: String, collect: Boolean): Unit = withContext(Dispatchers.Main) {
        if (collect) {
            showShortToast(addedToStarMessage())
        } else {
            showShortToast(removedFromStarMessage())
        }
        FileListRefreshState.triggerRefresh()
        FileCollectRefreshState.notifyCollectChanged(fid)
        FileState.fileChanged(CollectChangedState(fid, collect))
    }

    override suspend fun onDeleteFileSuccess(fid: String, shareFid: String): Unit = withContext(Dispatchers.Main) {
        showShortToast("Deleted successfully")
        // The user info is reloaded after a delete, before the list refresh and before the fid is
        // removed from FileState.
        userProfileStore.loadUserInfo()
        FileListRefreshState.triggerRefresh()
        FileState.removeFile(fid)
        // The share list refreshes only for a real share id. For example, shareFid "0" or "" skips
        // the refresh, while "123" triggers it.
        if (shareFid != "0" && !shareFid.isNullOrBlank()) {
            ShareFileListRefreshState.refresh()
        }
    }

    /**
     * The single fid is wrapped in a one-element list, and the over value is passed through
     * unchanged to MarkWatchedState.
     */
    override suspend fun onMarkWatchSuccess(fid: String, over: Int): Unit = withContext(Dispatchers.Main) {
        showShortToast("Marked")
        FileState.fileChanged(MarkWatchedState(listOf(fid), over))
    }

    /**
     * The caller decides whether the share list also needs a refresh. The rename event is sent
     * last, after any list refreshes.
     */
    override suspend fun onRenameFileSuccess(
        fid: String,
        name: String,
        refreshShareList: Boolean
    ): Unit = withContext(Dispatchers.Main) {
        showShortToast("Rename successfully")
        FileListRefreshState.triggerRefresh()
        if (refreshShareList) {
            ShareFileListRefreshState.refresh()
        }
        FileState.fileChanged(RenameChangedState(fid, name))
    }

    /**
     * Unlike onDeleteFileSuccess, this callback always refreshes the share list and does not
     * reload user info or remove anything from FileState.
     */
    override suspend fun onRemoveSubFileSuccess(): Unit = withContext(Dispatchers.Main) {
        showShortToast("Deleted successfully")
        FileListRefreshState.triggerRefresh()
        ShareFileListRefreshState.refresh()
    }

    /**
     * Toast needs a thread with a Looper. The success callbacks in this class call this method
     * inside their main-dispatcher blocks.
     */
    override fun showShortToast(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The repository's flow is returned as is, so any null status values come straight from the
     * repository.
     */
    override fun getDownloadStatusFlow(fid: String): Flow<Int?> =
        downloadFileRepository.getDownloadFileStatusFlow(fid)

    override suspend fun cleanupLocalFilesForFid(fid: String): Unit = withContext(Dispatchers.IO) {
        // Runs the file and database cleanup on the IO dispatcher.
        val downloadFiles = ArrayList(downloadFileRepository.findEntitiesByFid(fid))
        // The entities are copied into a list first. Each file at localPath/fileName is then
        // deleted from disk, and the Boolean result of File.delete is not checked.
        downloadFiles.forEach { file ->
            File(file.localPath, file.fileName).delete()
        }
        // The database rows are deleted after the disk deletes, whether or not each file was
        // actually removed.
        downloadFileRepository.delete(downloadFiles)
        // Offline records for the same fid are looked up and deleted in one call, separate from
        // the download records.
        offlineFileRepository.deleteOfflineFiles(ArrayList(offlineFileRepository.findOfflineFileByFid(fid)))
    }

    override fun buildActionList(
        fileModel: FilePreviewModel,
        parentReadOnly: Boolean
    ): List<FileMoreActionDto> {
        val icons = actionIconsPort
        val result = mutableListOf<FileMoreActionDto>()
        // The download row is built first. Its action always opens the list, and its copyEnabled
        // flag later sets whether the copy entry is enabled.
        val downloadRow = buildDownloadRowPort.buildDownloadRow(fileModel)

        result.add(downloadRow.downloadAction)

        result.add(
            FileMoreActionDto(
                name = appContext.getString(R.string.more_action_share),
                resId = icons.share,
                type = FileMoreActionTypeDto.COLLABORATE
            )
        )

        result.add(
            FileMoreActionDto(
                name = appContext.getString(R.string.send_copy),
                resId = icons.sendCopy,
                type = FileMoreActionTypeDto.SEND_COPY
            )
        )

        // Version history appears only for files (is_dir 0), and only when the parent folder is
        // not read-only.
        if (fileModel.is_dir == 0 && !parentReadOnly) {
            result.add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.version_history),
                    resId = icons.fileHistory,
                    type = FileMoreActionTypeDto.FILE_HISTORY
                )
            )
        }

        // Any non-zero is_collect counts as starred. In that case the entry shows the remove label
        // and the starred icon, but the type is STAR either way.
        result.add(
            FileMoreActionDto(
                name = if (fileModel.is_collect != 0)
                    appContext.getString(R.string.more_action_remove_starred)
                else appContext.getString(R.string.star),
                resId = if (fileModel.is_collect != 0) icons.starred else icons.star,
                type = FileMoreActionTypeDto.STAR
            )
        )

        result.apply {
            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.more_action_move),
                    resId = icons.move,
                    type = FileMoreActionTypeDto.MOVE
                )
            )
            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.more_action_rename),
                    resId = icons.rename,
                    type = FileMoreActionTypeDto.RENAME
                )
            )

            // Because && binds tighter than ||, this reads as (fid_org is neither "0" nor blank)
            // or is_shared == 1. For example, fid_org "0" with is_shared 1 shows the comment
            // entry, fid_org "55" with is_shared 0 shows it, and fid_org "0" with is_shared 0
            // hides it.
            if ("0" != fileModel.fid_org && !fileModel.fid_org.isNullOrBlank() || fileModel.is_shared == 1) {
                add(
                    FileMoreActionDto(
                        name = appContext.getString(R.string.more_action_comment),
                        resId = icons.comment,
                        type = FileMoreActionTypeDto.COMMENT
                    )
                )
            }
            // Details are offered only when is_dir is 0.
            if (fileModel.is_dir == 0) {
                add(
                    FileMoreActionDto(
                        name = appContext.getString(R.string.more_action_details),
                        resId = icons.details,
                        type = FileMoreActionTypeDto.DETAIL
                    )
                )
            }
            // Copy is always listed, but it is shown disabled when the download row reports that
            // copying is not allowed.
            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.more_action_copy),
                    resId = icons.copy,
                    type = FileMoreActionTypeDto.COPY,
                    enable = downloadRow.copyEnabled
                )
            )
            // A video file name adds an entry labelled "Play As Audio" whose type is
            // PLAY_AS_VIDEO. Click handling therefore has to match on that type.
            if (fileModel.file_name.isVideoFile()) {
                add(
                    FileMoreActionDto(
                        name = "Play As Audio",
                        resId = icons.playAsAudio,
                        type = FileMoreActionTypeDto.PLAY_AS_VIDEO
                    )
                )
            }
            if (fileModel.file_name.isVideoFile()) {
                add(
                    run {
                        // A video counts as watched only when video_progress is present and its
                        // over field equals 1. A null progress or any other value makes the entry
                        // offer "mark watched".
                        val watched = fileModel.video_progress.let { progress ->
                            progress != null && progress.over == 1
                        }
                        FileMoreActionDto(
                            name = if (watched)
                                appContext.getString(R.string.more_action_mark_not_watched)
                            else appContext.getString(R.string.more_action_mark_watched),
                            resId = if (watched) icons.markUnwatched else icons.markWatched,
                            type = FileMoreActionTypeDto.MARK_WATCH
                        )
                    }
                )
            }

            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.more_action_show_in_folder),
                    resId = icons.showInFolder,
                    type = FileMoreActionTypeDto.SHOW_IN_FOLDER
                )
            )
            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.move_to_file_vault),
                    resId = icons.hideFile,
                    type = FileMoreActionTypeDto.HIDE
                )
            )
            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.more_action_remove_from_recent),
                    resId = icons.removeRecent,
                    type = FileMoreActionTypeDto.REMOVE_RECENT
                )

            )
            // Folder cover needs is_dir equal to 1 and read_only equal to 0. Because other checks
            // test is_dir == 0, an is_dir value other than 0 or 1 would get neither the
            // folder-only nor the file-only entries.
            if (fileModel.is_dir == 1 && fileModel.read_only == 0) {
                add(
                    FileMoreActionDto(
                        name = appContext.getString(R.string.more_action_folder_cover),
                        resId = icons.folderCover,
                        type = FileMoreActionTypeDto.FOLDER_COVER
                    )
                )
            }
            val fileName = fileModel.file_name
            // The add-to-music-list entry depends only on the file name being recognised as music,
            // not on is_dir.
            if (fileName.isMusicFile()) {
                add(
                    FileMoreActionDto(
                        name = appContext.getString(R.string.add_to_music_list),
                        resId = icons.addToMusicList,
                        type = FileMoreActionTypeDto.ADD_TO_MUSIC_LIST
                    )
                )
            }
            // Opening with another app is offered only for files. The click leads to
            // handleOpenFileAction below.
            if (fileModel.is_dir == 0) {
                add(
                    FileMoreActionDto(
                        name = appContext.getString(R.string.more_action_open_with_other_app),
                        resId = icons.openWithOther,
                        type = FileMoreActionTypeDto.OPEN
                    )
                )
            }
            // Delete is added unconditionally and always ends the list, so the sheet's last row is
            // stable.
            add(
                FileMoreActionDto(
                    name = appContext.getString(R.string.more_action_delete),
                    resId = icons.delete,
                    type = FileMoreActionTypeDto.DELETE
                )
            )
        }
        return result
    }

    /**
     * Only the first offline record for the fid is used, and it is matched to a download entity by
     * that record's path and file name. When an offline record exists but no download entity
     * matches, the method returns without opening anything and without showing the dialog.
     */
    override fun handleOpenFileAction(
        context: Context,
        navigator: Navigator,
        fileModel: FilePreviewModel,
        showOpenWithAppDialog: () -> Unit
    ) {
        val fileList = offlineFileRepository.findOfflineFileByFid(fileModel.fid)
        if (fileList.isNotEmpty()) {
            val first = fileList.first()
            val file = downloadFileRepository.findEntityByPath(first.path, first.fileName)
            if (file != null) {
                // status 1 is a finished download
                when (file.status) {
                    // Only status 1 opens the local copy directly through the interop port. Every
                    // other status falls back to the caller's open-with dialog.
                    1 -> {
                        fileInteropPort.openFileWithOtherApp(first.path, first.fileName)
                    }

                    else -> showOpenWithAppDialog()
                }
            }
        } else {
            // A file with no offline record never checks download state and goes straight to the
            // dialog.
            showOpenWithAppDialog()
        }
    }

    /**
     * This and the following navigation methods pass their arguments unchanged to the
     * click-navigation port and add no logic of their own.
     */
    override fun showAddToMusicList(
        context: Context,
        navigator: Navigator,
        fid: String,
        isDir: Boolean
    ) {
        clickNavigationPort.showAddToMusicList(context, navigator, fid, isDir)
    }

    override fun openAudioDetail(context: Context, fileModel: FilePreviewModel, navigator: Navigator) {
        clickNavigationPort.openAudioDetail(context, fileModel, navigator)
    }

    override fun openOtherFileDetail(
        context: Context,
        fileModel: FilePreviewModel,
        navigator: Navigator
    ) {
        clickNavigationPort.openOtherFileDetail(context, fileModel, navigator)
    }

    override fun openMusicPlayAsVideo(
        context: Context,
        fileModel: FilePreviewModel,
        navigator: Navigator
    ) {
        clickNavigationPort.openMusicPlayAsVideo(context, fileModel, navigator)
    }

    override fun openFileMetadataDetail(
        context: Context,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        navigator: Navigator
    ) {
        // The shareFid, fromUid and parentReadOnly values reach the port exactly as given, with
        // parentReadOnly as an Int rather than the Boolean that buildActionList takes.
        clickNavigationPort.openFileMetadataDetail(context, fileModel, shareFid, fromUid, parentReadOnly, navigator)
    }
}
