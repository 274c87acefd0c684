/*
 * Wraps an optional list of PackageResponse groups; it is null when not given.
 */
package com.soltetec.diskpanda.core.model

data class PackageListResponse(
    val list: ArrayList<PackageResponse>? = null,
)
