/*
 * Declares the Android-side operations that the file more-action code depends on: app name, toasts
 * and messages, building the action list, download status, suspend hooks run after each successful
 * file operation, and navigation to detail, player and music-list screens. Context and Navigator
 * appear only in these signatures, so code holding just this interface needs no Android types of
 * its own. Implementations decide how each step is carried out.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow

interface FileMoreActionPlatformPort {
    fun getAppName(): String
    fun showShortToast(message: String)
    fun loadErrorMessage(throwable: Throwable): String
    /**
     * Takes parentReadOnly as a Boolean, so the list returned for one file can change with that
     * flag.
     */
    fun buildActionList(fileModel: FilePreviewModel, parentReadOnly: Boolean): List<FileMoreActionDto>
    /**
     * A null element in the flow is a possible status that collectors must handle.
     */
    fun getDownloadStatusFlow(fid: String): Flow<Int?>
    suspend fun cleanupLocalFilesForFid(fid: String)
    /**
     * These on...Success hooks are suspend, so callers must run them from a coroutine;
     * refreshShareList is forwarded only for rename.
     */
    suspend fun onRenameFileSuccess(fid: String, name: String, refreshShareList: Boolean)
    suspend fun onDeleteFileSuccess(fid: String, shareFid: String)
    suspend fun onHideFileSuccess()
    suspend fun onCollectFileSuccess(fid: String, collect: Boolean)
    suspend fun onRemoveSubFileSuccess()
    suspend fun onRemoveFromRecentSuccess()
    suspend fun onMarkWatchSuccess(fid: String, over: Int)
    /**
     * Gets the caller's open-with dialog trigger as a lambda, leaving it to the implementation
     * whether to call it.
     */
    fun handleOpenFileAction(
        context: Context,
        navigator: Navigator,
        fileModel: FilePreviewModel,
        showOpenWithAppDialog: () -> Unit,
    )
    /**
     * parentReadOnly is an Int here but a Boolean in buildActionList, so callers must convert
     * between the two forms.
     */
    fun openFileMetadataDetail(
        context: Context,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        navigator: Navigator,
    )
    fun openAudioDetail(context: Context, fileModel: FilePreviewModel, navigator: Navigator)
    fun openMusicPlayAsVideo(context: Context, fileModel: FilePreviewModel, navigator: Navigator)
    fun openOtherFileDetail(context: Context, fileModel: FilePreviewModel, navigator: Navigator)
    fun showAddToMusicList(context: Context, navigator: Navigator, fid: String, isDir: Boolean)
    fun removedFromStarMessage(): String
    fun addedToStarMessage(): String
    fun alreadyHiddenMessage(): String
    fun deleteFileRecycleHintMessage(): String
    fun sharedFolderDeleteBlockMessage(): String
}
