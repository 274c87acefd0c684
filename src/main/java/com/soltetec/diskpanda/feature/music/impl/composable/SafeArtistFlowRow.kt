/*
 * Lays out flow items on a single line, with an optional trailing slot on the right.
 * BoxWithConstraints reads the available width first and lays out nothing when that width is zero.
 * Otherwise a Row gives the FlowRow whatever width the trailing content leaves, and items beyond
 * the first line are clipped.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 单行 FlowRow：可用宽度为 0 时不布局内容；showMore 为 true 时在行尾显示 moreContent。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SafeArtistFlowRow(
    moreContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    showMore: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(12.dp),
    content: @Composable FlowRowScope.() -> Unit,
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Returning early leaves the box empty, so the FlowRow is never measured against a zero
        // width.
        if (constraints.maxWidth <= 0) return@BoxWithConstraints
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the FlowRow take only the space left after moreContent is measured,
            // so the trailing slot stays visible. maxLines 1 with Clip drops items that would
            // wrap.
            FlowRow(
                modifier = Modifier.weight(1f, fill = true),
                horizontalArrangement = horizontalArrangement,
                maxLines = 1,
                overflow = FlowRowOverflow.Clip,
                content = content,
            )
            // When showMore is false nothing follows, so the weighted FlowRow gets the full row
            // width.
            if (showMore) {
                moreContent()
            }
        }
    }
}
