/*
 * Response wrapper for a list of Actor entries; the list defaults to null.
 */
package com.soltetec.diskpanda.model

data class ActorResponse(
    val actor_list: ArrayList<Actor>? = null
)
