/*
 * Base contract of two suspending count queries; TransferHostPort extends it unchanged.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface TransferStore {
    suspend fun getUploadFilesCount(): Int
    suspend fun getDownloadingFilesCount(): Int
}
