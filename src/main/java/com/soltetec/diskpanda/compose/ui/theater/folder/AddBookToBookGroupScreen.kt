/*
 * Shows a full-screen paged list of book groups, where tapping a row adds a book to that group or
 * removes it. AddBookToBookGroupScreen gets its view model from Hilt, collects the view model's
 * pager into lazy paging items and wraps the list in a loading dialog driven by the view model's
 * loading flag. BookGroupItem draws each row and shows either an "added" label or an add icon,
 * depending on the group's added flag. The title bar's action opens the edit-books destination,
 * and its back button pops the back stack.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer

@Composable
fun AddBookToBookGroupScreen(fid: String, navigator: DestinationsNavigator) {
    // hiltViewModel keeps one view model per navigation entry, so the pager and loading flag
    // survive recomposition.
    val viewModel = hiltViewModel<AddBookToBookGroupViewModel>()
    // Converts the pager's flow into items that the list reads, so rows load page by page as they
    // scroll into view.
    val lazyPagingItems = viewModel.pager.collectAsLazyPagingItems()
    Surface(
        Modifier.fillMaxSize(),
    ) {
        // Dismissing only sets loading to false in the view model, and the dialog hides on the
        // next recomposition that reads it.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismiss = { viewModel.loading = false }
        ) {
            // Only the top corners are rounded, so the column's background looks like a sheet over
            // the surface.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With an empty title, the bar shows just the back button and the add action.
                CommonTitleBar(
                    title = "",
                    showAction = true,
                    actionIcon = R.mipmap.ic_add_file,
                    onActionClick = {
                        navigator.navigate(EditBooksScreenDestination())
                    },
                    hideBack = false,
                    onBackClick = {
                        navigator.popBackStack()
                    }
                )
                // Each paged item is a BookGroup, and the lambda draws one row for it.
                PagingLazyColumn(
                    items = lazyPagingItems,
                ) { group: BookGroup ->
                    BookGroupItem(
                        name = group.name,
                        added = group.added,
                        onClick = {
                            // Toggle membership of the book in this group
                            if (group.added) {
                                // The label and icon follow group.added, so the row changes only
                                // when the pager supplies an item with the new value.
                                viewModel.removeFromGroup(group.id)
                            } else {
                                viewModel.addToGroup(group.id)
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun BookGroupItem(
    name: String,
    added: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                vertical = 10.dp,
                horizontal = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(
            name
        )
        // The weighted spacer takes all free width and pushes the label or icon to the row's end.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // For example, a group with added = true shows the text label, and one with added = false
        // shows the 16 dp add icon.
        if (added) {
            LabelSecondText(
                stringResource(com.android.resources.R.string.added)
            )
        } else {
            ImmutableImage(
                resId = R.mipmap.ic_add_file,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
