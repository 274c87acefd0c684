/*
 * One stream entry with a codec type string and optional tags.
 */
package com.soltetec.diskpanda.core.model

data class VideoStream(

    val codec_type: String? = null,

    val tags: VideoStreamTags? = null
)
