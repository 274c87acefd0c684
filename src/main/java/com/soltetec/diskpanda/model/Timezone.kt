/*
 * Holds a timezone name, country code and comments, with a mutable select flag.
 */
package com.soltetec.diskpanda.model

data class Timezone(
    val timezone: String,
    val country_code: String,
    val comments: String,
    var select: Boolean
)
