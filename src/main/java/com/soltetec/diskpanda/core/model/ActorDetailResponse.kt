/*
 * Wraps one ActorDetail under actor, which is null unless set.
 */
package com.soltetec.diskpanda.core.model

data class ActorDetailResponse(
    val actor: ActorDetail? = null,
)
