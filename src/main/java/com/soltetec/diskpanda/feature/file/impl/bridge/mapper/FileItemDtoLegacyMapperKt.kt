/*
 * Exposes both FileItemDtoLegacyMapper conversions as extension functions, so callers can write
 * model.toFileItemDto() or dto.toFilePreviewModel().
 */
@file:JvmName("FileItemDtoLegacyMapperKt")
package com.soltetec.diskpanda.feature.file.impl.bridge.mapper

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

fun FilePreviewModel.toFileItemDto(): FileItemDto = FileItemDtoLegacyMapper.toFileItemDto(this)

fun FileItemDto.toFilePreviewModel(): FilePreviewModel = FileItemDtoLegacyMapper.toFilePreviewModel(this)
