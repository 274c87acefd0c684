/*
 * Keys a shared element by username, so data-class equality matches identical usernames.
 */
package com.soltetec.diskpanda.feature.main.api.navigation

data class UsernameSharedElementKey(
    val username: String,
)
