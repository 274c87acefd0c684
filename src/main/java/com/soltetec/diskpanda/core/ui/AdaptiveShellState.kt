/*
 * Builds an AppState during composition and reuses it until the window size class changes.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.windowsizeclass.WindowSizeClass

@Composable
fun rememberAppState(windowSizeClass: WindowSizeClass): AppState =
	remember(windowSizeClass) {
		AppState(windowSizeClass)
	}
