/*
 * Decides on the IO dispatcher what an imported URI becomes. A torrent display name leads to a
 * copy into a local file, whose absolute path opens the torrent. Any other URI goes to
 * upload-folder selection with the original URI. A failed copy becomes an Error action.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.feature.main.api.externalimport.ExternalImportAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class ExternalImportUriResolver @Inject constructor() {
    suspend fun resolve(context: Context, uri: Uri): ExternalImportAction = withContext(Dispatchers.IO) {
        val displayName = UriUtils.getNameAndSize(context, uri).first
        // A missing display name is treated as not a torrent.
        if (isTorrentDisplayName(displayName.orEmpty())) {
            val file = UriUtils.uri2FileCopy(context, uri)
                ?: return@withContext ExternalImportAction.Error("获取文件失败，路径为空")
            ExternalImportAction.OpenTorrent(file.absolutePath)
        } else {
            ExternalImportAction.ChooseUploadFolder(uri)
        }
    }

    private fun isTorrentDisplayName(displayName: String): Boolean {
        // The suffix match ignores case, so "a.TORRENT" matches, and so does a name like
        // "mytorrent" with no dot.
        if (displayName.endsWith("torrent", ignoreCase = true)) {
            return true
        }
        return getFileExtension(displayName).endsWith("torrent", ignoreCase = true)
    }
}
