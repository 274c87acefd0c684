/*
 * Host contract that suspends to load a file's download qualities as Success or Error, and to
 * fetch the download path label.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadQualityHostPort {
    suspend fun loadQualities(
        fid: String,
        fidOrg: String,
        shareFid: String,
        fromUid: String,
        updateTime: Long,
    ): ChooseDownloadQualityResultDto
    suspend fun getDownloadPathLabel(): String
}
