/*
 * Holds an optional map of string tags, which is null when none is given.
 */
package com.soltetec.diskpanda.model

import java.util.HashMap

data class AudioFormat(
    val tags: HashMap<String, String>? = null,
)
