/*
 * Implements ChooseDownloadQualityStore by passing both suspend calls unchanged to
 * ChooseDownloadQualityHostPort. It adds no caching, mapping or error handling of its own.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityResultDto
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityStore
import javax.inject.Inject

class ChooseDownloadQualityStoreImpl @Inject constructor(
    private val chooseDownloadQualityHostPort: ChooseDownloadQualityHostPort,
) : ChooseDownloadQualityStore {
    override suspend fun getDownloadPathLabel(): String = chooseDownloadQualityHostPort.getDownloadPathLabel()

    /**
     * The five arguments keep their order, and any exception thrown by the host port reaches the
     * caller unchanged.
     */
    override suspend fun loadQualities(
        fid: String,
        fidOrg: String,
        shareFid: String,
        fromUid: String,
        updateTime: Long,
    ): ChooseDownloadQualityResultDto =
        chooseDownloadQualityHostPort.loadQualities(
            fid,
            fidOrg,
            shareFid,
            fromUid,
            updateTime,
        )
}
