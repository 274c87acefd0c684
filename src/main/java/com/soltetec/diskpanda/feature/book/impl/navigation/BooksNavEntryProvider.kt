/*
 * Registers the books feature's Navigation 3 entries and wires each screen's callbacks to one
 * shared Navigator. The standalone books route renders BooksScreen through BooksNavRouteContent,
 * which can also be hosted elsewhere with isStandaloneEntry set to false. Group management leads
 * to the edit screen, and the edit screen leads to the choose screen. The choose screen returns
 * its selection through the result event bus as Gson JSON rather than through a nav key. The edit
 * and choose view models come from assisted Hilt factories, keyed by their arguments so different
 * arguments do not share state.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus
import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.model.BookGroup
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.navigation.BooksStandaloneNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ChooseBooksNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ChooseBooksSavedResult
import com.soltetec.diskpanda.feature.book.api.navigation.EditBooksNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ManageBookGroupNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.toNavPayload
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreen
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksScreen
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreen
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreen
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel

/**
 * The three private entries are registered in the same scope as the standalone entry, so the keys
 * that BooksScreen and its child screens navigate to can be resolved.
 */
fun EntryProviderScope<NavKey>.booksStackEntries(
    navigator: Navigator,
    folderContent: @Composable () -> Unit,
    onIgnoredClick: () -> Unit,
    onFileItemClick: (BookItem, List<BookItem>) -> Unit,
    statusContent: @Composable (BookItem) -> Unit
) {
    chooseBooksBookEntry(navigator)
    editBooksBookEntry(navigator)
    manageBookGroupBookEntry(navigator)

    entry<BooksStandaloneNavKey> {
        BooksNavRouteContent(
            navigator = navigator,
            folderContent = folderContent,
            onIgnoredClick = onIgnoredClick,
            onFileItemClick = onFileItemClick,
            statusContent = statusContent,
            modifier = Modifier.fillMaxSize(),
            isStandaloneEntry = true,
        )
    }
}

/**
 * With isStandaloneEntry false, the back click does nothing and BooksScreen receives enabled =
 * false. Only standalone hosting lets back pop the navigator.
 */
@Composable
fun BooksNavRouteContent(
    navigator: Navigator,
    folderContent: @Composable () -> Unit,
    onIgnoredClick: () -> Unit,
    onFileItemClick: (BookItem, List<BookItem>) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    modifier: Modifier = Modifier,
    isStandaloneEntry: Boolean
) {
    BooksScreen(
        onBackClick = {
            if (isStandaloneEntry) {
                // When embedded, the back click is swallowed instead of popping the navigator.
                navigator.goBack()
            }
        },
        onManageBookGroupsClick = {
            navigator.navigate(ManageBookGroupNavKey)
        },
        onEditCustomBookGroupClick = { group: BookGroup ->
            navigator.navigate(EditBooksNavKey(group.toNavPayload()))
        },
        onIgnoredClick = onIgnoredClick,
        folderContent = folderContent,
        onFileItemClick = onFileItemClick,
        statusContent = statusContent,
        enabled = isStandaloneEntry,
        modifier = modifier,
    )
}

private fun EntryProviderScope<NavKey>.chooseBooksBookEntry(navigator: Navigator) {
    entry<ChooseBooksNavKey> { key ->
        val resultBus = getResultEventBus()
        // The ViewModel is keyed by the preselection, so each distinct selection gets its own instance.
        val preselectKey = "choose_${getGson().toJson(key.preselectedFids)}"
        // The factory runs only when no view model exists yet under that key, so two nav keys
        // whose fids serialize to the same JSON reuse one instance. An empty preselection gives
        // "choose_[]".
        val viewModel: ChooseBooksViewModel = hiltViewModel(
            key = preselectKey,
            creationCallback = { factory: ChooseBooksViewModel.Factory ->
                factory.create(key.preselectedFids)
            }
        )
        // The result is sent before goBack. It is tagged with
        // ChooseBooksSavedResult::class.toString(), so a listener must use that exact string and
        // decode the JSON payload with a compatible Gson.
        ChooseBooksScreen(
            onBackClickWithoutResult = { navigator.goBack() },
            onSaveChosenBooks = { selected ->
                resultBus.sendResult(
                    ChooseBooksSavedResult(getGson().toJson(selected)),
                    ChooseBooksSavedResult::class.toString()
                )
                navigator.goBack()
            },
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
        )
    }
}

/**
 * The preselect key and the result payload both go through this one holder instance, so they are
 * serialized with the same settings.
 */
private fun getGson(): Gson = FebBoxGsonHolder.instance

private fun EntryProviderScope<NavKey>.manageBookGroupBookEntry(navigator: Navigator) {
    entry<ManageBookGroupNavKey> {
        // No key or factory is needed here because ManageBookGroupNavKey is used as an object and
        // carries no arguments.
        val viewModel: ManageBookGroupViewModel = hiltViewModel()
        // Editing an existing group and creating a new one both open the same edit entry. A null
        // payload marks the create case.
        ManageBookGroupScreen(
            onBackClick = { navigator.goBack() },
            onNavigateToEditExistingGroup = { group ->
                val payload = group.toNavPayload()
                navigator.navigate(EditBooksNavKey(payload))
            },
            onNavigateToNewEditBooks = {
                navigator.navigate(EditBooksNavKey(null))
            },
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
        )
    }
}

private fun EntryProviderScope<NavKey>.editBooksBookEntry(navigator: Navigator) {
    entry<EditBooksNavKey> { key ->
        val entryKey = "edit_books_${key.bookGroup?.id ?: "create"}"
        // A group with id 5 gives "edit_books_5", while a null group gives "edit_books_create".
        // This means every create flow shares one key string, and an existing create view model is
        // reused instead of being rebuilt.
        val viewModel: EditBooksViewModel = hiltViewModel(
            key = entryKey,
            creationCallback = { factory: EditBooksViewModel.Factory ->
                factory.create(key.bookGroup)
            }
        )
        // The current snapshot's fids become preselectedFids in chooseBooksBookEntry. A successful
        // save only pops back and passes nothing to the previous entry.
        EditBooksScreen(
            onBackClick = { navigator.goBack() },
            onNavigateToChooseBooks = { snapshot ->
                navigator.navigate(ChooseBooksNavKey(snapshot.map { it.fid }))
            },
            onSaveSucceeded = { navigator.goBack() },
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
        )
    }
}
