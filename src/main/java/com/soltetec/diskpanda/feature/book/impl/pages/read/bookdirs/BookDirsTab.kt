/*
 * Lists the two selectable tabs; BookDirsUiState starts on Chapters.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs

enum class BookDirsTab {
    Chapters,
    Bookmarks
}
