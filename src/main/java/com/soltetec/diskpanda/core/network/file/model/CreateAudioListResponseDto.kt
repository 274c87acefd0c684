/*
 * Holds one nullable fid string, which is null when it is not set.
 */
package com.soltetec.diskpanda.core.network.file.model

data class CreateAudioListResponseDto(
    val fid: String? = null,
)
