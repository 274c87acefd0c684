package com.soltetec.diskpanda.compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.compose.theme.FebTheme

/**
 * Text color of an unselected tab or option: the theme's secondary text color, so the selected
 * one (drawn in the primary color) stands out.
 */
@Composable
@ReadOnlyComposable
fun FebTheme.unselectedTextColor(): Color = colors.secondaryText
