/*
 * Exports a downloaded offline file or folder into a user-chosen Storage Access Framework tree.
 * exportOfflineFile first lets the HLS export port handle HLS items. It then checks that the
 * source exists, that free device space covers the exportable size, and that the tree is present
 * and writable, and it reports each failure through onError with a localized string.
 * writeRecursively then mirrors the source into the DocumentFile tree and feeds copied byte counts
 * into one shared progress meter. Cancellation is rethrown, other exceptions become an onError
 * message, and a success toast follows a complete copy.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.android.resources.R
import com.soltetec.diskpanda.core.common.ExtensionMimeTypeMap
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.MemoryUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportCopyMeter
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileExportHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHlsExportPort
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineFileExportRules
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class OfflineFileExportHostPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastPlatformPort: OfflineFileFolderToastPlatformPort,
    private val hlsExportPort: OfflineHlsExportPort,
) : OfflineFileExportHostPort {

    // Copies a file, or a directory tree, into the given document directory, reusing entries that already exist.
    private suspend fun writeRecursively(file: File, dir: DocumentFile, onBytesCopied: (Long) -> Unit) {
        // Checked before every entry, so a cancelled export stops between files and throws
        // CancellationException, which exportOfflineFile rethrows.
        coroutineContext.ensureActive()
        if (file.isDirectory) {
            // A same-named entry is reused only if it is a directory; a failed create throws, and
            // exportOfflineFile turns that into an export-failed message.
            val sub = dir.findFile(file.name)?.takeIf { it.isDirectory }
                ?: dir.createDirectory(file.name)
                ?: throw IllegalStateException("createDirectory failed: ${file.name}")
            // A null listing from listFiles skips the children, while an empty directory is still
            // created in the target.
            file.listFiles()?.forEach { writeRecursively(it, sub, onBytesCopied) }
        } else {
            val mime = ExtensionMimeTypeMap.mimeTypeFromFileName(file.name)
                ?: "application/octet-stream"
            // An existing same-named file is written over in place instead of being created again
            // beside it.
            val existing = dir.findFile(file.name)?.takeIf { it.isFile }
            val target = existing ?: dir.createFile(mime, file.name)
                ?: throw IllegalStateException("createFile failed: ${file.name}")
            try {
                FileIoUtils.copyFileToUri(context, file, target.uri, onBytesCopied)
            } catch (e: Exception) {
                // Drop the partially written target before propagating the failure
                target.delete()
                throw e
            }
        }
    }

    override suspend fun exportOfflineFile(
        localPath: String,
        fileName: String,
        treeUri: String?,
        fid: String,
        isHls: Boolean,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    ) {
        // The HLS path runs only for a non-blank fid; if the port returns false, the item falls
        // through to the plain file export below.
        if (isHls && !fid.isBlank()) {
            if (hlsExportPort.exportHlsIfPresent(fid, treeUri.orEmpty(), onProgress, onError)) return
        }
        val exportFile = File(localPath, fileName)
        if (!exportFile.exists()) {
            onError(context.getString(R.string.not_support_export))
            return
        }
        // Worked case: if the export needs 500 MB and only 200 MB is free, the no-space message is
        // shown with the required size appended.
        val fileNeedSpaceSize = OfflineFileExportRules.exportableByteSize(exportFile)
        val fileAvailSize = MemoryUtils.getAvailSpaceSize(context)
        if (fileAvailSize < fileNeedSpaceSize) {
            onError(context.getString(R.string.export_file_no_space) + " ${byte2FitMemorySize(fileNeedSpaceSize)}")
            return
        }
        if (treeUri == null) {
            onError(context.getString(R.string.export_file_fail))
            return
        }
        val treeDoc = DocumentFile.fromTreeUri(context, Uri.parse(treeUri))!!
        if (!treeDoc.canWrite()) {
            onError(context.getString(R.string.export_file_fail))
            return
        }

        try {
            // One meter, sized to the total byte count, receives bytes from every file copied in
            // the tree.
            val meter = OfflineExportCopyMeter(fileNeedSpaceSize, onProgress)
            writeRecursively(exportFile, treeDoc, meter::onBytesCopied)
            toastPlatformPort.showShortToast(context.getString(R.string.export_file_success))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(context.getString(R.string.export_file_fail) + e.message)
        }
    }
}
