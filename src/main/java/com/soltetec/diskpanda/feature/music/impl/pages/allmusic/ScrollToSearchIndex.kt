/*
 * Scrolls a lazy list to the item that a lookup returns for an index label.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToSearchIndex(
    text: String, checkEmptyIndex: (String) -> Int, lazyListState: LazyListState, charAzIndex: (String) -> Int
) {
    // Only "#" goes to checkEmptyIndex and every other label goes to charAzIndex; -1 means no
    // match, so the list does not scroll.
    if (text == "#") {
        val index = checkEmptyIndex(text)
        if (index != -1) lazyListState.scrollToItem(index, 0)
    } else {
        val index = charAzIndex(text)
        if (index != -1) lazyListState.scrollToItem(index, 0)
    }
}
