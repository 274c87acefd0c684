/*
 * Converts a preview-model DTO into the domain FilePreviewModel for callers of
 * FilePreviewModelMappingPort by delegating to the shared FilePreviewModelDtoMapper; the class
 * keeps no state and takes no dependencies.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewModelMappingPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.FilePreviewModelDtoMapper
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FilePreviewModelMappingPortImpl @Inject constructor() : FilePreviewModelMappingPort {
  override fun toFilePreviewModel(dto: FilePreviewModelDto): FilePreviewModel =
    FilePreviewModelDtoMapper.toFilePreviewModel(dto)
}
