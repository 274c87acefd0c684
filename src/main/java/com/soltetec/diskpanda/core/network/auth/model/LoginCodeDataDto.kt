/*
 * Carries one nullable code string, defaulting to null when absent.
 */
package com.soltetec.diskpanda.core.network.auth.model

data class LoginCodeDataDto(
    val code: String? = null,
)
