/*
 * Declares the same two suspending counts as TransferStore without extending it.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface TransferPlatformPort {
    suspend fun getDownloadingFilesCount(): Int
    suspend fun getUploadFilesCount(): Int
}
