/*
 * Holds a package's text fields, all nullable and null by default, plus a mutable select flag.
 */
package com.soltetec.diskpanda.core.model

data class PackageItem(
    val name: String? = null,
    val plan: String? = null,
    val desc: String? = null,
    val title: String? = null,
    val pricePer: String? = null,
    val discount: String? = null,
    val price: String? = null,
    val packageId: String? = null,
    val subPackageId: String? = null,
    var select: Boolean = false,
)
