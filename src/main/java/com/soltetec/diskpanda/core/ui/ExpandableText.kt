/*
 * Shows text cut to a line limit with an ellipsis and a tap to see it in full. The collapsed
 * layout reports whether the text overflows; that flag both enables the click and shows the more
 * label, while animateContentSize smooths the change in height.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.android.resources.R

/**
 * 可展开文本：收起时最多显示 [collapsedMaxLine] 行，超出时显示"更多"；点击文本展开或收起。
 */
@Composable
fun ExpandableText(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    collapsedMaxLine: Int = 3,
) {
    // Keyed on text, so new text starts collapsed again.
    var expanded by remember(text) { mutableStateOf(false) }
    // Set from the collapsed layout only, so the toggle stays available after expanding.
    var overflowing by remember(text) { mutableStateOf(false) }

    // While overflowing is false the column is not clickable, so text within the limit cannot be
    // toggled.
    Column(
        modifier = modifier
            .animateContentSize()
            .clickable(enabled = overflowing) { expanded = !expanded },
    ) {
        // The fontSize parameter overrides any size in style through merge.
        Text(
            text = text,
            style = style.merge(TextStyle(fontSize = fontSize)),
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLine,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { layout ->
                if (!expanded) overflowing = layout.hasVisualOverflow
            },
        )
        // The label hides once expanded; tapping again collapses the text to the limit.
        if (overflowing && !expanded) {
            Text(
                text = stringResource(R.string.more),
                style = style.merge(TextStyle(fontSize = fontSize, color = MaterialTheme.colorScheme.primary)),
            )
        }
    }
}
