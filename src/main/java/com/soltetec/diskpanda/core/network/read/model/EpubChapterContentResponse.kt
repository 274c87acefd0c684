/*
 * Holds a chapter's optional content text, which defaults to null when absent.
 */
package com.soltetec.diskpanda.core.network.read.model

import androidx.annotation.Keep

@Keep
data class EpubChapterContentResponse(
    val content: String? = null,
)
