/*
 * Optional title and language strings for a VideoStream; both default to null.
 */
package com.soltetec.diskpanda.model

data class VideoStreamTags(val title: String? = null,
                           val language: String? = null)
