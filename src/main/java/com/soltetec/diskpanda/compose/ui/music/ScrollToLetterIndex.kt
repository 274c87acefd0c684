/*
 * Scrolls a lazy list to the item for a tapped side-bar letter.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLetterIndex(
    text: String,
    checkEmptyIndex: (String) -> Int,
    lazyListState: LazyListState,
    charAzIndex: (String) -> Int
) {
    // "#" is resolved by checkEmptyIndex and every other text by charAzIndex. A result of -1
    // leaves the list where it is.
    if (text == "#") {
        val index = checkEmptyIndex(text)
        if (index != -1) {
            lazyListState.scrollToItem(index)
        }
    } else {
        val index = charAzIndex(text)
        if (index != -1) {
            lazyListState.scrollToItem(index)
        }
    }
}
