package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartHostPort

class AppMusicFileDownloadStartHostPort(
    private val fileDownloadOrchestrationPort: FileDownloadOrchestrationPort,
) : MusicFileDownloadStartHostPort {
    /**
     * A null fid is passed on unchanged; the orchestration port decides how to handle it.
     */
    override suspend fun startDownload(fid: String) {
        fileDownloadOrchestrationPort.startDownloadByFid(fid)
    }
}
