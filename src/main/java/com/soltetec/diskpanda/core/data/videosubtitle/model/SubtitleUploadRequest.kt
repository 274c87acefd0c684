/*
 * Bundles a subtitle file for upload with optional metadata. Only sid has a default, which is
 * null.
 */
package com.soltetec.diskpanda.core.data.videosubtitle.model

import java.io.File

data class SubtitleUploadRequest(
    val file: File,
    val language: String?,
    val lang: String?,
    val imdbId: String?,
    val ossFid: String?,
    val sid: String? = null,
)
