/*
 * Wraps a nullable list of subtitle items, null when omitted at construction.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class OpenSubtitleResponse(
    val list: ArrayList<OpenSubtitleItem>? = null
)
