/*
 * Synchronous conversion from the api model FilePreviewModelDto to FilePreviewModel.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.model.FilePreviewModel

interface FilePreviewModelMappingPort {

    fun toFilePreviewModel(dto: FilePreviewModelDto): FilePreviewModel
}
