/*
 * Pairs a reason id with its text, and both must be given.
 */
package com.soltetec.diskpanda.core.model

data class ReportReason(
    val id: Int,
    val reason: String)
