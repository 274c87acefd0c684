package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartHostPort
import javax.inject.Inject

class AppMusicFileDownloadStartHostPort @Inject constructor(
    private val fileDownloadOrchestrationPort: FileDownloadOrchestrationPort,
) : MusicFileDownloadStartHostPort {
    /**
     * Hands the fid on to the orchestration port, which starts the download.
     */
    override suspend fun startDownload(fid: String) {
        fileDownloadOrchestrationPort.startDownloadByFid(fid)
    }
}
