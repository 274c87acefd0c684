/*
 * Store contract repeating the storage-query and suspending confirm-save members of the platform
 * and host path ports. Free size is a Long, and each SD offline path is derived from a mount path.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathStore {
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
