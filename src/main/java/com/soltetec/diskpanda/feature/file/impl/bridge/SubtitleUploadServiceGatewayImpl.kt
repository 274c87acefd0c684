/*
 * Forwards subtitle-upload service start and stop requests unchanged to the host port, keeping
 * callers on the gateway interface alone. A null fid is passed through as is rather than checked
 * here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceGateway
import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceHostPort
import javax.inject.Inject

class SubtitleUploadServiceGatewayImpl @Inject constructor(
    private val subtitleUploadServiceHostPort: SubtitleUploadServiceHostPort,
) : SubtitleUploadServiceGateway {

    override fun start(context: Context, fid: String?) {
        subtitleUploadServiceHostPort.start(context, fid)
    }

    override fun stop(context: Context) {
        subtitleUploadServiceHostPort.stop(context)
    }
}
