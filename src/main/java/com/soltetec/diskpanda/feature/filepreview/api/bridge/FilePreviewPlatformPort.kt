package com.soltetec.diskpanda.feature.filepreview.api.bridge

import br.l

import kotlinx.coroutines.flow.Flow

interface FilePreviewPlatformPort {

    /**
     * Mirrors FilePreviewHostPort so the platform side can forward to it directly.
     */
    suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): l

    fun observeSwitchFiles(fileModelJson: String): Flow<l>
}
