/*
 * One book source record; only chapter and fid are var and can be reassigned after construction.
 */
package com.soltetec.diskpanda.core.model

data class BookSource(
    var chapter: String? = null,
    val source: String? = null,
    val oss_fid: String? = null,
    val time: Long = 0L,
    var fid: String? = null
)
