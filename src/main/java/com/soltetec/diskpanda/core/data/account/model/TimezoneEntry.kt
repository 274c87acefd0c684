/*
 * Immutable record of a timezone, its country code and comments, all non-null.
 */
package com.soltetec.diskpanda.core.data.account.model

data class TimezoneEntry(
    val timezone: String,
    val countryCode: String,
    val comments: String
)
