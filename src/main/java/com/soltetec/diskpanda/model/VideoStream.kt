/*
 * Describes one stream by its codec type, with optional nested tags; both fields are nullable.
 */
package com.soltetec.diskpanda.model

data class VideoStream(val codec_type: String? = null,
                       val tags: VideoStreamTags? = null)
