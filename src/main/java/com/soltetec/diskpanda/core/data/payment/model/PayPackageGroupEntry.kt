/*
 * Groups package items under an optional name and description; the list may be null.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class PayPackageGroupEntry(
    val name: String?,
    val desc: String?,
    val packages: List<PayPackageItemEntry>?
)
