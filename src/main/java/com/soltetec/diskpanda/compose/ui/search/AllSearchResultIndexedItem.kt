/*
 * Renders one entry of the combined search results in a lazy list. The entry is cast to
 * BaseSearchResult, and if it has hits, the top-result block is drawn with the held click
 * callbacks, followed by a divider set to ignore 16 dp of parent padding. A spacer of 12 closes
 * the entry whose index is the last one of topSearchResult.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.spacer
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding

internal class AllSearchResultIndexedItem(
    private val items: MutableList<Any?>,
    private val userClick: (String) -> Unit,
    private val articleClick: (String) -> Unit,
    private val allUserClick: () -> Unit,
    private val allArticleClick: () -> Unit,
    private val fileClick: (String) -> Unit,
    private val mediaClick: (String) -> Unit,
    private val moreMediaClick: (String) -> Unit,
    private val topSearchResult: MutableList<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null or other-typed entry fails this cast and throws.
        val result = (items[index] as BaseSearchResult)
        // A total of zero draws nothing here, yet the spacer check below still runs.
        if (result.total > 0) {
            SearchTopResultItem(
                result = result,
                userClick = userClick,
                articleClick = articleClick,
                allUserClick = allUserClick,
                allArticleClick = allArticleClick,
                fileClick = fileClick,
                mediaClick = mediaClick,
                moreMediaClick = moreMediaClick
            )
            LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
        }

        // Compares against topSearchResult's size, not items: with three top results, the spacer
        // follows index 2.
        if (index == topSearchResult.size - 1) {
            spacer(12, Modifier)
        }
    }
}
