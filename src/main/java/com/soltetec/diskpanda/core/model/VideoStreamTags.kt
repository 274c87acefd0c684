/*
 * Optional title and language strings carried as a VideoStream's tags.
 */
package com.soltetec.diskpanda.core.model

data class VideoStreamTags(
    val title: String? = null,
    val language: String? = null
)
