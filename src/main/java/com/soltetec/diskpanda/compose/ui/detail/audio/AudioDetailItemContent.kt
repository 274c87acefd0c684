/*
 * Renders the list entry at the given index as one full-width body text line, centered, with 5 dp
 * of vertical padding; the index must lie within the list's bounds.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.BodyText

class AudioDetailItemContent(private val items: List<Any>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val items = items[index]

        // The cast throws a ClassCastException for any entry that is not a String, so every entry
        // shown here must be a string.
        val textItem = items as String

        BodyText(
            text = textItem,
            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
            textAlign = TextAlign.Center,
        )
    }
}
