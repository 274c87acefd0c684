/*
 * Shows a paged photo grid. Its items are either FilePreviewModel photos or String group headers,
 * and the first header carries a chip that switches the time grouping. AllPhotosScreen takes the
 * paged items and the time-type label from AllPhotosViewModel and passes them, with two callbacks,
 * into a stateless content composable. Cell spans are sized from peeked items, and each item then
 * draws as a square photo or a header. Tapping a photo publishes the loaded photos to
 * FileListLiveData before FileOpenUtils opens the tapped one.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGridIndex
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils

@Composable
fun AllPhotosScreen() {
    val viewModel = hiltViewModel<AllPhotosViewModel>()
    // The flow carries mixed item types (photos and header strings), so the screen works with
    // LazyPagingItems<Any> and sorts by type at draw time.
    val files = viewModel.files.collectAsLazyPagingItems()
    // The label is collected only while the lifecycle is at least STARTED; a toggle reaches the
    // screen through this state.
    val timeTypeState = viewModel.timeType.collectAsStateWithLifecycle()
    // This context is later cast to FragmentActivity when a photo is opened, so the screen must be
    // hosted in one.
    val context = LocalContext.current
    AllPhotosScreenContent(
        timeTypeLabel = timeTypeState.value,
        files = files,
        onFileClick = { openPreviewFile(files,context, it) },
        onToggleTimeType = { toggleTimeTypeAction(viewModel) }
    )
}

@Composable
private fun AllPhotosScreenContent(
    timeTypeLabel: String,
    files: LazyPagingItems<Any>,
    onFileClick: (FilePreviewModel) -> Unit,
    onToggleTimeType: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        rememberLazyGridState()
        // Adaptive(80.dp) fits as many columns of at least 80dp as the width allows: on a 360dp
        // screen, 336dp is left after padding, and four columns need 320dp plus 15dp of gaps, so
        // four fit. An empty list shows nothing.
        PagingLazyVerticalGridIndex(
            files,
            columns = GridCells.Adaptive(80.dp),
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            span = { index -> photoItemSpan(files, this, index) },
            emptyContent = {},
            userScrollEnabled = true,
            pagingItemContent = { index, item ->
                gridItemContent(
                    item = item,
                    onFileClick = onFileClick,
                    timeTypeLabel = timeTypeLabel,
                    onToggleTimeType = onToggleTimeType,
                    index = index
                )
            }
        )
    }
}

// Photos take a single cell; group headers span the whole line.
private fun photoItemSpan(files: LazyPagingItems<Any>, indices: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // peek reads without asking Paging to load more, so measuring spans does not trigger fetches;
    // an unloaded slot peeks as null and so also takes the full line.
    return if (files.peek(index) is FilePreviewModel) GridItemSpan(1) else GridItemSpan(indices.maxLineSpan)
}

@Composable
private fun gridItemContent(
    timeTypeLabel: String,
    onToggleTimeType: () -> Unit,
    index: Int,
    onFileClick : (FilePreviewModel) -> Unit,
    item: Any
) {
    // Items that are neither a photo nor a String produce no content in their cell.
    when (item) {
        is FilePreviewModel -> {
            PhotoItem(
                imgUrl = item.thumb,
                label = item.durationFormat,
                modifier = Modifier
                    .aspectRatio(1f)
                    .clickable(onClick = { invokeWithPreview(item, onFileClick) })
            )
        }

        is String -> {
            // Only a header at position 0 gets the grouping chip; headers further down render as
            // plain bold text.
            if (index == 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text(
                        text = item,
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = FebTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The chip shows the label from the view model, and tapping it calls
                    // onToggleTimeType, which asks the view model to switch the grouping.
                    Row(
                        modifier = Modifier
                            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = onToggleTimeType),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ImmutableImage(R.mipmap.ic_photo_time_group, Modifier.size(16.dp))
                        Spacer(Modifier.width(4.dp))
                        BodyText(timeTypeLabel)
                    }
                }
            } else {
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

private fun invokeWithPreview(
    item: FilePreviewModel,
    onFileClick: (FilePreviewModel) -> Unit
) {
    onFileClick.invoke(item)
}

private fun openPreviewFile(
    files: LazyPagingItems<Any>,
    context: Context,
    file: FilePreviewModel
) {
    // itemSnapshotList holds only pages loaded so far and leaves out null placeholders; filtering
    // drops the header strings, so the published list holds just the photos the user could scroll
    // through. postValue delivers the list on the main thread later, not immediately.
    FileListLiveData.get().postValue(
        ArrayList(files.itemSnapshotList.items.filterIsInstance<FilePreviewModel>())
    )
    // The cast throws ClassCastException if the composable's context is not a FragmentActivity,
    // for example a wrapped context.
    FileOpenUtils.openFile(
        context,
        file,
        "",
        "",
        0,
        0, (context as FragmentActivity).supportFragmentManager
    )
}

private fun toggleTimeTypeAction(viewModel: AllPhotosViewModel) {
    // The view model owns the grouping state; the new label comes back through timeType and
    // recomposes the header chip.
    viewModel.toggleTimeType()
}
