/*
 * Draws a full-width horizontal rule one dp tall, filled with the theme's line color.
 */
package com.soltetec.diskpanda.feature.settings.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun SettingsDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any padding it adds insets the rule
    // instead of being painted.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(FebTheme.colors.line)
    )
}
