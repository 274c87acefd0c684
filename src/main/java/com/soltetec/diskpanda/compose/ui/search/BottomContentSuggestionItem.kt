/*
 * Draws one suggestion row in a lazy list. The item at the index is cast to String, so a null or
 * non-string entry throws. The word is shown as text, and tapping the row hands that same word to
 * suggestionClick. A default divider follows each row.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.LineLight

internal class BottomContentSuggestionItem(
    private val items: MutableList<Any?>,
    private val suggestionClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val suggestionWord = (items[index] as String)
        SearchSuggestionItem(
            text = suggestionWord,
            modifier = Modifier.clickable {
                suggestionClick.invoke(suggestionWord)
            }
        )
        LineLight()
    }
}
