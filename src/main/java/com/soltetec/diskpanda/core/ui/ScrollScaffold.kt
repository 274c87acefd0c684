/*
 * Wraps a Material 3 Scaffold whose transparent top app bar hides as content scrolls down and
 * returns on scroll up, driven by nested scroll events from the content. It also watches the
 * status bar's top inset, and when that inset goes from zero to positive it clears the bar's
 * offsets so a hidden bar shows again.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity

/**
 * Material 3 scaffold wrapper for scrollable content.
 *
 * Provides top-bar scroll behavior (collapse/expand on scroll).
 * Uses `EnterAlways` top-bar scroll behavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrollScaffold(
    titleBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    val density = LocalDensity.current
    val statusBarTopPx = WindowInsets.statusBars.getTop(density)

    val barState = rememberTopAppBarState()
    // Starts as null, so the first effect run never resets, because null is not 0.
    val previousStatusBarTopPx = remember { mutableStateOf<Int?>(null) }

    // Reset only on 0 -> >0.
    // `0 -> 0` keeps the collapsed/hidden state.
    LaunchedEffect(statusBarTopPx) {
        val previous = previousStatusBarTopPx.value
        if (shouldResetEnterAlwaysAppBar(previous, statusBarTopPx)) {
            // Zeroing both offsets puts the bar back to fully shown.
            barState.heightOffset = 0f
            barState.contentOffset = 0f
        }
        // Stored after the check so the next inset change is compared with this value.
        previousStatusBarTopPx.value = statusBarTopPx
    }

    // Built on barState, so the reset above changes the same state this behavior reads.
    val topBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(barState)

    // The nestedScroll modifier passes the content's scroll deltas to the behavior.
    Scaffold(
        modifier = modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { titleBar() },
                colors =
                    TopAppBarDefaults.topAppBarColors().copy(
                        containerColor = Color.Transparent,
                        scrolledContainerColor = Color.Transparent,
                    ),
                windowInsets = TopAppBarDefaults.windowInsets,
                scrollBehavior = topBarScrollBehavior,
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
        content = { content(it) },
    )
}

/**
 * Returns true only for a change from 0 to a positive value: (0, 24) gives true, while (null, 24),
 * (24, 48), (24, 0) and (0, 0) give false.
 */
internal fun shouldResetEnterAlwaysAppBar(
    previousStatusBarTopPx: Int?,
    currentStatusBarTopPx: Int,
): Boolean = previousStatusBarTopPx == 0 && currentStatusBarTopPx > 0
