/*
 * Renders a paged, adaptive grid of book covers fed by the view model's paging flow.
 * BookListScreen collects bookList into LazyPagingItems and wraps the grid in a loading dialog
 * driven by viewModel.loading. BookList decides for each cell whether a tap toggles selection or
 * opens the book. BookItem draws the cover through RemoteImage with a placeholder chosen from the
 * name, and BookItemPlaceHolder draws a shimmering skeleton of the same layout.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.getFileBigPlaceHolder
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem

@Composable
fun BookItem(
    name: String,
    coverUrl: String,
    selectable: Boolean,
    selected: Boolean,
    statusContent: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before clickable so the ripple stays inside the rounded corners; padding
    // comes after it so the padded margin also responds to taps.
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(8.dp)
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f)
                .clip(RoundedCornerShape(8.dp))
                .shimmerPlaceholder(false)
        ) {
            // A blank URL becomes null, so no load is attempted and only the name-based drawable
            // shows; that drawable also serves as the error image because errorRes defaults to
            // placeholderRes.
            RemoteImage(
                coverUrl.takeIf { it.isNotBlank() },
                Modifier.fillMaxSize(),
                placeholderRes = getFileBigPlaceHolder(name)
            )

            // The checkmark appears only in selection mode, inset 12dp from the cover's top-left
            // corner.
            if (selectable) {
                Box(Modifier.padding(start = 12.dp, top = 12.dp)) {
                    SelectableIcon(
                        selected,
                        Modifier.align(Alignment.TopStart)
                    )
                }
            }
        }

        Spacer(Modifier.height(5.dp))
        BodyText(name, Modifier, maxLines = 1)
        statusContent()
    }
}


@Composable
fun BookItemPlaceHolder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .aspectRatio(0.73f)
                .clip(RoundedCornerShape(8.dp))
                .shimmerPlaceholder(true)
        )
        Spacer(Modifier.height(5.dp))
        // The fixed dummy text gives the shimmer bar a realistic width while maxLines keeps it one
        // line tall.
        BodyText("name name name name", Modifier.shimmerPlaceholder(true), maxLines = 1)
    }
}

@Composable
fun BookList(
    selectable: Boolean,
    files: LazyPagingItems<BookItem>,
    itemClick: (BookItem) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    modifier: Modifier = Modifier,
    selectedList: List<BookItem> = listOf(),
    onSelectChange: (BookItem, isSelect: Boolean) -> Unit = { _, _ -> },
) {
    // Adaptive(100.dp) fits as many columns of at least 100dp as the width allows: on 360dp, 340dp
    // remains after padding, three columns plus two 10dp gaps need 320dp, and four need 430dp, so
    // three columns are shown. Keying by fid keeps cell state tied to a book as pages load, so
    // fids must be unique in the list.
    PagingLazyVerticalGrid(
        files,
        GridCells.Adaptive(100.dp),
        modifier,
        key = { it.fid },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 5.dp),
    ) { item ->
        val selected = selectedList.any { it.fid == item.fid }
        // Selection is matched by fid rather than object equality, with a scan of selectedList for
        // every cell.
        BookItem(
            item.name, item.thumb, selectable, selected,{statusContent(item)},
            onClick = {
                if (selectable) {
                    // Only the requested new state is reported; the checkmark changes only once
                    // the caller passes back an updated selectedList.
                    onSelectChange(item, !selected)
                } else {
                    itemClick(item)
                }
            }
        )
    }
}

@Composable
fun BookListScreen(
    onFileItemClick: (BookItem, List<BookItem>) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BookListViewModel,
) {
    val items = viewModel.bookList.collectAsLazyPagingItems()
    // Dismissing the dialog clears the loading flag directly on the view model.
    LoadingDialogContainer(viewModel.loading, onDismissRequest = { viewModel.loading = false }) {
        Column(modifier.fillMaxSize()) {
            // Selection is off here, so every tap opens the book. The list handed to
            // onFileItemClick holds only pages loaded so far, with unloaded null slots dropped.
            BookList(
                false, items,
                itemClick = { item -> onFileItemClick(item, items.itemSnapshotList.items.filterNotNull()) },
                statusContent,
                Modifier.fillMaxSize()
            )
        }
    }

}


@Composable
fun RemoteImage(
    model: Any?,
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int = -1,
    @DrawableRes errorRes: Int = placeholderRes,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = "",
) {
    // -1 means no drawable
    val placeholder = if (placeholderRes != -1) painterResource(placeholderRes) else null
    // -1 is the sentinel for no drawable, so painterResource is never called with it.
    val error = if (errorRes != -1) painterResource(errorRes) else null
    // The container colour fills the image bounds and shows until the image loads, or wherever the
    // image leaves the area uncovered.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.background(FebTheme.colors.container),
        placeholder = placeholder,
        error = error,
        contentScale = contentScale
    )
}
