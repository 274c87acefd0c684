/*
 * Wraps a list of Actor entries under actor_list, which is null by default.
 */
package com.soltetec.diskpanda.core.model

data class ActorResponse(
    val actor_list: ArrayList<Actor>? = null,
)
