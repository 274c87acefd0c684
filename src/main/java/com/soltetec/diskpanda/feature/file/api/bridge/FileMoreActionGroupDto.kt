/*
 * Groups a list of more actions under one group type.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileMoreActionGroupDto(
    val type: FileMoreGroupTypeDto,
    val actions: List<FileMoreActionDto>
)
