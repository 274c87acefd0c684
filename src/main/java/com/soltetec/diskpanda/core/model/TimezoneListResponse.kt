/*
 * Wraps an optional list of time zone entries, null when not supplied.
 */
package com.soltetec.diskpanda.core.model

data class TimezoneListResponse(
    val timezone_identifiers: List<Timezone>? = null,
)
