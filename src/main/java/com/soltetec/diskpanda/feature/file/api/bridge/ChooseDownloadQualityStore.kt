/*
 * Store counterpart of ChooseDownloadQualityHostPort, with the same suspending quality load and
 * path label members.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadQualityStore {
    suspend fun loadQualities(
        fid: String,
        fidOrg: String,
        shareFid: String,
        fromUid: String,
        updateTime: Long,
    ): ChooseDownloadQualityResultDto
    suspend fun getDownloadPathLabel(): String
}
