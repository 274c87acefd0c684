/*
 * Platform-side contract with the same storage-query and confirm-save members as
 * ChooseDownloadPathHostPort. It pairs mounted SD paths with per-mount free size, titles and an
 * offline path builder.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathPlatformPort {
    fun getMountedSDCardPaths(): List<String>

    fun getFsAvailableSize(mountPath: String): Long

    fun getAvailSpaceSize(): Long

    fun resolvePathLabel(): String

    fun getInternalTitle(): String

    fun getInternalPath(): String

    fun getSDCardTitle(): String

    fun buildSdOfflinePath(mountPath: String): String

    suspend fun confirmSave(
        internalStorage: Boolean,
        path: String,
        onDone: () -> Unit,
    )
}
