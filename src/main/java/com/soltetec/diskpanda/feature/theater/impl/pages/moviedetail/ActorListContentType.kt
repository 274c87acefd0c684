/*
 * Maps a list index to the content type of the actor at that position, for index-based list APIs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.Actor

class ActorListContentType (
    private val contentType: (Actor) -> Any?,
    private val items: List<Actor>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
