/*
 * Maps a list index to the key the given key function yields for the related movie there.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.RecommendMovie

class RelateContentKey(
    private val key: (RecommendMovie) -> Any,
    private val items: List<RecommendMovie>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
