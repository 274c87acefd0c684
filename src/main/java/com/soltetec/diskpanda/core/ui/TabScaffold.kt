package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TabScaffold(
    showTabBar: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    titleAlign: TextAlign = TextAlign.Center,
    onBackClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // With the tab bar shown, status bar padding is applied here by hand, and the title bar is
    // stacked above the content without scrolling.
    if (showTabBar) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding()
        ) {
            // 标题栏 - 在标签中显示
            TabTitleBar(
                true,
                title,
                Modifier.fillMaxWidth(),
                titleAlign,
                onBackClick,
                actions
            )
            // 主内容区域
            content()
        }
    } else {
        // Without the tab bar, the title bar goes into the scroll scaffold's slot and gets a no-op
        // close handler, so onBackClick is never called in this branch.
        ScrollScaffold(
            titleBar = {
                TabTitleBar(
                    false,
                    title,
                    Modifier.fillMaxWidth(),
                    titleAlign,
                    {},
                    actions
                )
            },
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            content = {
                Column(modifier = Modifier.fillMaxSize().padding(it)) {
                    // The column applies the padding the scaffold passes in, so content starts
                    // below the title bar instead of under it. It also gives content the
                    // ColumnScope it needs.
                    content()
                }
            }
        )

    }
}
