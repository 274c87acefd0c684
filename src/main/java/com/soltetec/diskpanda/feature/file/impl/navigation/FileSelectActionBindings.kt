/*
 * Connects the file-selection action screen to concrete handlers for copy, move, download, delete
 * and mark-watched. The entry function gives fileSelectActionEntry one lambda per action, and each
 * lambda closes over the injected navigator, context, ports and repository. Copy and move replace
 * the top navigation entry with a move/copy destination and differ only in a copy flag. Download,
 * delete and mark-watched look up the hosting FragmentActivity and run their work in its
 * lifecycleScope. Each one turns loading on, calls onDone only on success, shows a short toast
 * with the error message on failure, and always turns loading off.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyMoveCopy
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the action entry. The screen supplies the per-call arguments (files, fids, key,
 * callbacks), and the bindings supply the dependencies that stay the same across calls.
 */
fun EntryScope.fileSelectActionEntryWithBindings(
    navigator: Navigator,
    context: Context,
    channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    fileSelectActionDownloadPlatformPort: FileSelectActionDownloadPlatformPort,
    fileSelectActionRepository: FileSelectActionRepository,
) {
    fileSelectActionEntry(
        navigator = navigator,
        gotoCopyFileLambda = { files, fids, key ->
            createCopyFileEntry(
                navigator = navigator,
                files = files,
                fids = fids,
                key = key,
            )
        },
        gotoMoveFileLambda = { files, fids, key ->
            createMoveFileEntry(
                navigator = navigator,
                files = files,
                fids = fids,
                key = key,
            )
        },
        gotoDownloadAction = { files, key, showLoading, onDone ->
            createDownloadAction(
                context = context,
                fileSelectActionPlatformPort = fileSelectActionPlatformPort,
                repository = fileSelectActionRepository,
                fileSelectActionDownloadPlatformPort = fileSelectActionDownloadPlatformPort,
                files = files,
                key = key,
                showLoading = showLoading,
                onDone = onDone,
            )
        },
        gotoDeleteAction = { fids, key, showLoading, onDone ->
            createDeleteAction(
                context = context,
                channelMsgHintRouterPort = channelMsgHintRouterPort,
                navigator = navigator,
                repository = fileSelectActionRepository,
                fileSelectActionPlatformPort = fileSelectActionPlatformPort,
                fids = fids,
                key = key,
                showLoading = showLoading,
                onDone = onDone,
            )
        },
        gotoMarkWatchedAction = { fids, watched, showLoading, onDone ->
            createMarkWatchedAction(
                context = context,
                repository = fileSelectActionRepository,
                fileSelectActionPlatformPort = fileSelectActionPlatformPort,
                fids = fids,
                markWatched = watched,
                showLoading = showLoading,
                onDone = onDone,
            )
        },
    )
}

/**
 * Copy path. It passes copy = true to openMoveFile, so it shares all of its routing with move.
 */
internal fun createCopyFileEntry(
    navigator: Navigator,
    files: List<FileItemDto>,
    fids: List<String>,
    key: FileSelectActionNavKey,
) {
    openMoveFile(true, files, fids, key, navigator)
}

/**
 * Move path. It is identical to copy except that it passes copy = false.
 */
internal fun createMoveFileEntry(
    navigator: Navigator,
    files: List<FileItemDto>,
    fids: List<String>,
    key: FileSelectActionNavKey,
) {
    openMoveFile(false, files, fids, key, navigator)
}

/**
 * Downloads the selection. Videos go through the platform download port with automatic quality
 * selection, and all other files go through the repository by resolving their URLs and then
 * starting the download.
 */
private fun createDownloadAction(
    context: Context,
    fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    repository: FileSelectActionRepository,
    fileSelectActionDownloadPlatformPort: FileSelectActionDownloadPlatformPort,
    files: List<FileItemDto>,
    key: FileSelectActionNavKey,
    showLoading: (Boolean) -> Unit,
    onDone: () -> Unit,
) {
    // If no FragmentActivity is found, the function returns before loading is shown, and onDone is
    // never called.
    val activity = context.findFragmentActivity() ?: return
    // The two lists use the same predicate on the file name, and a null name is checked as an
    // empty string. Every preview that is not treated as a video falls into normalFiles.
    val previews = files.map { FileItemDtoLegacyMapper.toFilePreviewModel(it) }
    val videos = previews.filter { fileSelectActionPlatformPort.isVideoFile(it.file_name.orEmpty()) }
    val normalFiles = previews.filterNot { fileSelectActionPlatformPort.isVideoFile(it.file_name.orEmpty()) }

    // Work in lifecycleScope is cancelled when the activity's lifecycle is destroyed, so a
    // download started here does not outlive the activity.
    activity.lifecycleScope.launch {
        showLoading(true)
        try {
            // All video downloads run at the same time on the IO dispatcher. coroutineScope waits
            // for every one of them to finish before any URLs are resolved. The first video
            // failure is kept and reported after the other files are queued.
            val videoError = withContext(Dispatchers.IO) {
                coroutineScope {
                    videos.map { video ->
                        async {
                            // A failed video download does not stop the others
                            try {
                                fileSelectActionDownloadPlatformPort.downloadVideoAutoSelectQuality(
                                    file = video,
                                    shareFid = key.shareFid,
                                    fromUid = key.fromUid,
                                )
                                // A null result marks success. After awaitAll, filterNotNull keeps
                                // only the exceptions, and firstOrNull keeps the first one in list
                                // order.
                                null
                            } catch (e: Exception) {
                                e
                            }
                        }
                    }.awaitAll().filterNotNull().firstOrNull()
                }
            }

            // Non-video files are handled only after every video task has ended. For example, with
            // two videos and three documents where one video fails, the three documents are still
            // resolved and started. The video error is then rethrown, so the user sees the failure
            // toast and onDone is skipped.
            val urls = repository.resolveDownloadUrls(
                filePreviewModels = normalFiles,
                shareFid = key.shareFid,
                fromUid = key.fromUid,
            )
            repository.startDownload(context, urls)
            // The error is rethrown only after startDownload. This way a video failure reaches the
            // catch block without blocking the other files.
            videoError?.let { throw it }
            onDone()
        } catch (e: Throwable) {
            fileSelectActionPlatformPort.showShortToast("Download failed:${e.message}")
        } finally {
            // Runs on success, on failure and on cancellation, so the loading indicator is always
            // cleared.
            showLoading(false)
        }
    }
}

/**
 * Deletes the selection, but only after the user confirms through the channel hint router dialog.
 */
private fun createDeleteAction(
    context: Context,
    channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    navigator: Navigator,
    repository: FileSelectActionRepository,
    fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    fids: List<String>,
    key: FileSelectActionNavKey,
    showLoading: (Boolean) -> Unit,
    onDone: () -> Unit,
) {
    // As with download, a context without a FragmentActivity makes this a silent no-op.
    val activity = context.findFragmentActivity() ?: return
    // Nothing is deleted until onConfirm runs. If the dialog is dismissed, loading is never shown
    // and onDone is never called.
    channelMsgHintRouterPort.open(
        context = context,
        message = "Are you sure you want to delete these items?",
        positiveText = "Delete",
        onConfirm = {
            activity.launchDeleteFiles(
                showLoading = showLoading,
                repository = repository,
                fids = fids,
                key = key,
                onDone = onDone,
                fileSelectActionPlatformPort = fileSelectActionPlatformPort,
            )
        },
        navigator = navigator,
    )
}

/**
 * Runs the delete in the activity's lifecycleScope. It scopes the delete to the selected fids
 * together with the share fid and source uid from the nav key.
 */
private fun FragmentActivity.launchDeleteFiles(
    showLoading: (Boolean) -> Unit,
    repository: FileSelectActionRepository,
    fids: List<String>,
    key: FileSelectActionNavKey,
    onDone: () -> Unit,
    fileSelectActionPlatformPort: FileSelectActionPlatformPort,
) {
    lifecycleScope.launch {
        showLoading(true)
        try {
            repository.deleteFiles(
                fidList = fids,
                shareFid = key.shareFid,
                fromUid = key.fromUid,
            )
            onDone()
        } catch (e: Throwable) {
            fileSelectActionPlatformPort.showShortToast("Delete Failed:${e.message}")
        } finally {
            showLoading(false)
        }
    }
}

/**
 * Marks the selected fids as watched or unwatched in one repository call.
 */
private fun createMarkWatchedAction(
    context: Context,
    repository: FileSelectActionRepository,
    fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    fids: List<String>,
    markWatched: Boolean,
    showLoading: (Boolean) -> Unit,
    onDone: () -> Unit,
) {
    val activity = context.findFragmentActivity() ?: return
    activity.lifecycleScope.launch {
        showLoading(true)
        try {
            // The boolean is sent as the integer flag over, so true becomes WATCHED (1) and false
            // becomes UNWATCHED (0).
            repository.markWatch(
                fids = fids,
                over = if (markWatched) WATCHED else UNWATCHED,
            )
            onDone()
        } catch (e: Throwable) {
            fileSelectActionPlatformPort.showShortToast("Mark failed:${e.message}")
        } finally {
            showLoading(false)
        }
    }
}

/**
 * Finds the activity behind a context that may be wrapped, for example by a theme wrapper. It does
 * this by walking baseContext links.
 */
private fun Context.findFragmentActivity(): FragmentActivity? {
    var current: Context = this
    // The loop ends at the first context that is not a ContextWrapper. If no FragmentActivity was
    // found in the chain before that point, the result is null.
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current
        current = current.baseContext
    }
    return null
}

/**
 * Opens the shared move/copy destination. The copy flag chooses the operation, and the nav key
 * supplies the source folder, share fid and source uid.
 */
private fun openMoveFile(
    copy: Boolean,
    files: List<FileItemDto>,
    fids: List<String>,
    key: FileSelectActionNavKey,
    navigator: Navigator,
) {
    // Shared files or files outside the root ("0" or blank fid_org) need the top-level move target
    val hasNonRootFile = files.any { it.isShared || !(it.fidOrg == "0" || it.fidOrg.isBlank()) }
    // replaceTop swaps the action screen for the move/copy screen instead of stacking on top of
    // it. The fids are passed as a fresh ArrayList.
    navigator.replaceTop(
        moveFileNavKeyMoveCopy(
            fids = ArrayList(fids),
            fromParentFid = key.fromParentFid,
            copy = copy,
            shareFid = key.shareFid,
            fromUid = key.fromUid,
            isFromSubAndShare = hasNonRootFile,
        ),
    )
}

/**
 * These are the integer values sent to markWatch as over. The selection above maps true to 1 and
 * false to 0.
 */
private const val WATCHED = 1
private const val UNWATCHED = 0
