/*
 * Wraps a nullable list of package groups, each one a PackageResponse.
 */
package com.soltetec.diskpanda.model

data class PackageListResponse(val list : ArrayList<PackageResponse>? = null)
