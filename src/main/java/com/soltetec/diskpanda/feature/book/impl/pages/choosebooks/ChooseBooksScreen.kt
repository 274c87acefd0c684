/*
 * Shows a paged grid of books that the user can tick, and returns the ticked ones when Save is
 * pressed. Items and their selection flags come from ChooseBooksViewModel.files. A tap calls
 * toggleSelect, which makes the list re-emit with that flag flipped. Save passes the selected
 * items to onSaveChosenBooks, while the back action leaves without a result.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookItem
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookItemPlaceHolder

@Composable
fun ChooseBooksScreen(
    onBackClickWithoutResult: () -> Unit,
    onSaveChosenBooks: (ArrayList<BookItem>) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChooseBooksViewModel,
) {
    // Each change to the selection set makes this emit items with new isSelected flags, so the
    // grid recomposes from this one source.
    val files = viewModel.files.collectAsLazyPagingItems()
    // The Save action reads itemSnapshotList.items, which holds only the pages loaded so far and
    // leaves out placeholders. A selected book that was never loaded is therefore not returned,
    // even if it was preselected.
    TabScaffold(
        true, "", modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClickWithoutResult, actions = {
            TextButton(onClick = {
                onSaveChosenBooks(ArrayList(viewModel.getSelectFiles(files.itemSnapshotList.items)))
            }) { BodyMainText(stringResource(R.string.save)) }
        }, content = {
            PagingLazyVerticalGrid(
                items = files,
                columns = GridCells.Adaptive(100.dp),
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(16.dp),
                placeholderItemContent = { BookItemPlaceHolder() },
                key = { it.fid }) {
                // selected shows the flag that the view model copied into the item. onClick passes
                // the whole item so toggleSelect can read its current flag. The fid key above
                // keeps each cell's identity when the list re-emits after a toggle.
                BookItem(
                    name = it.name,
                    coverUrl = it.thumb,
                    selectable = true,
                    selected = it.isSelected,
                    statusContent = { }, onClick = { viewModel.toggleSelect(it) })
            }
        })
}
