/*
 * The contract the book tab uses to get its folder and per-item status UI and to report
 * ignored-item and file clicks.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem

interface BookTabNavBindings {
    @Composable
    fun FolderContent()

    @Composable
    fun StatusContent(item: BookItem)

    fun onIgnoredClick()

    fun onFileItemClick(file: BookItem, list: List<BookItem>)
}
