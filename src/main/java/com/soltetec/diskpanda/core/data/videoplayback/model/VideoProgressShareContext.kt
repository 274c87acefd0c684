/*
 * Holds an optional shared file id and an optional sharing user id.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

data class VideoProgressShareContext(
    val shareFid: String?,
    val fromUid: String?,
)
