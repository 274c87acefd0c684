/*
 * Lays out a collapsing header over a body. Vertical scroll deltas reach one shared
 * CollapsingHeaderState through the Box's nestedScroll modifier and move the header offset. The
 * header's visible height, converted to Dp, then becomes the body's top padding, so content starts
 * just below the header as it shrinks.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Collapsing header + тело под шапкой. Стейт: [CollapsingHeaderState].
 * Слои рисуются по порядку: [background], [header], [body], [toolbar].
 * [body] получает top-padding по текущей высоте хедера.
 */
@Composable
fun CollapsingHeaderLayout(
    headerHeight: Dp,
    background: @Composable (CollapsingHeaderState) -> Unit,
    header: @Composable (CollapsingHeaderState) -> Unit,
    toolbar: @Composable (CollapsingHeaderState) -> Unit,
    body: @Composable (PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberCollapsingHeaderState(headerHeight)
    val nestedScrollConnection = remember { state.nestedScrollConnection() }
    val density = LocalDensity.current
    // derivedStateOf reads the offset on every scroll frame, but this composable recomposes only
    // when the resulting Dp value changes.
    val headerHeightDp by remember {
        derivedStateOf { currentHeaderHeightDp(state, density) }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
    ) {
        background(state)
        header(state)
        // The padding comes from the same state the header reads, so body content and header edge
        // shrink together.
        body(PaddingValues(top = headerHeightDp))
        toolbar(state)
    }
}

private fun currentHeaderHeightDp(state: CollapsingHeaderState, density: Density): Dp {
    // The offset stays within [-headerHeightPx, 0]. For example, a 300px header at offset -120
    // leaves 180px. The clamp keeps the padding non-negative.
    val heightPx = state.currentHeaderHeightPx.coerceAtLeast(0f)
    return with(density) { heightPx.toDp() }
}
