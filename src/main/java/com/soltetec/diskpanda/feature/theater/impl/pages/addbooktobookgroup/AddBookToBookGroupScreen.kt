/*
 * Shows a paged list of books in a full-screen surface and lets each row toggle whether that book
 * belongs to a book group, through the view model. The view model supplies the pager and a
 * writable loading flag. A loading dialog covers the scaffold while the flag is set, and
 * dismissing the dialog clears it. The caller's itemContent draws each row and receives a click
 * callback that adds or removes the book depending on its current added state.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem

@Composable
internal fun AddBookToBookGroupScreen(
    onBackClick: () -> Unit,
    onNavigateToEditBooks: () -> Unit,
    itemContent: @Composable (item: AddBookToBookGroupItem, onClick: () -> Unit) -> Unit,
    viewModel: AddBookToBookGroupViewModel,
    modifier: Modifier = Modifier
) {
    // Collecting the pager gives LazyPagingItems that recompose as pages load or refresh, so rows
    // reflect group changes once the data source emits them.
    val books = viewModel.pager.collectAsLazyPagingItems()
    Surface(
        modifier = modifier.fillMaxSize()
    ) {
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = {
                viewModel.loading = false
            }
        ) {
            TabScaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp)),
                showTabBar = true,
                title = "",
                onBackClick = onBackClick,
                actions = {
                    IconButton(
                        onClick = onNavigateToEditBooks
                    ) {
                        ImmutableImage(R.mipmap.ic_add_file)
                    }
                },
                content = {
                    PagingLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        items = books,
                        itemKey = { it.id }
                    ) { item ->
                        itemContent(item) {
                            // The choice uses item.added as last rendered, so a row with added =
                            // true calls removeFromGroup with its id, and a row with added = false
                            // calls addToGroup.
                            if (item.added) {
                                viewModel.removeFromGroup(item.id)
                            } else {
                                viewModel.addToGroup(item.id)
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Draws the same add-file image that the toolbar action button shows.
 */
@Composable
private fun drawAddFileIcon(){
	ImmutableImage(R.mipmap.ic_add_file)
}
