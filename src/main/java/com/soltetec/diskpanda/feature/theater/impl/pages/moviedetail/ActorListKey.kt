/*
 * Maps a list index to the key the given key function yields for that actor.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.Actor

class ActorListKey(
    private val key: (Actor) -> Any,
    private val items: List<Actor>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
