/*
 * Wraps a payment info result as a nullable list of package groups.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class PayInfoResultEntry(
    val packages: List<PayPackageGroupEntry>?
)
