/*
 * Adapts a list of strings into lazy-list item content. The class itself implements the
 * @Composable LazyItemScope.(Int) -> Unit function type, so an instance can be passed wherever an
 * item content lambda is expected.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyText

// Renders the text item at the given index, centered and full width.
class AudioDetailItemContent(

    private val items: List<String>

) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie within items, because List.get throws otherwise.
        val item = items[index]

        BodyText(
            item,
            Modifier.fillMaxWidth().padding(vertical = 5.dp),
            TextAlign.Center
        )
    }

}
