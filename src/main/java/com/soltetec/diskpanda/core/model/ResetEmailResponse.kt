/*
 * Carries the optional email string of a reset-email response, defaulting to null.
 */
package com.soltetec.diskpanda.core.model

data class ResetEmailResponse(
    val email: String? = null,
)
