/*
 * Sealed set of ways an external import can begin. ResolveUri pairs the Uri with a
 * storage-permission flag, and Error carries only a message.
 */
package com.soltetec.diskpanda.feature.main.api.externalimport

import android.net.Uri

sealed interface ExternalImportLaunch {
    data object Ignore : ExternalImportLaunch
    data object OpenSearch : ExternalImportLaunch
    data class ResolveUri(
        val uri: Uri,
        val requiresStoragePermission: Boolean,
    ) : ExternalImportLaunch
    data class Error(val message: String) : ExternalImportLaunch
}
