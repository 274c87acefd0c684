/*
 * Maps a list index to the content type of the related movie at that position; an out-of-range
 * index throws.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.RecommendMovie

class RelateContentType(
    private val contentType: (RecommendMovie) -> Any?,
    private val items: List<RecommendMovie>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
