/*
 * Response wrapper holding at most one ActorDetail, null by default.
 */
package com.soltetec.diskpanda.model

data class ActorDetailResponse(
    val actor: ActorDetail? = null
)
