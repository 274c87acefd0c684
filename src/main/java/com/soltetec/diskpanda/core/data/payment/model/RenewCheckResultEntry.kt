/*
 * A plain value holder for three nullable strings, with data-class equality and copy.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class RenewCheckResultEntry(
    val type: String?,
    val packageId: String?,
    val token: String?,
)
