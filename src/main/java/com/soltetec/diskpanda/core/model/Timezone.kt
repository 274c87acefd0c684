/*
 * Holds one time zone identifier with country code, comments and a mutable select flag, false by
 * default.
 */
package com.soltetec.diskpanda.core.model

data class Timezone(
    val timezone: String,
    val country_code: String,
    val comments: String,
    var select: Boolean = false,
)
