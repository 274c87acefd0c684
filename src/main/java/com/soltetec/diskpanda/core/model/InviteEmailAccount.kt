/*
 * Pairs an invited email with its add time, defaulting to null and zero.
 */
package com.soltetec.diskpanda.core.model

data class InviteEmailAccount(
    val email: String? = null,
    val add_time: Long = 0L
)
