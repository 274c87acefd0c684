/*
 * Fulfils the presentation gateway by handing the file-preview list unchanged to the file
 * feature's format port. Nothing is returned, so callers read the outcome from the models they
 * passed in.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.MusicBrowsePresentationGateway
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class MusicBrowsePresentationGatewayImpl @Inject constructor(
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : MusicBrowsePresentationGateway {

    override fun formatFilePreviewModels(files: List<FilePreviewModel>) {
        filePreviewFormatPort.format(files)
    }
}
