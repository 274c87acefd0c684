/*
 * Holds one group's name, description and PackageItem list; each field defaults to null.
 */
package com.soltetec.diskpanda.core.model

data class PackageResponse(
    val name: String? = null,
    val desc: String? = null,
    val packages: ArrayList<PackageItem>? = null,
)
