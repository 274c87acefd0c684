/*
 * Suspends to build an optional embedded player Bundle from file JSON, share ids and local-file
 * info.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.os.Bundle

interface MetadataDetailEmbeddedPlayerPort {
    suspend fun resolveEmbeddedPlayerArgs(
        fileModelJson: String?,
        shareFid: String?,
        fromUid: String?,
        isLocal: Boolean,
        localPath: String?
    ): Bundle?
}
