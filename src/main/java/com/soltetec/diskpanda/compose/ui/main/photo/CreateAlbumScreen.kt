/*
 * Builds the album editing screen: a header with the cover, title and introduction fields sits
 * above a grid of the album's pictures, and a delete bar appears below the grid in edit mode.
 * CreateAlbumScreen owns the view model and collects its state. It turns each user action into a
 * view-model call or a navigation, then passes plain values and callbacks to
 * CreateAlbumScreenContent, which keeps no state of its own. The grid uses one of two sources: the
 * in-memory pictures list when the view model exposes no paged files, or a paged list otherwise.
 * Both sources share the same header and item cell. Pictures come from the device gallery, a file
 * picker dialog or a separate photos screen, and the photos screen and the cover chooser return
 * their choices through result recipients.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ramcosta.composedestinations.generated.destinations.ChooseAlbumCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGridIndex
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture
import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PopupContent
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import com.soltetec.diskpanda.model.isSelected

/**
 * Stateful entry point: it reads the view model's flows with lifecycle-aware collection, registers
 * the two result callbacks and connects each callback of the content composable to a view-model
 * method or a navigator call. The album argument is only passed on to the cover chooser. Save
 * tells the caller that it succeeded by navigating back with true.
 */
@Composable
fun CreateAlbumScreen(
    navigator: DestinationsNavigator,
    coverResultRecipient: ResultRecipient<ChooseAlbumCoverScreenDestination, ChooseAlbumCoverResult>,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
    resultNavigator: ResultBackNavigator<Boolean>,
    album: Album? = null
) {
    // hiltViewModel scopes the view model to the current navigation back stack entry, so its state
    // outlives recomposition and configuration changes while this destination stays on the stack.
    val viewModel = hiltViewModel<CreateAlbumViewModel>()
    val pictures by viewModel.pictures.collectAsStateWithLifecycle()
    // The context is used to reach the hosting activity for the gallery and file pickers, to read
    // a string resource and to pass to createAlbum on save.
    val context = LocalContext.current
    // reverseSort only picks the sort icon in AllTitle here; the flag itself is flipped by
    // switchReverse in the view model.
    val sortNewest by viewModel.reverseSort.collectAsStateWithLifecycle()
    // files is nullable. When the view model provides no paging flow it stays null, and the screen
    // falls back to the in-memory pictures list for display, counting, select-all and delete.
    val files = viewModel.files?.collectAsLazyPagingItems()

    // onResult delivers the cover chooser's result once it navigates back here. All three cover
    // fields are overwritten together so that uri, thumb and fid describe the same cover.
    coverResultRecipient.onResult {
        viewModel.coverUri = it.uri
        viewModel.coverThumb = it.thumb
        viewModel.coverFid = it.fid
    }

    // The photos screen returns a single String, which goes to addFilePictures unparsed.
    photoResultRecipient.onResult {
        viewModel.addFilePictures(it)
    }

    // selectStatusUiState supplies the selected count and the select-all flag that the edit header
    // shows and that decide whether the delete bar is active.
    val selectStatusUiState by viewModel.selectStatusUiState.collectAsStateWithLifecycle()

    // LoadingDialogContainer gets the view model's loading flag and a dismiss callback that only
    // clears that flag. The rest of the screen is its content.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = { viewModel.loading = false }
    ) {
        // Prefer the chosen cover uri, fall back to the existing thumb
        val coverUriPving by remember {
            // remember with no keys keeps one derived state for the whole composition, and
            // derivedStateOf re-evaluates only when snapshot state it read changes. Example: a
            // blank coverUri with a set coverThumb yields the thumb. If both are blank it yields
            // an empty string, which Cover treats as no image.
            derivedStateOf {
                if (viewModel.coverUri.isNotBlank()) viewModel.coverUri
                else if (viewModel.coverThumb.isNotBlank()) viewModel.coverThumb
                else ""
            }
        }
        // picturesCount is the paged item count when paging is active and the list size otherwise,
        // so 5 in-memory pictures with no paging show as 5. Several callbacks below branch on
        // files: without paging, select-all and delete act on the in-memory list. With paging they
        // act on itemSnapshotList.items, the loaded items without placeholders. FilePreviewModel
        // items are drawn only by PictureFiles, which runs only when files is non-null.
        CreateAlbumScreenContent(
            edit = viewModel.edit,
            sortNewest = sortNewest,
            files = files,
            pictures = pictures,
            coverUrl = coverUriPving,
            title = viewModel.title,
            onTitleChanged = { viewModel.title = it },
            introduction = viewModel.introduction,
            onIntroductionChanged = { viewModel.introduction = it },
            picturesCount = files?.itemCount ?: pictures.size,
            sortClick = viewModel::switchReverse,
            addClick = {
                when (it) {
                    // Opens the gallery for images and videos in multi-select mode, capped at 200
                    // items of which at most 20 are videos. viewModel.selectLocalMedias is passed
                    // in as the already-selected data.
                    CreateAlbumPictureFrom.LOCAL -> {
                        PictureSelector.create(context.getActivity())
                            .openGallery(SelectMimeType.ofAll())
                            .setMaxSelectNum(200)
                            .setMaxVideoSelectNum(20)
                            .setSelectedData(viewModel.selectLocalMedias)
                            .isWithSelectVideoImage(true)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setImageEngine(GlideImageEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // The result list goes to addLocalPictures as it is; merging
                                    // it with the pictures already in the album is left to the
                                    // view model.
                                    viewModel.addLocalPictures(result)
                                }

                                // Cancelling the gallery leaves the view model untouched.
                                override fun onCancel() {
                                }
                            })
                    }

                    // This source shows a multi-select file picker dialog starting at parent id
                    // "0" instead of navigating. Its selection therefore arrives through listeners
                    // rather than a result recipient.
                    CreateAlbumPictureFrom.MY -> {
                        val fragment = FileSelectFragment.newInstance(
                            parentId = "0",
                            title = context.getString(R.string.choose_pictures),
                            enableMultiSelect = true
                        )
                        // The filter lets every file through, so the picker applies no filter of
                        // its own on this screen.
                        fragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
                            override fun onSelect(
                                filePreviewModel: FilePreviewModel,
                                shareFid: String?,
                                shareUid: String?,
                                parentIsShared: Int
                            ): Boolean = true
                        })
                        // Each file in the returned selection goes through togglePictureFileSelect
                        // on its own, together with the paged item count, or 0 when there is no
                        // paged list.
                        fragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                            override fun fileSelect(
                                selected: ArrayList<FilePreviewModel>,
                                parentId: String?,
                                parentFidOrg: String?,
                                parentFromUid: String?,
                                specialFile: Boolean
                            ) {
                                selected.forEach {
                                    viewModel.togglePictureFileSelect(
                                        it,
                                        files?.itemCount ?: 0
                                    )
                                }
                            }
                        })
                        // The dialog is shown only when the context resolves to an activity;
                        // otherwise the tap does nothing. The tag names the dialog within the
                        // fragment manager.
                        context.getActivity()?.let { it1 ->
                            fragment.show(
                                it1.supportFragmentManager,
                                "FileSelectFragment"
                            )
                        }
                    }

                    // Photos are picked on a separate destination, and its String result comes
                    // back through photoResultRecipient above.
                    CreateAlbumPictureFrom.PHOTOS -> {
                        navigator.navigate(
                            PhotosFileSelectScreenDestination(
                                multiSelect = true
                            )
                        )
                    }
                }
            },
            cancelClick = {
                navigator.popBackStack()
            },
            saveClick = {
                viewModel.createAlbum(context) {
                    // navigateBack(true) runs only inside the callback given to createAlbum, so
                    // the caller hears of the save only when the view model invokes that callback.
                    resultNavigator.navigateBack(true)
                }
            },
            coverClick = {
                navigator.navigate(ChooseAlbumCoverScreenDestination(album))
            },
            editClick = {
                viewModel.edit = !viewModel.edit
            },
            itemClick = { item, index ->
                if (item is CreateAlbumPicture) viewModel.togglePictureSelect(
                    item,
                    index
                ) else if (item is FilePreviewModel) viewModel.togglePictureFileSelect(
                    item,
                    files!!.itemCount
                )
            },
            selectNum = selectStatusUiState.selectNum,
            selectAll = selectStatusUiState.selectAll,
            cancelEditClick = {
                viewModel.edit = false
            },
            toggleSelectAllClick = {
                if (files != null) viewModel.toggleSelectAll(files.itemSnapshotList.items)
                else viewModel.togglePictureSelectAll(pictures)
            },
            deleteSelectClick = {
                if (files == null) viewModel.deleteSelect()
                else viewModel.deleteSelect(files.itemSnapshotList.items) {
                    // Deleting from the paged list passes the loaded items to deleteSelect and
                    // refreshes the paging source in its callback, so the grid reloads from the
                    // source afterwards.
                    files.refresh()
                }
            }
        )
    }
}

/**
 * Stateless layout: a title bar, a separator band, then a grid that takes all the remaining height
 * through weight(1F), with the delete bar under it in edit mode. Exactly one grid is built: the
 * list grid when files is null, otherwise the paged grid. Each gets the same TopContent as its
 * full-width first cell.
 */
@Composable
fun CreateAlbumScreenContent(
    edit: Boolean,
    sortNewest: Boolean,
    files: LazyPagingItems<Any>?,
    pictures: List<CreateAlbumPicture>,
    coverUrl: String?,
    title: String,
    onTitleChanged: (String) -> Unit,
    introduction: String,
    onIntroductionChanged: (String) -> Unit,
    picturesCount: Int,
    sortClick: () -> Unit,
    addClick: (CreateAlbumPictureFrom) -> Unit,
    cancelClick: () -> Unit,
    saveClick: () -> Unit,
    coverClick: () -> Unit,
    editClick: () -> Unit,
    itemClick: (item: Any, index: Int) -> Unit,
    selectNum: Int,
    selectAll: Boolean,
    cancelEditClick: () -> Unit,
    toggleSelectAllClick: () -> Unit,
    deleteSelectClick: () -> Unit
) {
    // The background shape rounds only the top corners; the bottom edge stays square.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        topBar = {
            TitleBar(onBack = cancelClick, onSave = saveClick)
        }
    ) { parentPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(parentPadding)) {
            LineSpacer()
            // The header is passed as a lambda and placed inside the grid, so it scrolls away with
            // the pictures instead of staying fixed above them.
            if (files == null) Pictures(
                edit,
                pictures,
                editClick,
                itemClick = itemClick,
                modifier = Modifier.weight(1F)
            ) {
                TopContent(
                    coverUrl = coverUrl,
                    title = title,
                    introduction = introduction,
                    edit = edit,
                    picturesCount = picturesCount,
                    sortNewest = sortNewest,
                    selectAll = selectAll,
                    selectNum = selectNum,
                    onSortClick = sortClick,
                    onTitleChanged = onTitleChanged,
                    onIntroductionChanged = onIntroductionChanged,
                    coverClick = coverClick,
                    toggleSelectAllClick = toggleSelectAllClick,
                    cancelEditClick = cancelEditClick,
                    addClick = addClick
                )
            } else PictureFiles(
                edit,
                files,
                editClick,
                itemClick = itemClick,
                modifier = Modifier.weight(1F)
            ) {
                // Same header arguments as the list branch, so switching between list and paged
                // modes leaves the header unchanged.
                TopContent(
                    coverUrl = coverUrl,
                    title = title,
                    introduction = introduction,
                    edit = edit,
                    picturesCount = picturesCount,
                    sortNewest = sortNewest,
                    selectAll = selectAll,
                    selectNum = selectNum,
                    onSortClick = sortClick,
                    onTitleChanged = onTitleChanged,
                    onIntroductionChanged = onIntroductionChanged,
                    coverClick = coverClick,
                    toggleSelectAllClick = toggleSelectAllClick,
                    cancelEditClick = cancelEditClick,
                    addClick = addClick
                )
            }

            // The delete bar exists only in edit mode and is active only once at least one item is
            // selected, that is when selectNum is above 0.
            if (edit) {
                DeleteBottom(selectNum > 0, deleteSelectClick, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateAlbumScreenContentPreview() {
    FebTheme {

    }
}

/**
 * Popup menu with one text row per picture source. Each row reports its source through addClick
 * and then calls onDismissRequest, so choosing a source also asks the caller to close the popup.
 */
@Composable
fun AddImagePopContent(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    addClick: (CreateAlbumPictureFrom) -> Unit
) {
    // Visibility is owned by the caller: this composable only forwards isVisible and the dismiss
    // request to PopupContent.
    PopupContent(isVisible, onDismissRequest) {
        Column(modifier = Modifier.padding(vertical = 0.dp)) {
            val textColor = FebTheme.colors.primaryText
            Text(
                text = "Local Image",
                fontSize = 13.sp,
                modifier = Modifier
                    .clickable {
                        // The source action is started before the dismiss request, while the popup
                        // is still marked visible.
                        addClick(CreateAlbumPictureFrom.LOCAL)
                        onDismissRequest()
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = textColor
            )
            Text(
                text = "My FEB",
                fontSize = 13.sp,
                modifier = Modifier
                    .clickable {
                        addClick(CreateAlbumPictureFrom.MY)
                        onDismissRequest()
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = textColor
            )
            Text(
                text = "Photos",
                fontSize = 13.sp,
                modifier = Modifier
                    .clickable {
                        addClick(CreateAlbumPictureFrom.PHOTOS)
                        onDismissRequest()
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = textColor
            )
        }
    }
}

/**
 * Header row shown outside edit mode: the "All" label with the picture count, a sort icon and an
 * add icon that opens the source popup. Whether the popup is shown is local state of this row.
 */
@Composable
private fun AllTitle(
    sortNewest: Boolean,
    picturesCount: Int,
    onClick: () -> Unit,
    addClick: (CreateAlbumPictureFrom) -> Unit
) {
    // showAdd lives only in this composable, so it is dropped whenever AllTitle leaves the
    // composition, for example when edit mode swaps it for EditTop.
    var showAdd by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(text = stringResource(R.string.all))
        Spacer(modifier = Modifier.width(3.dp))
        BodyLightText(text = "($picturesCount)")

        // The weighted spacer pushes the sort and add icons to the right end of the row.
        Spacer(modifier = Modifier.weight(1F))

        // The icon reflects the current order: ic_sort when sortNewest is false and the time-sort
        // icon when it is true. Tapping only calls onClick, and the flag changes in the view
        // model.
        val image = if (!sortNewest) com.soltetec.diskpanda.R.mipmap.ic_sort
        else com.soltetec.diskpanda.R.mipmap.ic_review_sort_time
        ImmutableImage(image, Modifier.size(20.dp).clickable { onClick() })
        Spacer(modifier = Modifier.width(16.dp))
        // The add icon and its popup share this Column, so the popup is composed right beside the
        // icon that opens it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImmutableImage(
                com.soltetec.diskpanda.R.mipmap.ic_tab_add,
                Modifier
                    .size(20.dp)
                    .clickable {
                        showAdd = true
                    })

            AddImagePopContent(showAdd, { showAdd = false }, addClick = addClick)
        }
    }
}

/**
 * Full-width, centered red delete label. When active is false the click is disabled and the label
 * is drawn at half opacity.
 */
@Composable
internal fun DeleteBottom(
    active: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so the whole padded band is the touch target,
    // not just the text.
    BodyRedText(
        text = stringResource(R.string.delete),
        modifier = modifier
            .clickable(
                enabled = active,
                onClick = onClick
            )
            .alpha(if (active) 1F else 0.5F)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(),
        textAlign = TextAlign.Center
    )
}

@Preview(showBackground = true)
@Composable
private fun DeleteBottomPreview() {
    FebTheme {

    }
}

/**
 * A 65dp row labelled Cover, followed by a 40dp thumbnail when coverUrl is non-blank and a right
 * arrow. The whole row reports taps through onClick.
 */
@Composable
private fun Cover(
    coverUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // padding comes before clickable, so the 16dp side insets lie outside the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 16.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(text = stringResource(R.string.cover))
        Spacer(modifier = Modifier.weight(1F))
        // A null or blank url means no cover yet. Only the arrow shows then, and the fixed 65dp
        // height keeps the row from shrinking.
        if (!coverUrl.isNullOrBlank()) {
            RemoteImage(
                model = coverUrl,
                modifier = Modifier.size(40.dp)
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        ImmutableImage(
            com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            Modifier.size(16.dp)
        )
    }
}

/**
 * A 12dp full-width band in the container color, used between header sections and under the title
 * bar.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(color = FebTheme.colors.container)
    )
}

/**
 * Single-line, right-aligned field with an empty placeholder; the keyboard offers a Next action
 * instead of Done.
 */
@Composable
private fun TitleTextField(
    value: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    CustomTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier,
        alignment = Alignment.CenterEnd,
        textAlign = TextAlign.End,
        placeholder = "",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true
    )
}

/**
 * A label, then a divider that reaches past the 16dp column padding through
 * ignoreHorizontalParentPadding, then an input of fixed 93dp height with an empty placeholder.
 */
@Composable
private fun IntroductionEdit(
    introduction: String,
    onChange: (String) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(text = stringResource(R.string.introduction))
        Spacer(modifier = Modifier.height(12.dp))
        LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
        CustomTextField(
            value = introduction,
            onValueChange = onChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(93.dp),
            placeholder = ""
        )
    }
}

/**
 * The label keeps its natural width and the field takes the rest of the row through weight(1F).
 * IntrinsicSize.Min sets the field's height to its minimum intrinsic height.
 */
@Composable
private fun TitleEdit(
    title: String,
    onChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(
            text = stringResource(R.string.title)
        )

        TitleTextField(
            value = title,
            onChange = onChange,
            modifier = Modifier
                .weight(1F)
                .height(IntrinsicSize.Min)
        )
    }
}

/**
 * Non-paged grid: adaptive columns at least 100dp wide, the header as a full-row first item, then
 * one cell per CreateAlbumPicture. The index given to itemClick is the position in pictures, not
 * counting the header.
 */
@Composable
private fun Pictures(
    edit: Boolean,
    pictures: List<CreateAlbumPicture>,
    onClick: () -> Unit,
    itemClick: (item: Any, index: Int) -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 100.dp),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // GridItemSpan(maxLineSpan) makes the header fill a whole row, whatever column count the
        // adaptive layout picks.
        item(span = { GridItemSpan(maxLineSpan) }) {
            header()
        }

        // The thumbnail is the file model's thumb_big when a file model is set, otherwise the
        // local media path, otherwise an empty string. A long press calls onClick, which the
        // screen connects to toggling edit mode.
        itemsIndexed(pictures) { index, item ->
            PicturesItem(
                edit = edit,
                isSelect = item.select,
                url = if (item.filePreviewModel != null) item.filePreviewModel?.thumb_big ?: ""
                else item.localMedia?.path ?: "",
                onClick = {
                    itemClick(item, index)
                },
                modifier = Modifier,
                onLongClick = {
                    onClick()
                }
            )
        }
    }
}

/**
 * Paged version of Pictures. A cell can hold a CreateAlbumPicture, chosen by the same url rule as
 * the list grid, or a FilePreviewModel, which uses thumb and its isSelected extension. Both are
 * drawn with PicturesItem, and items of any other type emit nothing. animateItem lets cells
 * animate placement changes, such as after a delete refresh.
 */
@Composable
private fun PictureFiles(
    edit: Boolean,
    files: LazyPagingItems<Any>,
    onClick : () -> Unit,
    itemClick: (item: Any, index: Int) -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit
) {
    // The layout matches the list grid: adaptive 100dp columns, 8dp spacing both ways and 8dp
    // content padding, with the header added as a full-width first item.
    PagingLazyVerticalGridIndex(
        files,
        GridCells.Adaptive(minSize = 100.dp),
        modifier.fillMaxSize(),
        Arrangement.spacedBy(8.dp),
        Arrangement.spacedBy(8.dp),
        PaddingValues(8.dp),
        header = {
            item(span = { GridItemSpan(maxLineSpan) }) {
                header()
            }
        }
    ) { index, file ->
        when (file) {
            is CreateAlbumPicture -> PicturesItem(
                edit = edit,
                isSelect = file.select,
                url = if (file.filePreviewModel != null) file.filePreviewModel?.thumb_big ?: ""
                else file.localMedia?.path ?: "",
                modifier = Modifier.animateItem(),
                onClick = {
                    itemClick(file, index)
                },
                onLongClick = {
                    onClick()
                }
            )

            is FilePreviewModel -> PicturesItem(
                edit = edit,
                isSelect = file.isSelected,
                url = file.thumb ?: "",
                modifier = Modifier.animateItem(),
                onClick = {
                    itemClick(file, index)
                },
                onLongClick = {
                    onClick()
                }
            )
        }
    }
}

/**
 * A square cell whose image fills it and is center-cropped. Tap and long press go to separate
 * callbacks through combinedClickable. The selection marker is drawn only in edit mode, so
 * selection state stays hidden otherwise.
 */
@Composable
internal fun PicturesItem(
    edit: Boolean,
    isSelect: Boolean,
    url: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // aspectRatio(1.0F) after fillMaxWidth makes the height equal the column width, so a cell
    // 100dp wide is 100dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.0F)
            .background(FebTheme.colors.container)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        contentAlignment = Alignment.TopStart
    ) {
        RemoteImage(
            model = url,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            contentDescription = "Picture"
        )
        // The marker sits 10dp in from the top-left corner and is drawn over the image because it
        // comes later in the Box.
        if (edit) SelectableIcon(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(10.dp, 10.dp),
            selected = isSelect
        )
    }
}

/**
 * A 55dp bar with a 48dp back target at the start, the bold Album title in the center and a 48dp
 * Save target at the end. Both targets use debouncedClickable rather than clickable.
 */
@Composable
private fun TitleBar(
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterStart)
                .debouncedClickable { onBack() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = com.soltetec.diskpanda.R.mipmap.ic_blue_back),
                contentDescription = "返回",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp)
            )
        }
        BodyText(
            text = stringResource(R.string.album),
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.Bold
        )
        Box(
            modifier = Modifier
                .size(48.dp)
                .debouncedClickable { onSave() }
                .align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart
        ) {
            BodyMainText(
                text = stringResource(R.string.save),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Header that scrolls with the grid, stacked in a fixed order: cover row, title, introduction,
 * then either the edit bar or the All row. LineSpacer bands separate the parts and a light divider
 * closes the header.
 */
@Composable
private fun TopContent(
    coverUrl: String?,
    title: String,
    introduction: String,
    edit: Boolean,
    picturesCount: Int,
    sortNewest: Boolean,
    selectAll: Boolean,
    selectNum: Int,
    onSortClick: () -> Unit,
    onTitleChanged: (String) -> Unit,
    onIntroductionChanged: (String) -> Unit,
    coverClick: () -> Unit,
    toggleSelectAllClick: () -> Unit,
    cancelEditClick: () -> Unit,
    addClick: (CreateAlbumPictureFrom) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier.fillMaxWidth()) {
        Cover(
            coverUrl = coverUrl,
            onClick = coverClick
        )
        LineSpacer()
        TitleEdit(
            title = title,
            onChange = onTitleChanged
        )
        LineSpacer()
        IntroductionEdit(
            introduction = introduction,
            onChange = onIntroductionChanged
        )
        LineSpacer()

        Spacer(modifier = Modifier.height(12.dp))
        // In edit mode EditTop replaces AllTitle, so the sort and add controls are gone while
        // items are being selected.
        if (edit) EditTop(selectNum, selectAll, cancelEditClick, toggleSelectAllClick)
        else AllTitle(
            sortNewest = sortNewest,
            picturesCount = picturesCount,
            onClick = onSortClick,
            addClick = addClick
        )
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
    }
}
