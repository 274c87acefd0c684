/*
 * Draws one book item's status row: a progress percentage when one is set, then a share icon at
 * the row's end.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.FileProgressPercent
import com.soltetec.diskpanda.core.ui.FileShareIcon
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem

/** 文件状态：下载进度与分享图标 */
@Composable
fun BookTabStatusContent(item: BookItem) {
    // 未知的分享类型回退为 EMPTY
    val type = runCatching {
        // valueOf matches names exactly and case-sensitively, so a lowercase spelling of a valid
        // constant also falls back.
        FileShareType.valueOf(item.shareType)
    }.getOrDefault(FileShareType.EMPTY)

    Row(verticalAlignment = Alignment.CenterVertically) {
        // A blank percentage, including one that is only whitespace, hides the progress view
        // entirely.
        if (item.percentFormat.isNotBlank()) {
            FileProgressPercent(
                isFinish = item.isProgressOver,
                progressPercent = item.percentFormat,
                lastProgressTime = "",
            )
        }
        // The weighted spacer takes the leftover width, so the 14dp icon stays at the end whether
        // or not progress shows.
        Spacer(Modifier.weight(1f))
        FileShareIcon(
            fileShareType = type,
            modifier = Modifier.size(14.dp),
        )
    }
}
