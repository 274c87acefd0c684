/*
 * Runs the file "more action" changes (rename, star or unstar, hide, mark watched, remove a shared
 * sub-file, remove from recent, delete) through ctx.launchMutation. Each call passes three
 * lambdas: an error-message builder, a success block and, last, the network work. Each success
 * block notifies platformPort and then calls ctx.onDismiss. Rename and delete also update the
 * file-list cache first, using a context captured before the launch.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.core.data.filelist.cache.bestEffortMaintenance
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.concurrent.CancellationException

class FileMoreActionMutationHandlers(
    private val ctx: FileMoreActionHandlerContext,
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val platformPort: FileMoreActionPlatformPort,
    private val fileListCacheMutationStore: FileListCacheMutationStore,
) {
    fun renameFile(fid: String?, name: String, shareFid: String?, fromUid: String?, refresh: Boolean) {
        // Taken before launching and reused inside the success block, not captured again when the
        // request finishes.
        val mutationContext = fileListCacheMutationStore.captureContext()
        ctx.launchMutation(
            { "Rename Failed:${it.message}" },
            {
                // The cache rename comes before the platform callback and dismissal; a null fid
                // becomes an empty string throughout.
                fileListCacheMutationStore.bestEffortMaintenance { rename(mutationContext, fid.orEmpty(), name) }
                platformPort.onRenameFileSuccess(fid.orEmpty(), name, refresh)
                ctx.onDismiss()
            },
            {
                fileOperationsNetworkDataSource.renameFile(fid.orEmpty(), name, shareFid.orEmpty(), fromUid.orEmpty())
            }
        )
    }

    fun collectFile(collect: Boolean, fid: String?, shareFid: String?, fromUid: String?) {
        ctx.launchMutation(
            { "Star failed:${it.message}" },
            {
                platformPort.onCollectFileSuccess(fid.orEmpty(), collect)
                ctx.onDismiss()
            },
            {
                // Starring sends the share and sender ids, while unstarring takes a list and
                // ignores them, so the single fid is wrapped in listOf.
                if (collect) {
                    fileOperationsNetworkDataSource.collectFile(fid.orEmpty(), shareFid.orEmpty(), fromUid.orEmpty())
                } else {
                    fileOperationsNetworkDataSource.cancelCollectFile(listOf(fid.orEmpty()))
                }
            }
        )
    }

    fun hideFile(fid: String?, shareFid: String?, fromUid: String?) {
        ctx.launchMutation(
            { platformPort.loadErrorMessage(it) },
            {
                platformPort.onHideFileSuccess()
                ctx.onDismiss()
            },
            {
                fileOperationsNetworkDataSource.hideFile(fid.orEmpty(), shareFid.orEmpty(), fromUid.orEmpty())
            }
        )
    }

    fun markWatch(fid: String, over: Int) {
        ctx.launchMutation(
            { "Mark failed:${it.message}" },
            {
                platformPort.onMarkWatchSuccess(fid, over)
                ctx.onDismiss()
            },
            {
                fileOperationsNetworkDataSource.markVideoWatch(listOf(fid), over)
            }
        )
    }

    fun removeSubFile(filePreviewModel: FilePreviewModel) {
        ctx.launchMutation(
            { "Delete failed:${it.message}" },
            {
                platformPort.onRemoveSubFileSuccess()
                ctx.onDismiss()
            },
            {
                // Both calls run in the work lambda, so local files for fid_org are cleaned only
                // after the server removal call returns without throwing.
                shareNetworkDataSource.removeSubFile(filePreviewModel.fid_org.orEmpty())
                platformPort.cleanupLocalFilesForFid(filePreviewModel.fid_org.orEmpty())
            }
        )
    }

    fun removeFromRecent(parentId: String?, fid: String?) {
        ctx.launchMutation(
            { it.message.orEmpty() },
            {
                platformPort.onRemoveFromRecentSuccess()
                ctx.onDismiss()
            },
            {
                fileOperationsNetworkDataSource.removeRecentFile(parentId.orEmpty(), fid.orEmpty())
            }
        )
    }

    fun deleteFile(model: FilePreviewModel, shareFid: String?, fromUid: String?) {
        // Uses fid_org unless it is null, blank or "0", otherwise fid; for example fid_org "0"
        // with fid "abc" gives "abc", and fid_org "x9" gives "x9".
        val deleteFid = model.fid_org
            ?.takeUnless { it == "0" || it.isBlank() }
            ?: model.fid.orEmpty()
        val mutationContext = fileListCacheMutationStore.captureContext()
        ctx.launchMutation(
            { "Delete Failed:${it.message}" },
            {
                // The cache entry is removed by model.fid, even when the server was asked to
                // delete fid_org.
                fileListCacheMutationStore.bestEffortMaintenance { delete(mutationContext, listOf(model.fid.orEmpty())) }
                // Same choice as deleteFid, except that the fallback stays nullable until orEmpty
                // below.
                val fidOrg = model.fid_org
                    ?.takeUnless { it == "0" || it.isBlank() }
                    ?: model.fid
                try {
                    platformPort.cleanupLocalFilesForFid(fidOrg.orEmpty())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LogUtils.logE("Post-delete local cleanup failed: ${e.message}")
                }
                platformPort.onDeleteFileSuccess(model.fid.orEmpty(), shareFid.orEmpty())
                ctx.onDismiss()
            },
            {
                // deleteFid is computed before launching, so the server gets the fid_org-or-fid
                // choice made when the action started.
                fileOperationsNetworkDataSource.deleteFiles(listOf(deleteFid), shareFid.orEmpty(), fromUid.orEmpty())
            }
        )
    }
}
