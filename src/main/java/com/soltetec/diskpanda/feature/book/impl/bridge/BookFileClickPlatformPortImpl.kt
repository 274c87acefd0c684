/*
 * Opens a tapped book file with sharing context worked out from its parent folder. The current
 * file and parent info are fetched, then blank fields are filled from the list item. The share fid
 * and owner uid come from the file's and parent's ids, and the sibling list is stored in shared
 * preview state before the open call. Failures other than cancellation end in a short toast.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.resolveShareDownloadContextFromParentChain
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.book.api.bridge.BookFileClickPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class BookFileClickPlatformPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val fileOpenPort: FileOpenPort,
    private val toastPlatformPort: BookTtsToastPlatformPort,
) : BookFileClickPlatformPort {
    override suspend fun openBookFile(
        context: Context,
        file: BookItem,
        siblingItems: List<BookItem>,
    ) {
        // Without a hosting activity there is no fragment manager, so the call returns quietly
        // with no toast.
        val activity = context.getActivity() ?: return
        // Siblings whose wrapped model is neither type are dropped, not passed as nulls.
        val siblingFiles = siblingItems.mapNotNull { it.toFilePreviewModel() }
        try {
            // A missing record is raised as an exception so that it reaches the same toast path as
            // other load errors.
            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(file.fid) ?: error("No file info for ${file.fid}")
            val parentInfo = fileAndParentInfo.parentShareFileInfo
            val currFileInfo = fileAndParentInfo.currFileInfo.withBookListFallback(file)
            val shareDownloadContext = resolveShareDownloadContextFromParentChain(
                currFidOrg = currFileInfo.fid_org,
                currFromUid = currFileInfo.from_uid,
                currUid = currFileInfo.uid,
                currShareFid = currFileInfo.share_fid,
                parentDirShareFid = parentInfo?.let { getRealFid(it.fid, it.fid_org) },
                parentDirFromUid = parentInfo?.let { getRealUid(it.uid, it.from_uid) },
            )
            // The siblings must be set before opening, so the opened preview can see the
            // neighbouring files.
            FilePreviewContextState.setSiblingFiles(siblingFiles)
            // The file counts as shared when the parent's shared flag is 1 or the resolved share
            // fid is non-blank. For example, a parent flag of 0 with a share fid present still
            // gives 1. A missing parent gives read-only 0.
            fileOpenPort.openFile(
                FileOpenParams(
                    context = context,
                    payload = currFileInfo.toFileOpenPayload(),
                    shareFid = shareDownloadContext.shareFid,
                    fromUid = shareDownloadContext.fromUid,
                    isShare = if ((parentInfo?.is_shared ?: 0) == 1 || !shareDownloadContext.shareFid.isBlank()) 1 else 0,
                    parentReadOnly = parentInfo?.read_only ?: 0,
                    fragmentManager = activity.supportFragmentManager,
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation isn't turned into a "Load failed"
            // toast.
            throw e
        } catch (t: Exception) {
            toastPlatformPort.showShort("Load failed: ${t.message}")
        }
    }
}
