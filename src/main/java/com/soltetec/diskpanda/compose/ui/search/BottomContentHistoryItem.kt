/*
 * Draws one search-history row in a lazy list. The item at the index must be a SearchHistory. Its
 * word is shown, and tapping the row passes that word to historyClick, while the delete action
 * passes the entry's id to deleteClick. A null word or id is passed on as an empty string. Each
 * row ends with a divider set to ignore 16 dp of horizontal parent padding.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.model.SearchHistory

internal class BottomContentHistoryItem(
    private val items: MutableList<Any?>,
    private val deleteClick: (String) -> Unit,
    private val historyClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val history = (items[index] as SearchHistory)
        SearchHistoryItem(
            name = history.word.orEmpty(),
            onDeleteSearchHistory = { deleteClick.invoke(history.id.orEmpty()) },
            modifier = Modifier.clickable {
                historyClick.invoke(history.word.orEmpty())
            }
        )

        LineLight(
            modifier = Modifier.ignoreHorizontalParentPadding(16.dp)
        )
    }
}
