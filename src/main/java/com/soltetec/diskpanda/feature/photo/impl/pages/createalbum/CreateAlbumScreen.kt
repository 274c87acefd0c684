/*
 * Builds the album create/edit screen. CreateAlbumRoute reads state from CreateAlbumViewModel and
 * turns each user action into a view model call or a navigation callback, while the other
 * composables only draw what they are given. The screen has two grid modes. When viewModel.files
 * is non-null, a paged grid shows CreateAlbumPictureDto or AlbumFileDto items. Otherwise an
 * in-memory list of pictures is shown. Both grids scroll the same header (cover, title,
 * introduction, then either the sort/add bar or the selection bar). Selection is a set of string
 * keys; a long press on a tile enters edit mode, which adds check icons and a delete bar.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGridIndex
import com.soltetec.diskpanda.core.ui.PopupContent
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto

@Composable
fun CreateAlbumRoute(
    onBackClick: () -> Unit,
    onCoverPickerClick: () -> Unit,
    onPhotosBulkPickerClick: () -> Unit,
    onMyFilesPickerClick: () -> Unit,
    onLocalPicturesClick: () -> Unit,
    onAlbumSaved: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CreateAlbumViewModel,
) {
    // SideEffect runs after every successful composition, so consumePickerResults is called on
    // each recomposition of the route, not just once.
    SideEffect { viewModel.consumePickerResults() }
    val context = LocalContext.current
    val pictures by viewModel.pictures.collectAsState()
    val reverseSort by viewModel.reverseSort.collectAsState()
    // files is nullable. Its null check decides which grid is drawn, where count comes from, and
    // which select-all and delete calls are used below.
    val pagingItems = viewModel.files?.collectAsLazyPagingItems()
    val selectStatus by viewModel.selectStatusUiState.collectAsState()
    val selectedPictures by viewModel.selectedPictures.collectAsState()

    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier,
    ) {
        // Prefer the freshly picked cover, then the stored thumbnail.
        val cover by remember {
            // No keys are passed to remember, so this block is re-evaluated only when snapshot
            // state read inside it changes. For example, coverUri "" and coverThumb "t.jpg" give
            // "t.jpg"; after a cover is picked, coverUri wins. Whitespace-only values count as
            // absent, and a result of "" makes Cover draw no thumbnail.
            derivedStateOf {
                when {
                    viewModel.coverUri.isNotBlank() -> viewModel.coverUri
                    viewModel.coverThumb.isNotBlank() -> viewModel.coverThumb
                    else -> ""
                }
            }
        }
        // count is the paged item count when paging is active, otherwise the list size. Save
        // passes the context to createAlbum, and navigation through onAlbumSaved happens only when
        // the view model calls back.
        CreateAlbumScreenContent(
            edit = viewModel.edit,
            reverseSort = reverseSort,
            pagingItems = pagingItems,
            pictures = pictures,
            selectedPictures = selectedPictures,
            cover = cover,
            title = viewModel.title,
            onTitleChanged = { viewModel.title = it },
            introduction = viewModel.introduction,
            onIntroductionChanged = { viewModel.introduction = it },
            count = pagingItems?.itemCount ?: pictures.size,
            sortClick = { viewModel.switchReverse() },
            addClick = { from ->
                when (from) {
                    // Each add source maps to a separate picker route; this screen does not load
                    // the chosen images itself.
                    CreateAlbumPictureFrom.LOCAL -> onLocalPicturesClick()
                    CreateAlbumPictureFrom.MY -> onMyFilesPickerClick()
                    CreateAlbumPictureFrom.PHOTOS -> onPhotosBulkPickerClick()
                }
            },
            cancelClick = onBackClick,
            saveClick = { viewModel.createAlbum(context) { onAlbumSaved() } },
            coverClick = onCoverPickerClick,
            editClick = { viewModel.edit = !viewModel.edit },
            itemClick = { itemModel, index ->
                if (itemModel is CreateAlbumPictureDto) {
                    // CreateAlbumPictureDto can come from either grid and is toggled by the
                    // picture object itself; the index argument is not used here.
                    viewModel.togglePictureSelect(itemModel)
                } else if (itemModel is AlbumFileDto) {
                    // AlbumFileDto tiles are produced only by PictureFiles, which is drawn only
                    // when pagingItems is non-null, so the !! holds for clicks coming from this
                    // screen's grids.
                    viewModel.togglePictureFileSelect(itemModel, pagingItems!!.itemCount)
                }
            },
            selectNum = selectStatus.selectNum,
            selectAll = selectStatus.selectAll,
            cancelEditClick = { viewModel.edit = false },
            toggleSelectAllClick = {
                if (pagingItems != null) {
                    // itemSnapshotList.items contains only the non-null items already loaded, so
                    // select-all covers the pages fetched so far rather than the whole remote
                    // list.
                    viewModel.toggleSelectAll(pagingItems.itemSnapshotList.items)
                } else {
                    // In-memory mode passes the whole pictures list, because every picture is
                    // already held in memory.
                    viewModel.togglePictureSelectAll(pictures)
                }
            },
            deleteSelectClick = {
                if (pagingItems == null) {
                    // Without paging, the view model deletes from its own pictures state, and the
                    // grid updates through the collected pictures flow.
                    viewModel.deleteSelect()
                } else {
                    // With paging, the loaded items are passed in, and the grid is reloaded
                    // through the callback only after the view model invokes it.
                    viewModel.deleteSelect(pagingItems.itemSnapshotList.items) {
                        // refresh reloads the paged data from the start so that deleted files
                        // disappear from the grid.
                        pagingItems.refresh()
                    }
                }
            },
        )
    }
}

/**
 * Stateless body of the screen: every value and action arrives as a parameter, which lets the
 * preview render it with empty data. The header is handed to whichever grid is active as a slot,
 * so it scrolls together with the pictures.
 */
@Composable
fun CreateAlbumScreenContent(
    edit: Boolean,
    reverseSort: Boolean,
    pagingItems: LazyPagingItems<*>?,
    pictures: List<CreateAlbumPictureDto>,
    selectedPictures: Set<String>,
    cover: String?,
    title: String,
    onTitleChanged: (String) -> Unit,
    introduction: String,
    onIntroductionChanged: (String) -> Unit,
    count: Int,
    sortClick: () -> Unit,
    addClick: (CreateAlbumPictureFrom) -> Unit,
    cancelClick: () -> Unit,
    saveClick: () -> Unit,
    coverClick: () -> Unit,
    editClick: () -> Unit,
    itemClick: (Any, Int) -> Unit,
    selectNum: Int,
    selectAll: Boolean,
    cancelEditClick: () -> Unit,
    toggleSelectAllClick: () -> Unit,
    deleteSelectClick: () -> Unit,
) {
    // The body uses Modifier.weight on the grid, so the grid takes whatever height is left after
    // the top spacer and the optional delete bar.
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.album),
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ),
        onBackClick = cancelClick,
        actions = {
            IconButton(onClick = saveClick) {
                Text(text = stringResource(R.string.save))
            }
        },
    ) {
        LineSpacer()
        // A null pagingItems selects the in-memory grid; the two branches pass identical header
        // content.
        if (pagingItems == null) {
            Pictures(
                edit = edit,
                pictures = pictures,
                selectedPictures = selectedPictures,
                editClick = editClick,
                itemClick = itemClick,
                modifier = Modifier.weight(1f),
            ) {
                // TopContent takes positional arguments, so their order must match its parameter
                // list exactly; several are adjacent Booleans and Strings that would still compile
                // if swapped.
                TopContent(
                    cover, title, introduction, edit, selectNum, selectAll, reverseSort, count,
                    coverClick, onTitleChanged, onIntroductionChanged, cancelEditClick,
                    toggleSelectAllClick, sortClick, addClick,
                )
            }
        } else {
            PictureFiles(
                edit = edit,
                pagingItems = pagingItems,
                selectedPictures = selectedPictures,
                editClick = editClick,
                itemClick = itemClick,
                modifier = Modifier.weight(1f),
            ) {
                // Same header as the in-memory branch; any change to TopContent's parameters must
                // be mirrored in both calls.
                TopContent(
                    cover, title, introduction, edit, selectNum, selectAll, reverseSort, count,
                    coverClick, onTitleChanged, onIntroductionChanged, cancelEditClick,
                    toggleSelectAllClick, sortClick, addClick,
                )
            }
        }

        // The delete bar appears only in edit mode and is enabled only when selectNum > 0. For
        // example, with 0 selected it is drawn at half alpha and ignores taps.
        if (edit) {
            DeleteBottom(
                selectNum > 0,
                deleteSelectClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Previews the in-memory mode with no pictures, not editing, and a blank cover.
 */
@Preview
@Composable
private fun CreateAlbumScreenContentPreview() {
    FebTheme {
        CreateAlbumScreenContent(
            edit = false,
            reverseSort = false,
            pagingItems = null,
            pictures = emptyList(),
            selectedPictures = emptySet(),
            cover = "",
            title = "",
            onTitleChanged = {},
            introduction = "",
            onIntroductionChanged = {},
            count = 0,
            sortClick = {},
            addClick = {},
            cancelClick = {},
            saveClick = {},
            coverClick = {},
            editClick = {},
            itemClick = { _, _ -> },
            selectNum = 0,
            selectAll = false,
            cancelEditClick = {},
            toggleSelectAllClick = {},
            deleteSelectClick = {},
        )
    }
}

/**
 * Paged grid of adaptive columns at least 100dp wide. The header item spans maxLineSpan so it
 * fills a whole row, and each item type chooses its own selection key and image URL.
 */
@Composable
private fun PictureFiles(
    edit: Boolean,
    pagingItems: LazyPagingItems<*>,
    selectedPictures: Set<String>,
    editClick: () -> Unit,
    itemClick: (Any, Int) -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
) {
    PagingLazyVerticalGridIndex(
        pagingData = pagingItems,
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
        header = {
            item(span = { GridItemSpan(maxLineSpan) }) {
                header()
            }
        },
    ) { index, item ->
        when (item) {
            is CreateAlbumPictureDto -> {
                // Same key as the in-memory grid. The elvis operators fall through only on null,
                // so a blank but non-null localPath is still used as the key, while
                // pictureDisplayUrl skips blank values.
                val fid = item.localPath ?: item.fileFid ?: ""
                PicturesItem(
                    selectable = edit,
                    selected = fid in selectedPictures,
                    url = item.pictureDisplayUrl(),
                    onLongClick = { editClick() },
                    onClick = { itemClick(item, index) },
                    modifier = Modifier.animateItem(),
                )
            }

            is AlbumFileDto -> {
                // Album files are keyed by fid, and a null thumb becomes "" for RemoteImage.
                PicturesItem(
                    selectable = edit,
                    selected = item.fid in selectedPictures,
                    url = item.thumb ?: "",
                    onLongClick = { editClick() },
                    onClick = { itemClick(item, index) },
                    modifier = Modifier.animateItem(),
                )
            }

            else -> Unit
        }
    }
}

/**
 * In-memory grid with the same column, padding and spacing settings as PictureFiles, so both modes
 * look alike. The header is the first item and spans the full row.
 */
@Composable
private fun Pictures(
    edit: Boolean,
    pictures: List<CreateAlbumPictureDto>,
    selectedPictures: Set<String>,
    editClick: () -> Unit,
    itemClick: (Any, Int) -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            header()
        }
        // In-memory pictures use the same selection key as the paged grid: the local path, then
        // the file fid. Long press goes straight to editClick.
        itemsIndexed(pictures) { index, picture ->
            val fid = picture.localPath ?: picture.fileFid ?: ""
            // Arguments are positional in PicturesItem order (selectable, selected, url,
            // onLongClick, onClick). The modifier is left at its default, so these tiles do not
            // use animateItem as the paged tiles do.
            PicturesItem(edit, fid in selectedPictures, picture.pictureDisplayUrl(), editClick, { itemClick(picture, index) })
        }
    }
}

/**
 * Chooses the image source for a picture: a non-blank local path first, then a non-blank
 * fileThumb, otherwise "". For example, localPath "  " and fileThumb "a" give "a".
 */
internal fun CreateAlbumPictureDto.pictureDisplayUrl(): String {
    val local = localPath?.takeIf { it.isNotBlank() }
    if (local != null) return local
    return fileThumb?.takeIf { it.isNotBlank() } ?: ""
}

/**
 * Square tile: full cell width with aspectRatio 1, and the image cropped to fill it.
 * combinedClickable sends a tap to onClick and a long press to onLongClick. The selection icon is
 * drawn in the top-left corner only when selectable is true.
 */
@Composable
internal fun PicturesItem(
    selectable: Boolean,
    selected: Boolean,
    url: String,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(FebTheme.colors.container)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
    ) {
        RemoteImage(
            data = url,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            contentDescription = "Picture",
        )

        if (selectable) {
            SelectableIcon(selected, Modifier.align(Alignment.TopStart).offset(10.dp, 10.dp))
        }
    }
}

/**
 * Bar shown when not editing. It holds a label with the count, a sort toggle and an add button,
 * and the add button opens a popup whose visibility is local remembered state.
 */
@Composable
private fun AllTitle(isSorted: Boolean, count: Int, sortClick: () -> Unit, addClick: (CreateAlbumPictureFrom) -> Unit) {
    var showPopup by remember { mutableStateOf(false) }
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        BodyText(text = stringResource(R.string.all))
        Spacer(Modifier.width(3.dp))
        BodyLightText("($count)")
        Spacer(Modifier.weight(1f))
        // The icon reflects the sort flag: false shows ic_sort, true shows ic_review_sort_time.
        // Tapping calls sortClick, which the route wires to switchReverse.
        ImmutableImage(if (!isSorted) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time, Modifier.size(20.dp).clickable(onClick = sortClick))
        Spacer(Modifier.width(16.dp))
        Column {
            ImmutableImage(R.mipmap.ic_tab_add, Modifier.size(20.dp).clickable { showPopup = true })
            // Each popup choice calls addClick and then onDismissRequest, which resets showPopup
            // to false.
            AddImagePopContent(showPopup, { showPopup = false }, addClick)
        }
    }
}

/**
 * The whole 65dp row is clickable, not just the arrow. A thumbnail appears only for a non-null,
 * non-blank cover.
 */
@Composable
private fun Cover(cover: String?, coverClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 16.dp)
            .clickable(onClick = coverClick), verticalAlignment = Alignment.CenterVertically) {
        BodyText(text = stringResource(R.string.cover))
        Spacer(Modifier.weight(1f))

        if (!cover.isNullOrBlank()) {
            RemoteImage(cover, Modifier.size(40.dp))
        }
        Spacer(Modifier.width(2.dp))
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
}

/**
 * Lists the three add sources in a popup. Each row first reports its source through addClick and
 * then dismisses, so the popup closes after every choice.
 */
@Composable
fun AddImagePopContent(visible: Boolean, onDismissRequest: () -> Unit, addClick: (CreateAlbumPictureFrom) -> Unit) {
    PopupContent(visible, onDismissRequest) {
        Column(modifier = Modifier.padding(vertical = 0.dp)) {
            Text(
                "Local Image",
                modifier = Modifier
                    .clickable { addClick(CreateAlbumPictureFrom.LOCAL); onDismissRequest() }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = FebTheme.colors.primaryText,
                fontSize = 13.sp,
            )
            Text(
                "My FEB",
                modifier = Modifier
                    .clickable { addClick(CreateAlbumPictureFrom.MY); onDismissRequest() }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = FebTheme.colors.primaryText,
                fontSize = 13.sp,
            )
            Text(
                "Photos",
                modifier = Modifier
                    .clickable { addClick(CreateAlbumPictureFrom.PHOTOS); onDismissRequest() }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = FebTheme.colors.primaryText,
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * A 12dp full-width band in the container color, used to separate header sections.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container),
    )
}

/**
 * Fixed header order: cover, title, introduction, then a bar that switches with edit between
 * EditTop (selection count, select-all, cancel) and AllTitle (count, sort, add).
 */
@Composable
private fun TopContent(
    cover: String?,
    title: String,
    introduction: String,
    edit: Boolean,
    selectNum: Int,
    selectAll: Boolean,
    reverseSort: Boolean,
    count: Int,
    coverClick: () -> Unit,
    onTitleChanged: (String) -> Unit,
    onIntroductionChanged: (String) -> Unit,
    cancelEditClick: () -> Unit,
    toggleSelectAllClick: () -> Unit,
    sortClick: () -> Unit,
    addClick: (CreateAlbumPictureFrom) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Cover(cover, coverClick)
        LineSpacer()
        TitleEdit(title, onTitleChanged)
        LineSpacer()
        IntroductionEdit(introduction, onIntroductionChanged)
        LineSpacer()
        Spacer(Modifier.height(12.dp))
        if (edit) {
            EditTop(selectNum, selectAll, cancelEditClick, toggleSelectAllClick)
        } else {
            AllTitle(reverseSort, count, sortClick, addClick)
        }
        Spacer(Modifier.height(12.dp))
        LineLight()
    }
}

/**
 * Label on the left, with the field taking the remaining width through weight(1f); its height is
 * limited by IntrinsicSize.Min.
 */
@Composable
private fun TitleEdit(value: String, onValueChange: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(stringResource(R.string.title))
        TitleTextField(value, onValueChange, Modifier.weight(1f).height(IntrinsicSize.Min))
    }
}

/**
 * The divider uses ignoreHorizontalParentPadding(16.dp) to undo the column's horizontal padding,
 * and the text field has a fixed 93dp height.
 */
@Composable
private fun IntroductionEdit(value: String, onValueChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(12.dp))
        BodyText(stringResource(R.string.introduction))
        Spacer(Modifier.height(12.dp))
        LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
        CustomTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(93.dp),
            placeholder = "",
        )
    }
}

/**
 * Single-line, right-aligned field; its IME action is Next.
 */
@Composable
private fun TitleTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    CustomTextField(
        value,
        onValueChange,
        modifier,
        Alignment.CenterEnd,
        TextAlign.End,
        placeholder = "",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true,
    )
}

/**
 * When enabled is false, clickable ignores taps and alpha dims the text to 0.5. Because clickable
 * comes before padding, the padded area is part of the touch target.
 */
@Composable
internal fun DeleteBottom(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    BodyRedText(
        stringResource(R.string.delete),
        modifier
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        TextAlign.Center,
    )
}

/**
 * Renders the enabled state only.
 */
@Preview
@Composable
private fun DeleteBottomPreview() {
    FebTheme {
        DeleteBottom(enabled = true, onClick = {})
    }
}
