/*
 * Carries one optional chapter url string, which defaults to null when missing.
 */
package com.soltetec.diskpanda.core.network.read.model

import androidx.annotation.Keep

@Keep
data class NovelChapterUrlResponse(
    val url: String? = null,
)
