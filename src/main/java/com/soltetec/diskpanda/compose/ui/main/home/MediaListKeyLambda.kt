/*
 * Turns a per-item key function into an index-based one by passing items[p1] to it.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class MediaListKeyLambda(
    private val key: Function1<IMDBInfo, Any>,
    private val items: List<IMDBInfo>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])
    }

}
