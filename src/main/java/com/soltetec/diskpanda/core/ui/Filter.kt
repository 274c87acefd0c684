/*
 * Renders filter sections as a padded title followed by a wrapping row of selectable text chips.
 * TextSelectFlowRow runs the caller's text, selected and enabled lambdas for each item and passes
 * the results to TextSelectItem. Clicks go back out through onSelected. Neither function stores
 * selection, so the caller's state must change for the highlight to move.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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

import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun FilterTitle(title: String) {
    Text(
        text = title,
        modifier =
            Modifier.padding(
                start = 12.dp,
                end = 12.dp,
                top = 16.dp,
                bottom = 8.dp
            ),
        color = FebTheme.colors.tertiaryText,
        fontWeight = FontWeight.Medium
    )
}

/**
 * FlowRow wraps items onto new lines once the width is filled, and it needs the experimental
 * layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> TextSelectFlowRow(
    list: List<T>,
    selected: (T) -> Boolean,
    text: @Composable (T) -> String,
    onSelected: (T) -> Unit,
    enabled: (T) -> Boolean = { true },
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier.fillMaxWidth()
            .padding(bottom = 8.dp)
    ) {
        // Each chip's click hands its own item to onSelected; the chip re-renders as selected only
        // after the caller's selected lambda returns true on recomposition.
        list.forEach { it ->
            TextSelectItem(
                text = text(it),
                selected = selected(it),
                enabled = enabled(it),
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
    val radius = 16.dp
    // The enabled check comes first, so a disabled item that is also selected still gets the
    // tertiary text color.
    val indicatorColor =
        if (enabled) {
            if (selected) {
                MaterialTheme.colorScheme.primary
            } else {
                FebTheme.colors.primaryText
            }
        } else {
            FebTheme.colors.tertiaryText
        }
    val interactionSource = remember { MutableInteractionSource() }
    // When enabled is false, clickable ignores taps and shows no ripple.
    val clickableModifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = enabled,
            onClick = onClick
        )
    // Only an item that is both enabled and selected gets a 10% alpha primary tint;
    // Color.Unspecified leaves the background undrawn.
    val toggleBackgroundColor =
        if (enabled) {
            if (selected) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            } else {
                Color.Unspecified
            }
        } else {
            Color.Unspecified
        }
    // The background comes before padding, so the rounded tint and the click area both cover the
    // 12 by 6 dp padding around the text.
    Text(
        text = text,
        modifier = clickableModifier.background(
            toggleBackgroundColor,
            RoundedCornerShape(radius)
        ).wrapContentHeight(align = Alignment.CenterVertically)
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = indicatorColor,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
