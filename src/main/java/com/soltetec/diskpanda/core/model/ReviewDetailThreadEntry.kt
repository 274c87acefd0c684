/*
 * Holds thread counts that default to 0, plus fid and tid strings that default to null.
 */
package com.soltetec.diskpanda.core.model

data class ReviewDetailThreadEntry(
    val replies: Int = 0,
    val recommends: Int = 0,
    val recommend: Int = 0,
    val fid: String? = null,
    val tid: String? = null,
)
