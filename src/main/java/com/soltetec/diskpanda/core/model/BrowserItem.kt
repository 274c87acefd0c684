/*
 * Describes one device entry; every field may be null, and last_time defaults to 0.
 */
package com.soltetec.diskpanda.core.model

data class BrowserItem(
    val uniqid: String? = null,
    val browser: String? = null,
    val os: String? = null,
    val ip: String? = null,
    val last_time: Long = 0
)
