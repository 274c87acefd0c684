/*
 * Shows a paged grid of books, lets the user toggle each book's selection by tapping it, and
 * returns the chosen books to the previous screen. Books come from the view model's paging flow as
 * LazyPagingItems, which both the grid and the save action read. A tap calls toggleSelect. Save
 * passes the loaded snapshot to getSelectFiles and sends the result back, while back returns with
 * no result.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

@Composable
fun ChooseBooksScreen(
    resultNavigator: ResultBackNavigator<ArrayList<FilePreviewModel>>,
    selectIds: ArrayList<FilePreviewModel>
) {

    // hiltViewModel ties the view model to the current navigation entry, so selection state
    // survives recomposition.
    val chooseBooksViewModel = hiltViewModel<ChooseBooksViewModel>()
    val books = chooseBooksViewModel.files.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Save hands getSelectFiles only the items loaded so far, since itemSnapshotList.items
        // excludes unloaded placeholders. The result is copied into an ArrayList to match the
        // navigator's type.
        CommonTitleBar(
            title = "",
            showAction = true,
            actionText = stringResource(id = R.string.save),
            onBackClick = { resultNavigator.navigateBack() },
            onActionClick = { resultNavigator.navigateBack(ArrayList(chooseBooksViewModel.getSelectFiles(books.itemSnapshotList.items))) }
        )
        // Adaptive fits as many columns of at least 100dp as possible: on a 360dp screen, 328dp
        // remains after padding, three columns would need 332dp with spacing, so two are used.
        PagingLazyVerticalGrid(
            items = books,
            columns = GridCells.Adaptive(minSize = 100.dp),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ){
            // Null fields become empty strings so BookItem always receives non-null text.
            val isSelected = it.selected
            val image = it.thumb?:""
            val fileName = it.file_name?:""
            val progress = it.percentFormat?:""
            // Counts as finished only when over equals 1; missing progress gives false.
            val isCompleted = it.book_progress?.over == 1
            val shareType = it.toShareType()
            BookItem(
                selectState = true,
                isSelected = isSelected,
                thumb = image,
                name = fileName,
                progressPercent = progress,
                isFinished = isCompleted,
                fileShareType = shareType,
                modifier = Modifier.clickable {
                    // it is the grid item, because the clickable lambda takes no parameter.
                    chooseBooksViewModel.toggleSelect(it)
                }
            )
        }
    }
}
