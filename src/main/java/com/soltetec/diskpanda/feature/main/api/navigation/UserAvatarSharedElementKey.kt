/*
 * Keys a shared element by its avatar string, so equal strings give equal keys.
 */
package com.soltetec.diskpanda.feature.main.api.navigation

data class UserAvatarSharedElementKey(
    val avatar: String,
)
