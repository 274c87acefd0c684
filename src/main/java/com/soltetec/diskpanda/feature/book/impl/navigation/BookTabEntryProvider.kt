/*
 * Renders the book tab by passing the bindings' folder slot, status slot and click handlers into
 * BooksNavRouteContent, marked as not a standalone entry.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator

@Composable
fun BookTabContent(
    navigator: Navigator,
    isVisible: Boolean,
    bindings: BookTabNavBindings,
    modifier: Modifier = Modifier,
) {
    // The slots are wrapped in lambdas so the bindings' composables run inside the route content's
    // own composition.
    BooksNavRouteContent(
        navigator = navigator,
        folderContent = { bindings.FolderContent() },
        onIgnoredClick = bindings::onIgnoredClick,
        onFileItemClick = bindings::onFileItemClick,
        statusContent = { bindings.StatusContent(it) },
        modifier = modifier,
        isStandaloneEntry = false,
    )
}
