/*
 * Adapts a per-group recommendation key lambda to an index lookup, returning the List<Long> built
 * for items[index]; bad indices throw.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

internal class RecommendKeyFunction(
    private val key: (List<MusicHomeHubItem>) -> List<Long>,
    private val items: List<List<MusicHomeHubItem>>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any {
        return (key)(items[index])
    }
}
