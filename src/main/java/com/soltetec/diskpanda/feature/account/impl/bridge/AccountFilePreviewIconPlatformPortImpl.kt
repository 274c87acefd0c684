/*
 * Resolves icon resource ids and file-type checks for file previews by delegating to core.ui and
 * core.common helpers of the same names.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewIconPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class AccountFilePreviewIconPlatformPortImpl @Inject constructor() : AccountFilePreviewIconPlatformPort {

    /**
     * The result of getFileIcon is safe-cast to Int. Any non-Int result falls back to the
     * placeholder chosen from the file name, so the caller always gets a resource id.
     */
    override fun getFileIcon(file: FilePreviewModel): Int =
        com.soltetec.diskpanda.core.ui.getFileIcon(file) as? Int
            ?: com.soltetec.diskpanda.core.ui.getFilePlaceHolder(file.file_name)

    override fun getFilePlaceHolder(file: com.soltetec.diskpanda.model.FilePreviewModel): Int =
        com.soltetec.diskpanda.core.ui.getFilePlaceHolder(file.file_name)

    override fun isPicFile(fileName: String): Boolean = com.soltetec.diskpanda.core.common.isPicFile(fileName)

    override fun isVideoFile(fileName: String): Boolean = com.soltetec.diskpanda.core.common.isVideoFile(fileName)
}
