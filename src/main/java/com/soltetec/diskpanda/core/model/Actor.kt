/*
 * Cast entry for a title; every field is optional and null by default.
 */
package com.soltetec.diskpanda.core.model

data class Actor(
    val actor_id: String? = null,
    val avatar: String? = null,
    val name: String? = null,
    val role: String? = null,
    val imdb_id: String? = null,
)
