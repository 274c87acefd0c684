package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.core.ui.ScrollScaffold

/**
 * A no-op slot for tab content that should stay empty.
 */
@Composable
fun emptyTabContent() {
    // Intentionally draws nothing.
}

/**
 * A base scaffold for a tab.
 *
 * This scaffold contains a [TabTitleBar] (see [withTitleBar] for more information)
 * followed by the given content.
 *
 * @param withTitleBar whether the title bar is pinned at the top of a [Column] above the content,
 * or passed as the top bar of a [ScrollScaffold].
 * @param title the title on the title bar
 * @param modifier the modifier to apply to this scaffold
 * @param titleAlign the [TextAlign] for the title on the title bar
 * @param onFirstAction the action of the first action button on the title bar; only used when [withTitleBar] is true
 * @param titleBarActions the trailing content of the [TabTitleBar]
 * @param mainContent the content shown below the title bar, already placed inside a [Column]
 *
 * @see [TabTitleBar]
 * @see [ScrollScaffold]
 */
@Composable
fun TabScaffold(
    withTitleBar: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    titleAlign: TextAlign = TextAlign.Center,
    onFirstAction: () -> Unit = {},
    titleBarActions: @Composable () -> Unit = {},
    mainContent: @Composable ColumnScope.() -> Unit
) {

    // The same size and background modifier is shared by both branches, so the tab fills its space
    // with the theme background either way.
    val mod = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
    if (withTitleBar) {
        Column(
            modifier = mod,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title bar is the first child of the Column, so it stays fixed at the top while
            // mainContent follows below it.
            TabTitleBar(
                showBack = true,
                title = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = titleAlign,
                onBackClick = onFirstAction,
                endContent = titleBarActions
            )
            mainContent()
        }
    } else {
        // In this branch the title bar is handed to ScrollScaffold as its top bar, so it is not
        // pinned and onFirstAction is ignored: the first action button gets an empty handler.
        ScrollScaffold(
            titleBar = {
                TabTitleBar(
                    showBack = false,
                    title = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = titleAlign,
                    onBackClick = {},
                    endContent = titleBarActions
                )
            },
            modifier = mod
        ) {
            // padding(it) applies the insets ScrollScaffold reserves for the top bar, so the
            // content starts below the title bar instead of underneath it; dropping it lets the
            // first rows hide behind the bar.
            Column(modifier = Modifier.fillMaxSize().padding(it)) {
                mainContent()
            }
        }
    }
}
