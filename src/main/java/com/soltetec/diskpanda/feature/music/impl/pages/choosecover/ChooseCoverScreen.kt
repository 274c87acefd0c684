/*
 * Shows the caller's content inside the shared default scaffold, with an empty title and back
 * presses routed to backClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosecover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@Composable
fun ChooseCoverScreen(
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The empty string leaves the scaffold title blank.
    ScaffoldDefault("", backClick, modifier, content = { content() })
}
