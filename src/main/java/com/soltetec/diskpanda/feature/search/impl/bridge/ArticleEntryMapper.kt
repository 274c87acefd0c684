/*
 * Turns one search article entry into an item by running SearchStoreImpl's member extension
 * toItem, which with(impl) brings into scope.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem

internal class ArticleEntryMapper(
    private val impl: SearchStoreImpl,
) {
    suspend operator fun invoke(entry: SearchArticleEntry): SearchArticleItem {
        return with(impl) { entry.toItem() }
    }
}
