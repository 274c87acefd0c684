/*
 * Renders the string at the given index as a clickable suggestion row, followed by a light divider
 * line.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.LineLight

@Composable
internal fun LazyItemScope.BottomContentItem(
    index: Int,
    items: List<String>,
    suggestionClick: (String) -> Unit,
) {
    val suggestion = items[index]
    SearchSuggestionItem(
        suggestion = suggestion,
        modifier = Modifier.clickable {
            suggestionClick(suggestion)
        }
    )
    LineLight()
}
