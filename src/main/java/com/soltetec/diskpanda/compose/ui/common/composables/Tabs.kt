/*
 * Supplies a tab and a tab row that share one look. MyTab wraps a Material 3 Tab so that its label
 * takes a text style whose colour depends on whether it is selected. MyTabRow puts such tabs in a
 * transparent, scrollable row with no divider, and draws an indicator under the tab at
 * selectedTabIndex.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.base.unselectedTextColor
import com.soltetec.diskpanda.compose.theme.FebTheme

@Composable
fun MyTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit
) {
    // The copy call sets the colour as its first argument. A selected tab uses the primary colour,
    // and any other tab uses FebTheme.unselectedTextColor(). ProvideTextStyle applies this style
    // to whatever text() emits.
    Tab(
        modifier = modifier,
        text = {
            ProvideTextStyle(
                MaterialTheme.typography.labelLarge.copy(
                    if (selected) MaterialTheme.colorScheme.primary
                    else FebTheme.unselectedTextColor(), textAlign = TextAlign.Center
                )
            ) { Box(contentAlignment = Alignment.TopStart) { text() } }
        },
        selected = selected,
        onClick = onClick,
        enabled = enabled
    )
}

@Composable
fun MyTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit
    ) {
        // The indicator looks up it[selectedTabIndex], so the index must fall inside the positions
        // of the emitted tabs. Zero edge padding starts the first tab at the row's edge.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = {
                 TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(it[selectedTabIndex])
                )
            },
            tabs = tabs,
            divider = {}
        )
    }
