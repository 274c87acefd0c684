/*
 * Supplies the choose-download-path screen with storage data. It covers mounted SD card paths,
 * free space for one mount or overall, titles and paths for display, and an SD offline path built
 * from a mount path. It ends with a suspending save confirmation.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathHostPort {
    fun getMountedSDCardPaths(): List<String>
    fun getFsAvailableSize(mountPath: String): Long
    fun getAvailSpaceSize(): Long
    fun resolvePathLabel(): String
    fun getInternalTitle(): String
    fun getInternalPath(): String
    fun getSDCardTitle(): String
    fun buildSdOfflinePath(mountPath: String): String
    /**
     * internalStorage tells whether path belongs to internal storage; onDone is passed in with
     * them because the call returns Unit.
     */
    suspend fun confirmSave(
        internalStorage: Boolean,
        path: String,
        onDone: () -> Unit,
    )
}
