/*
 * Starts a reader file download inside a lifecycle-bound coroutine and shows loading UI for its
 * whole duration. Before calling SingleFileDownloadCoordinator, it works out which share id and
 * uid to use by loading the parent chain. It falls back to the navigation-supplied values when
 * that lookup fails. Cancellation is always rethrown, and other failures become a short toast.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.ShareDownloadContext
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.model.resolveShareDownloadContextFromParentChain
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppReaderNativeDownloadCoordinatorPort @Inject constructor(
    private val singleFileDownloadCoordinator: SingleFileDownloadCoordinator,
    private val toastPlatformPort: FilePreviewToastPlatformPort,
    private val fileCommonDataSource: FileCommonDataSource,
) : ReaderNativeDownloadCoordinatorPort {
    /**
     * Any failure other than cancellation while loading the parent chain falls back to the
     * caller's share id and uid rather than failing the download.
     */
    private suspend fun resolveDownloadShareContext(
        parentFid: String,
        shareFid: String?,
        fromUid: String?,
    ): ShareDownloadContext {
        // runCatching also catches CancellationException, so the getOrElse branch has to rethrow
        // it explicitly to keep coroutine cancellation working.
        return runCatching {
            val parentList = fileCommonDataSource.getParentFileList(parentFid)
            // The first entry of the parent list is treated as the current item itself.
            val parentSelf = parentList.firstOrNull()
            // The parent directory is the first entry that has a non-empty fid_org and is_dir
            // equal to 1; it can be the same entry as parentSelf.
            val parentDir = parentList.firstOrNull { !it.fid_org.idEmpty() && it.is_dir == 1 }
            resolveShareDownloadContextFromParentChain(
                currFidOrg = parentSelf?.fid_org,
                currFromUid = parentSelf?.from_uid,
                currUid = parentSelf?.uid,
                currShareFid = parentSelf?.share_fid,
                parentDirShareFid = parentDir?.let { getRealFid(it.fid, it.fid_org) },
                parentDirFromUid = parentDir?.let { getRealUid(it.uid, it.from_uid) },
                navShareFid = shareFid,
                navFromUid = fromUid,
            )
        }.getOrElse {
            if (it is CancellationException) throw it
            // The fallback passes null for all current-item fields and omits the parent-directory
            // arguments, so only navShareFid and navFromUid inform the result.
            resolveShareDownloadContextFromParentChain(
                currFidOrg = null,
                currFromUid = null,
                currUid = null,
                navShareFid = shareFid,
                navFromUid = fromUid,
            )
        }
    }

    override fun startReaderFileDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ReaderNativePreviewLoadCallbacks,
        fid: String,
        shareFid: String?,
        fromUid: String?,
        path: String,
        fileName: String,
        parentFid: String?,
    ) {
        // lifecycleScope cancels this coroutine when the lifecycle owner is destroyed, which ends
        // up in the CancellationException branch.
        lifecycleOwner.lifecycleScope.launch {
            loadCallbacks.showLoading()
            try {
                // A null or blank parentFid falls back to the file's own fid. For example, a
                // parentFid of "" or "  " resolves the chain starting from fid.
                val resolvedParentFid = parentFid.orEmpty().ifBlank { fid }
                val resolved = resolveDownloadShareContext(resolvedParentFid, shareFid, fromUid)
                // isDir is fixed at 0 because this path only downloads single files. The original
                // shareFid and fromUid are replaced by the resolved ones.
                singleFileDownloadCoordinator.startDownload(
                    context = context,
                    fid = fid,
                    shareFid = resolved.shareFid,
                    fromUid = resolved.fromUid,
                    isDir = 0,
                    path = path,
                    fileName = fileName,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported as a download failure; the
                // finally block still hides the loading UI.
                throw e
            } catch (t: Throwable) {
                // Any other error, including one thrown by startDownload, is shown as a toast with
                // the throwable's message, which may be null.
                toastPlatformPort.showShort("Download failed:${t.message}")
            } finally {
                loadCallbacks.hideLoading()
            }
        }
    }
}
