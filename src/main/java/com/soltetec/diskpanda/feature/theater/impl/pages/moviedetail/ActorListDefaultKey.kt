package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.Actor

// Default content type for the actor list: every item gets the null type.
internal object ActorListDefaultKey : (Actor) -> Any? {
    /**
     * Null for every actor, so all items share one reusable slot type.
     */
    override fun invoke(item: Actor): Any? = null
}
