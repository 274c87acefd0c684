/*
 * Holds four composable lambdas as top-level values, each forwarding straight to one file
 * placeholder composable; only the staggered one passes its Int argument through.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.runtime.Composable

val staggeredItemHolderContent: @Composable (Int) -> Unit = {
    FileThumbStaggeredItemHolder(it)
}

val noFileNameItemHolderContent: @Composable () -> Unit = {
    FileThumbNoFileNameItemHolder()
}

val thumbItemHolderContent: @Composable () -> Unit = {
    FileThumbItemHolder()
}

val listItemPlaceholderContent: @Composable () -> Unit = {
    FileListItemPlaceholder()
}
