/*
 * Wraps a nullable list of BrowserItem device entries.
 */
package com.soltetec.diskpanda.core.model

data class BrowserResponse(
    val device_list: ArrayList<BrowserItem>? = null
)
