/*
 * Adapts a per-group content type lambda for recommendations to an index lookup by passing
 * items[index] to it; bad indices throw.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem

internal class RecommendContentTypeFunction(
    private val contentType: (List<MusicHomeHubItem>) -> Any,
    private val items: List<List<MusicHomeHubItem>>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any {
        return (contentType)(items[index])
    }

}
