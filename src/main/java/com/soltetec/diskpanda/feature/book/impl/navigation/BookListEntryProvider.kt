/*
 * Registers Navigation 3 entries for the book list tabs, one for the all-books key and one for
 * custom-group keys. Each entry finds its group in tabFolderList and gets a per-tab
 * BookListViewModel from its Hilt assisted factory. It reports the model through
 * onViewModelRegistered and then renders BookListScreen. When no matching group exists, the entry
 * returns early and shows nothing.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.model.AllBookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.CustomBookTabGroup
import com.soltetec.diskpanda.feature.book.api.navigation.BooksAllTabNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.BooksCustomTabNavKey
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreen
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel

/** 单个标签 NavDisplay entry 内容：用 [model] + 状态区 */
@Composable
private fun BookListTabRoute(
    model: BookListViewModel,
    statusContent: @Composable (BookItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The lambda captures the current context, so the screen passes only the item and its siblings
    // while the model still receives a context on click.
    val onFileClick = { file: BookItem, siblings: List<BookItem> ->
        model.onFileItemClick(context, file, siblings)
    }
    BookListScreen(
        onFileItemClick = onFileClick,
        statusContent = statusContent,
        modifier = modifier,
        viewModel = model,
    )
}

/**
 * 书籍列表各标签 entry：
 * - 「全部」标签
 * - [tabFolderList] 中与导航键 groupId 对应的自定义组
 * 每注册一个标签时回调 [onViewModelRegistered]（标签名, model）
 */
fun EntryProviderScope<NavKey>.bookListTabEntries(
    tabFolderList: List<BookTabGroup>,
    onViewModelRegistered: (String, BookListViewModel) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
) {
    // 全部标签
    entry<BooksAllTabNavKey> { key ->
        booksAllTabContent(tabFolderList, onViewModelRegistered, statusContent, key)
    }

    // 自定义标签
    entry<BooksCustomTabNavKey> { navKey ->
        booksCustomTabContent(tabFolderList, onViewModelRegistered, statusContent, navKey)
    }
}

/**
 * Content for the all-books tab: the nav key is not read, and only the first AllBookTabGroup in
 * the list drives it.
 */
@Composable
internal fun booksAllTabContent(
    tabFolderList: List<BookTabGroup>,
    onViewModelRegistered: (String, BookListViewModel) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    key: BooksAllTabNavKey,
) {
    // With no AllBookTabGroup in the list, this returns before any model is created, so the
    // callback never fires and the entry stays blank.
    val group = tabFolderList.filterIsInstance<AllBookTabGroup>().firstOrNull() ?: return
    val tabId = group.name
    // The group name is the key that separates this model from other BookListViewModels under the
    // same owner; the factory gets true and an empty group id.
    val model = hiltViewModel<BookListViewModel, BookListViewModel.BookListViewModelFactory>(key = tabId) { factory ->
        factory.create(true, "")
    }
    // This runs on every recomposition, so the receiver may get the same name and model many
    // times.
    onViewModelRegistered(group.name, model)
    BookListTabRoute(model, statusContent, modifier = Modifier.fillMaxSize())
}

@Composable
internal fun booksCustomTabContent(
    tabFolderList: List<BookTabGroup>,
    onViewModelRegistered: (String, BookListViewModel) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    navKey: BooksCustomTabNavKey,
) {
    // The nav key's groupId is matched against each custom group's id, and the first match wins; a
    // key whose group is gone renders nothing.
    val group = tabFolderList
        .filterIsInstance<CustomBookTabGroup>()
        .firstOrNull { it.bookGroup.id == navKey.groupId }
        ?: return
    val tabId = group.bookGroup.id
    // Unlike the all-books tab, the model is keyed by the group id and is created with false and
    // that id.
    val model = hiltViewModel<BookListViewModel, BookListViewModel.BookListViewModelFactory>(key = tabId) { factory ->
        factory.create(false, group.bookGroup.id)
    }
    // The callback gets the display name even though the model is keyed by id.
    onViewModelRegistered(group.name, model)
    BookListTabRoute(model, statusContent, modifier = Modifier.fillMaxSize())
}
