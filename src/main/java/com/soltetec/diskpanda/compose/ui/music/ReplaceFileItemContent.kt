/*
 * Draws the ReplaceFile at an index as a full-width ReplaceFileItem showing its from and to text.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ReplaceFileItemContent(
    private val items: List<ReplaceFile>,
    private val onAction: (ReplaceMusicInfoAction) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope, i: Int
    ) {
        val item = items[i]
        // The delete callback captures this item, so the action names the entry that was drawn,
        // not its index.
        ReplaceFileItem(item.fromText, item.toText, {
            onAction(ReplaceMusicInfoAction.DeleteReplaceFile(item))
        }, Modifier.fillMaxWidth())
    }


}
