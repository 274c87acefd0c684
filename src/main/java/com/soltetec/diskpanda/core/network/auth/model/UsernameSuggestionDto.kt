/*
 * Carries one nullable username string, defaulting to null when absent.
 */
package com.soltetec.diskpanda.core.network.auth.model

data class UsernameSuggestionDto(
    val username: String? = null,
)
