/*
 * File info response wrapper, whose file stays null when absent.
 */
package com.soltetec.diskpanda.core.network.comment.model

data class FileInfoResponseDto(
    val file: FilePreviewNetworkDto? = null,
)
