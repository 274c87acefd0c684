/*
 * Key or content-type function that always yields null, whatever the item.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

object MoviesGridNullKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
