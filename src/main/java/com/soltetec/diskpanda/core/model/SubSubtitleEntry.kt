/*
 * Every property defaults to null, zero or false, so an entry can be built from any subset of its
 * fields.
 */
package com.soltetec.diskpanda.core.model

data class SubSubtitleEntry(
    val url: String? = null,
    val language: String? = null,
    val lang: String? = null,
    val delay: Long = 0,
    val select: Boolean = false,
    val complete: Boolean = false,
    val sid: String? = null,
    val count: Long = 0,
    val name: String? = null,
    val add_time: Long = 0,
    val support: Int = 0,
    val support_status: Int = 0,
    val oppose: Int = 0
)
