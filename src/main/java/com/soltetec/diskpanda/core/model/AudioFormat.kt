/*
 * Holds an optional map of string tags for an audio format; it is null when no tags are given.
 */
package com.soltetec.diskpanda.core.model

import java.util.HashMap

data class AudioFormat(
    val tags: HashMap<String, String>? = null,
)
