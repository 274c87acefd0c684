/*
 * Lets the user pick an album cover from outside sources or from a paged grid of the album's own
 * files, and reports the pick through onCoverChosen as a ChooseAlbumCoverResult.
 * ChooseAlbumCoverScreen collects the view model's filesPager into LazyPagingItems and passes them
 * to AlbumCoverGrid, whose tiles build the result from a file's fid and thumbnail. Picks made in
 * ChooseCoverContent arrive as a URI instead and are wrapped as its string form. When filesPager
 * is null, the whole grid section is left out, including its separator and header.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult

@Composable
fun ChooseAlbumCoverScreen(
    onBackClick: () -> Unit,
    onCoverChosen: (ChooseAlbumCoverResult) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    onMyFilesPickerClick: () -> Unit,
    onLocalImageClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChooseAlbumCoverViewModel,
) {
    // A null pager leaves pagingItems null, and that alone is what hides the grid section below.
    val pagingItems = viewModel.filesPager?.collectAsLazyPagingItems()
    TabScaffold(
        true,
        title = stringResource(R.string.choose_cover),
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ),
        onBackClick = onBackClick,
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(FebTheme.colors.container),
        )
        // ── Cover source options ──────────────────────────────────────
        ChooseCoverContent(
            onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
            onOpenMyFeb = onMyFilesPickerClick,
            onOpenLocalImage = onLocalImageClick,
            onChooseCover = { uri -> onCoverChosen(ChooseAlbumCoverResult(uri = uri.toString())) },
            modifier = Modifier.fillMaxWidth(),
        )

        // ── Files grid ────────────────────────────────────────────────
        if (pagingItems != null) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(FebTheme.colors.container),
            )
            Spacer(Modifier.height(12.dp))
            BodyText(
                text = stringResource(R.string.from_this_album),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentWidth(),
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(12.dp))
            // weight(1f) gives the grid the height left over after the options and header, so the
            // lazy grid is measured with a bounded height inside the scaffold's content.
            AlbumCoverGrid(
                pagingItems = pagingItems,
                onCoverChosen = onCoverChosen,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Items are typed Any, so only AlbumFileDto items get a tile and any other item renders nothing in
 * its cell.
 */
@Composable
private fun AlbumCoverGrid(
    pagingItems: LazyPagingItems<Any>,
    onCoverChosen: (ChooseAlbumCoverResult) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each key is the file's fid when the item at that index is an AlbumFileDto, and the index
    // itself otherwise. For example, a file at index 3 is keyed by its fid, while a non-file at
    // index 7 is keyed 7. Reading pagingItems[index] here is an ordinary paging access, so it can
    // also trigger page loads.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(120.dp),
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(MaterialTheme.colorScheme.background),
        indexKey = { index ->
            (pagingItems[index] as? AlbumFileDto)?.fid ?: index
        },
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        contentPadding = PaddingValues(12.dp),
    ) { item ->
        if (item is AlbumFileDto) {
            // Shows the big thumbnail when there is one and falls back to the small one; both may
            // be null.
            val thumb = item.thumbBig ?: item.thumb
            PhotoItem(
                imgUrl = thumb,
                label = item.durationFormat,
                modifier = Modifier
                    .aspectRatio(1f)
                    .clickable {
                        // The result carries the small thumb, not the big one shown in the tile. A
                        // null thumb is sent as an empty string, so the result never holds a null
                        // thumb.
                        onCoverChosen(
                            ChooseAlbumCoverResult(
                                fid = item.fid,
                                thumb = item.thumb ?: "",
                            )
                        )
                    },
            )
        }
    }
}
