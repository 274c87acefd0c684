/*
 * Holds the grouped more-action list as one immutable state value.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileMoreActionUiStateDto(
    val actions: List<FileMoreActionGroupDto>,
)
