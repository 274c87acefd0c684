/*
 * Records one write entry keyed by fid, with a nullable path, where size defaults to -1.
 */
package com.soltetec.diskpanda.core.model

data class WriteDateBase(
    val fid: String,
    val path: String?,
    val status: Int,
    val size: Long = -1,
    val speed: String = ""
)
