/*
 * Uploaded image's identifiers, URL and size; every field defaults to null or zero.
 */
package com.soltetec.diskpanda.core.model

data class UploadImage(
    val id: String? = null,
    val fid: String? = null,
    val uid: String? = null,
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
)
