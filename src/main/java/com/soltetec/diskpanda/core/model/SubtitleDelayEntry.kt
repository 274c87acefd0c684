/*
 * Wraps a single Float delay that defaults to zero when absent.
 */
package com.soltetec.diskpanda.core.model

data class SubtitleDelayEntry(
    val delay: Float = 0F
)
