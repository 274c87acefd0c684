/*
 * Turns a per-item content-type function into an index-based one; an index outside items throws.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class MediaListContentTypeLambda(
    private val contentType: Function1<IMDBInfo, Any?>,
    private val items: List<IMDBInfo>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }

}
