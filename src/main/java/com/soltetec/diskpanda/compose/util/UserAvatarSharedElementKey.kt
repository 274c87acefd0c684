/*
 * Data class keyed on an avatar string, so equal strings give equal keys.
 */
package com.soltetec.diskpanda.compose.util

data class UserAvatarSharedElementKey(val avatar: String)
