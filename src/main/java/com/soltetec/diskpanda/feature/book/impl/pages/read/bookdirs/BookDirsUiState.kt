package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs

/**
 * 操作二级导航「书籍目录 / 书签」状态。
 */
data class BookDirsUiState(
    val title: String = "",
    val selectedTab: BookDirsTab = BookDirsTab.Chapters,
    val chapters: List<ChapterRow> = emptyList(),
    val bookmarks: List<BookmarkRow> = emptyList(),
    val currentChapter: Int = 1,
    val isLoading: Boolean = true,
    val error: String? = null
)
