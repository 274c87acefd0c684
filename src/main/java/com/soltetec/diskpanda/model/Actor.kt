/*
 * Holds one actor's id, avatar, name, role and imdb_id, each optional.
 */
package com.soltetec.diskpanda.model

import androidx.compose.runtime.Immutable

@Immutable
data class Actor(
    val actor_id: String? = null,
    val avatar: String? = null,
    val name: String? = null,
    val role: String? = null,
    val imdb_id: String? = null
)
