@file:JvmName("ComposableSingletonsAddShareFileScreenKt")
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile

import androidx.compose.runtime.Composable

/** The add-share-file screen rendered with sample data. */
internal val addShareFileContent: @Composable () -> Unit = {
    AddShareFileScreen(
        AddShareFileUiState("Share", "shared.zip", "Today", "Alice", "Save to my FebBox"),
        {},
        {},
    )
}
