/*
 * Bridges the file-action stack to platform file handling. A local file is opened in another app
 * through the share coordinator, and a torrent content URI is copied to a local file whose
 * absolute path is returned.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropHostPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppMainTabFileActionStackFileInteropHostPort @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val externalFileShareCoordinator: ExternalFileShareCoordinator,
) : MainTabFileActionStackFileInteropHostPort {
    override fun openFileWithOtherApp(localPath: String, fileName: String) {
        externalFileShareCoordinator.openFileWithOtherApp(File(localPath, fileName))
    }

    override fun resolveTorrentUri(uri: Uri): String? {
        // Any exception from the copy gives null and is not rethrown.
        return runCatching { UriUtils.uri2FileCopy(appContext, uri).absolutePath }.getOrNull()
    }
}
