/*
 * Exposes the file preview host port by delegating both the switch-file stream and initial-data
 * resolution to the platform port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewPlatformPort
import javax.inject.Inject

internal class FilePreviewHostPortImpl @Inject constructor(
    private val filePreviewPlatformPort: FilePreviewPlatformPort,
) : FilePreviewHostPort {
    /**
     * The returned type is inferred from the platform port, so this method's signature follows
     * that port's.
     */
    override fun observeSwitchFiles(fileModelJson: String) =
        filePreviewPlatformPort.observeSwitchFiles(fileModelJson)

    override suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ) =
        filePreviewPlatformPort.resolveInitialData(
            fileModelJson = fileModelJson,
            localPath = localPath,
            isLocal = isLocal,
            explicitType = explicitType,
        )
}
