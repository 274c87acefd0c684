/*
 * Builds filter-panel pieces: a bold section heading and a wrapping row of selectable text chips.
 * TextSelectFlowRow keeps no selection state. For each item it asks the caller's text, selected
 * and enabled lambdas, draws a TextSelectItem, and reports clicks through onSelected. The caller
 * must change its own state for the highlight to move.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.compose.theme.FebTheme

@Composable
fun FilterTitle(title: String) {
    Text(
        text = title,
        color = FebTheme.colors.tertiaryText,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .padding(
                start = 12.dp,
                top = 16.dp,
                end = 12.dp,
                bottom = 8.dp
            )
    )
}

@Composable
fun <T> TextSelectFlowRow(
    list: List<T>,
    selected: (T) -> Boolean,
    text: @Composable (T) -> String,
    onSelected: (T) -> Unit,
    enabled: (T) -> Boolean = { true }, // 提供默认值 默认可用
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
    ) {
        // Chips have no keys, so remembered state, such as each interaction source, follows list
        // position rather than item identity.
        list.forEach {
            val isEnabled = enabled(it)
            TextSelectItem(
                text = text(it),
                selected = selected(it),
                enabled = isEnabled,
                onClick = {
                    onSelected(it)
                }
            )
        }
    }
}

@Composable
fun TextSelectItem(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Disabled wins over selected. A disabled chip always gets the tertiary colour, even when
    // selected returns true.
    val textColor = if (enabled) {
        if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            FebTheme.colors.secondaryText
        }
    } else {
        FebTheme.colors.tertiaryText
    }

    // Remembered so the ripple's press state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. Clickable is outermost, so the ripple and touch area cover the
    // tinted background. Padding comes after background, so the tint also covers the 12/6 dp
    // padding around the text. RoundedCornerShape(16) takes an Int percentage of the shorter side.
    Text(
        text = text,
        color = textColor,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                onClick = onClick
            )
            .background(
                if (enabled) {
                    // Only an enabled, selected chip gets a fill, which is primary at 10% alpha.
                    // All other chips stay transparent.
                    if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else Color.Transparent
                } else Color.Transparent,
                shape = RoundedCornerShape(16)
            )
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(
                horizontal = 12.dp,
                vertical = 6.dp
            )
    )
}
