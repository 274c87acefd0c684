/*
 * Registers the navigation entry that shows the add-book-to-book-group screen when an
 * AddBookToBookGroupNavKey is on the back stack, and gives it a view model built from the key's
 * fid.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.AddBookToBookGroupNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel

/**
 * The callers provide the edit-books navigation and the way each item is drawn, so this entry only
 * wires the key, the view model and back navigation together.
 */
fun EntryProviderScope<NavKey>.addBookToBookGroupEntry(
    navigator: Navigator,
    onNavigateToEditBooks: () -> Unit,
    itemContent: @Composable (item: AddBookToBookGroupItem, onClick: () -> Unit) -> Unit,
) {
    entry<AddBookToBookGroupNavKey> { key ->
        // One view model per book group, created through its assisted factory.
        val vm = hiltViewModel<AddBookToBookGroupViewModel, AddBookToBookGroupViewModel.Factory>(
            key = key.fid,
        ) { factory -> factory.create(key.fid) }
        // The arguments are positional, so their order must match the screen's parameter order.
        // navigator::goBack is passed as a reference, so pressing back goes through the shared
        // Navigator.
        AddBookToBookGroupScreen(
            navigator::goBack,
            onNavigateToEditBooks,
            itemContent,
            vm,
        )
    }
}
