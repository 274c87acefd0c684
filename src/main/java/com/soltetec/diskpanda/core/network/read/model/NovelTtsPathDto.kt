/*
 * Holds an optional TTS path string; a null value must be handled downstream.
 */
package com.soltetec.diskpanda.core.network.read.model

import androidx.annotation.Keep

@Keep
data class NovelTtsPathDto(
    val path: String? = null,
)
