/*
 * Wraps LoadingContent and ArticleItemHolder in parameterless composables that carry no @Preview
 * annotation.
 */
@file:JvmName("ComposableSingletonsChannelScreenKt")
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.ui.LoadingContent

/**
 * Declared as a ColumnScope extension, so it can be called only inside a ColumnScope receiver.
 */
@Composable
fun ColumnScope.loadingContentPreview() {
    LoadingContent()
}

@Composable
fun articleItemHolderPreview() {
    ArticleItemHolder()
}
