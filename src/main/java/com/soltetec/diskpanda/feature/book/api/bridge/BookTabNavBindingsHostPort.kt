/*
 * Binds the book tab to host code: a composable FolderContent, a non-suspending file click
 * handler, and an ignored-area click handler.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

interface BookTabNavBindingsHostPort {
    @Composable
    fun FolderContent(navigator: Navigator)

    fun onFileItemClick(
        context: Context,
        file: BookItem,
        list: List<BookItem>,
    )

    /** 已忽略区域点击 */
    fun onIgnoredClick(navigator: Navigator)
}
