/*
 * Wraps the chosen cover as a single URI string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class ChooseCoverResult(
    val uri: String,
)
