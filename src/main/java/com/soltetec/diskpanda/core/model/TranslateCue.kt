/*
 * One translated subtitle cue: index i defaults to zero, text fields to null.
 */
package com.soltetec.diskpanda.core.model

data class TranslateCue(
    val i: Int = 0,
    val num: String? = null,
    val time: String? = null,
    val content: String? = null,
)
