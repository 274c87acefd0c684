/*
 * Holds one nullable channel_bg string. Because every field has a default, Kotlin also generates a
 * no-argument constructor.
 */
package com.soltetec.diskpanda.core.network.file.model

data class ChannelBgUploadResponseDto(
    val channel_bg: String? = null,
)
