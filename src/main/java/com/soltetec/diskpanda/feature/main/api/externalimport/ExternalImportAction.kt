/*
 * Sealed set of outcomes for handling an external import, so exhaustive when-expressions must
 * cover every case, including Ignore and Error.
 */
package com.soltetec.diskpanda.feature.main.api.externalimport

import android.net.Uri

sealed interface ExternalImportAction {
    data object Ignore : ExternalImportAction
    data class ChooseUploadFolder(val uri: Uri) : ExternalImportAction
    data class OpenTorrent(val torrentPath: String) : ExternalImportAction
    data object OpenSearch : ExternalImportAction
    data class Error(val message: String) : ExternalImportAction
}
