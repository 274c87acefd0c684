/*
 * Either wraps content in TabScaffold, with tabs in its actions slot, or shows content bare.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenScaffold(
    useTabs: Boolean,
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = false,
    title: String = "",
    tabs: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    if (useTabs) {
        TabScaffold(
            showBackButton,
            title,
            modifier,
            onBackClick = backClick,
            actions = { tabs() },
        ) {
            content()
        }
    } else {
        // Here backClick, title, showBackButton and tabs are all ignored.
        content()
    }
}
