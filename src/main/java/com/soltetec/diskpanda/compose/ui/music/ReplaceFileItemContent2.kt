/*
 * Draws rows the same way as ReplaceFileItemContent: the indexed ReplaceFile's from and to text in
 * a full-width ReplaceFileItem.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ReplaceFileItemContent2(
    private val items: List<ReplaceFile>,
    private val onAction: (ReplaceMusicInfoAction) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope, i: Int
    ) {
        val item = items[i]
        // Deleting sends DeleteReplaceFile to onAction with the captured entry rather than its
        // index.
        ReplaceFileItem(item.fromText, item.toText, {
            onAction(ReplaceMusicInfoAction.DeleteReplaceFile(item))
        }, Modifier.fillMaxWidth())
    }


}
