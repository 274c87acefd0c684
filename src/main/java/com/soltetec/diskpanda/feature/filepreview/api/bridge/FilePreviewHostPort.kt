package com.soltetec.diskpanda.feature.filepreview.api.bridge

import br.l

import kotlinx.coroutines.flow.Flow

interface FilePreviewHostPort {

    /**
     * explicitType forces a preview type; the result is the host's opaque l value.
     */
    suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): l

    /**
     * Emits a fresh l value each time the file being switched to changes.
     */
    fun observeSwitchFiles(fileModelJson: String): Flow<l>
}
