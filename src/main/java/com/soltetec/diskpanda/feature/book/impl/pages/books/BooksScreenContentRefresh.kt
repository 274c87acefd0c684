/*
 * Suspends until the view model's refreshBookGroups call returns, and does nothing else.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books

/**
 * 在 BooksScreenContent 的协程中刷新书籍分组。
 */
internal suspend fun refreshBooksScreenContent(viewModel: BooksScreenViewModel) {
    viewModel.refreshBookGroups()
}
