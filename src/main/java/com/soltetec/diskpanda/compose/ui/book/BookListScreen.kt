/*
 * Renders a paged book list from the view model inside a loading-dialog wrapper, and opens a file
 * when an item is tapped. The view model's bookList is collected as lazy paging items and handed
 * to BookList. Its loading flag drives the dialog and is reset to false on dismiss. On a click,
 * the items loaded so far are published through FileListLiveData before the file opener runs with
 * the host activity's fragment manager.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.collectAsLazyPagingItems

import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity

@Composable
fun BookListScreen(
    viewModel: BookListViewModel,
    modifier: Modifier = Modifier
) {
    val books = viewModel.bookList.collectAsLazyPagingItems()
    val context = LocalContext.current
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = { viewModel.loading = false }
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BookList(
                false,
                files = books,
                itemClick = { file ->
                    FileListLiveData.get().postValue(ArrayList(books.itemSnapshotList.items))
                    context.getActivity()?.let { activity ->
                        FileOpenUtils.openFile(context, file, "", "", 0, 0, activity.supportFragmentManager)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
