/*
 * Builds the screen for creating or editing a music list: a fixed title bar, an editable header
 * (cover, title, introduction, list toolbar) and a reorderable list of the chosen files, with a
 * delete bar in edit mode. CreateMusicListScreen owns the CreateMusicListViewModel, feeds it the
 * results that come back from the file picker and cover picker destinations, and turns
 * MainContent's callbacks into navigation. MainContent only reads the view model's flows and sends
 * user input to its methods, so the files, selection, sort and cover state all live in the view
 * model. Item positions in the LazyColumn are offset by the single header item, and the
 * drag-reorder callback must allow for that.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicListCoverScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.MusicListCover
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
internal fun createMusicListPlaceholderContent() = Unit

/**
 * Underlined "custom" label for a RowScope slot, such as a TextButton's content; it has no click
 * handling of its own.
 */
@Composable
internal fun RowScope.textButtonContent() {
    BodyMainText(
        stringResource(R.string.custom),
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}

/**
 * Registered in the root navigation graph. list is the music list being edited, or null for a new
 * one. In this function only its id is read, and it is passed as the first argument of the cover
 * picker destination, with an empty string when list is null.
 */
@Destination<RootGraph>
@Composable
fun CreateMusicListScreen(
    navigator: DestinationsNavigator,
    filesResultRecipient: ResultRecipient<ChooseMusicFilesScreenDestination, ArrayList<FilePreviewModel>>,
    coverResultRecipient: ResultRecipient<ChooseMusicListCoverScreenDestination, ChooseAlbumCoverResult>,
    list: MusicList? = null
) {
    // hiltViewModel scopes the view model to this destination's back stack entry, so the files and
    // edits survive while the picker screens are on top, and the results handled below reach the
    // same instance.
    val viewModel: CreateMusicListViewModel = hiltViewModel()
    // Runs when the file picker destination returns its ArrayList of FilePreviewModel; the whole
    // list goes to addFiles, which decides how the new files combine with the ones already
    // present.
    filesResultRecipient.onResult {
        viewModel.addFiles(it)
    }
    // A null custom flag means a concrete cover came back: its uri, fid and thumb are all stored.
    // A non-null flag only calls toggleCustom with that value and leaves the stored uri, fid and
    // thumb as they were.
    coverResultRecipient.onResult { result ->
        if (result.custom == null) {
            // coverUri is set before updateCoverThumb, so when the coverThumb change reaches
            // MainContent, the derived cover it rebuilds already reads the new uri.
            viewModel.coverUri = result.uri
            viewModel.coverFid = result.fid
            viewModel.updateCoverThumb(result.thumb)
        } else {
            viewModel.toggleCustom(result.custom)
        }
    }
    // The content sits inside LoadingDialogContainer, which is driven by viewModel.loading; its
    // dismiss handler only clears that flag.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = {
            viewModel.loading = false
        }
    ) {
        // MainContent never touches the navigator; every navigation happens in the callbacks built
        // here. onAddFiles passes a copy of the current files to the file picker destination, and
        // the picker's result returns through filesResultRecipient.
        MainContent(
            model = viewModel,
            onBack = { navigator.popBackStack() },
            onSave = {
                viewModel.saveMusicList {
                    ToastUtils.showShort("Saved")
                    navigator.popBackStack()
                }
            },
            onChooseCover = { custom, fids ->
                ChooseMusicListCoverScreenDestination(
                    list?.id ?: "",
                    custom,
                    fids
                ).let {
                    // The cover destination receives the edited list's id (an empty string for a
                    // new list), the current custom-cover flag and the fids of the files now in
                    // the list; its answer comes back through coverResultRecipient above.
                    navigator.navigate(it)
                }
            },
            onAddFiles = {
                navigator.navigate(ChooseMusicFilesScreenDestination(it))
            }
        )
    }
}

/**
 * Keeps only scroll and drag state of its own. It collects the view model's flows with
 * collectAsStateWithLifecycle, so collection pauses while the screen is below STARTED, and every
 * edit goes back through view model calls or the given callbacks.
 */
@Composable
private fun MainContent(
    model: CreateMusicListViewModel,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onChooseCover: (custom: Boolean, fids: ArrayList<String>) -> Unit,
    onAddFiles: (files: ArrayList<FilePreviewModel>) -> Unit,
    modifier: Modifier = Modifier
) {
    // uiState carries loading, error and the editable data (title, desc, images, and the edit and
    // reverseSort flags). fileList is the ordered list of files shown below the header, and it
    // also supplies the total count, the fids sent to the cover picker and hasFiles.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val fileList by model.fileList.collectAsStateWithLifecycle()
    // selectStatus supplies selectNum and selectAll to the edit toolbar and gates the delete bar,
    // which is enabled only when selectNum is above zero.
    val selectStatus by model.selectStatusUiState.collectAsStateWithLifecycle()
    val customCover by model.customCover.collectAsStateWithLifecycle()
    val coverThumb by model.coverThumb.collectAsStateWithLifecycle()
    // Picks the cover shown in the header in this order: the view model's coverUri when it is not
    // blank, then the collected thumb, otherwise an empty string. For example, coverUri "" with
    // coverThumb "t.jpg" gives "t.jpg", while coverUri "a.jpg" wins over any thumb. The remember
    // is keyed on coverThumb, so the value is rebuilt whenever the thumb changes.
    val coverUri by remember(coverThumb) {
        derivedStateOf {
            if (model.coverUri.isNotBlank()) {
                model.coverUri
            } else if (coverThumb.isNotBlank()) {
                coverThumb
            } else {
                ""
            }
        }
    }
    // The reorder state wraps the same LazyListState that the LazyColumn uses. For example, a drag
    // from LazyColumn index 3 onto index 1 becomes moveItem(2, 0) in fileList positions.
    val lazyListState = rememberLazyListState()
    // The first list item is the header, so item indices are shifted by one
    val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
        model.moveItem(from.index - 1, to.index - 1)
    }
    // A full-screen column with only the top corners rounded. The LazyColumn takes all the
    // remaining height through weight(1f), so the title bar stays fixed above it and the delete
    // bar stays fixed below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        TitleBar(onBack, onSave)
        LineSpacer()
        val data = uiState.data
        // Uses 12dp content padding and 12dp spacing between all items, the header included; the
        // header passes the same 12.dp to ignoreHorizontalParentPadding.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = lazyListState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), // 统一间隔
        ) {
            // The header is always the first item, even while loading or on error, so the title
            // and introduction stay editable in every state.
            item {
                // onChooseCover maps each file's fid to a string, using an empty string for a null
                // fid, and passes along the current customCover flag. onAddFiles passes a fresh
                // ArrayList copy of fileList. Both onEdit and onFinishEdit call toggleEdit, so the
                // same call enters and leaves edit mode.
                TopContent(
                    title = data.title,
                    onTitleChange = {
                        model.onTitleChanged(it)
                    },
                    desc = data.desc,
                    onDescChange = {
                        model.onDescChanged(it)
                    },
                    coverUri = coverUri,
                    images = data.images,
                    hasFiles = fileList.isNotEmpty(),
                    custom = customCover,
                    onChooseCover = {
                        onChooseCover(customCover, ArrayList(fileList.map { it.fid.orEmpty() }))
                    },
                    edit = data.edit,
                    selectNum = selectStatus.selectNum,
                    selectAll = selectStatus.selectAll,
                    onFinishEdit = { model.toggleEdit() },
                    onSelectAll = { model.toggleSelectAll() },
                    onReverseSort = { model.toggleReserveSort() },
                    onAddFiles = { onAddFiles(ArrayList(fileList)) },
                    onEdit = { model.toggleEdit() },
                    reverseSort = data.reverseSort,
                    total = fileList.size
                )
            }
            // File rows appear only when the screen is not loading and the error text is blank.
            // Otherwise a single item shows LoadingContent with empty fixed to false, and its
            // retry calls refresh. An empty fileList in the success case simply produces no rows.
            if (!uiState.loading && uiState.error.isBlank()) {
                // Each row is keyed by the file's uuid, and ReorderableItem gets the same key so
                // the reorder library can match the dragged item to its lazy item. Lazy keys must
                // be unique, so each file needs its own uuid.
                items(
                    fileList,
                    key = { it.uuid }
                ) { file ->
                    ReorderableItem(
                        reorderableLazyListState,
                        key = file.uuid,
                    ) {
                        // draggableHandle is applied to the whole FileItem, so a drag anywhere on
                        // the row starts reordering, whether or not edit mode is on. onEdit
                        // toggles the selection of this file.
                        FileItem(
                            file = file,
                            edit = data.edit,
                            onEdit = {
                                model.toggleItemSelect(file)
                            },
                            modifier = Modifier.draggableHandle()
                        )
                    }
                }
            } else {
                item {
                    LoadingContent(
                        loading = uiState.loading,
                        empty = false,
                        error = uiState.error,
                        modifier = Modifier.fillMaxWidth(),
                        onRetry = {
                            model.refresh()
                        }
                    ) {
                    }
                }
            }
        }
        // The delete bar shows only in edit mode. deleteSelected acts on the view model's current
        // selection, and the spacer below lifts the bar above the system navigation bar.
        if (data.edit) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                DeleteBottom(
                    enable = selectStatus.selectNum > 0,
                    onClick = {
                        model.deleteSelected()
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(getBottomNavigationBarHeight())
                )
            }
        }
    }
}

/**
 * Reads the bottom navigation-bar inset, which WindowInsets reports in pixels, and converts it to
 * dp with the current density. For example, 126 px at density 3.0 gives 42.dp. The result is 0
 * when the window reports no bottom navigation bar inset.
 */
@Composable
private fun getBottomNavigationBarHeight(): Dp {
    val density = LocalDensity.current
    return with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
}

/**
 * A fixed 55dp bar with cancel at the start, the list title in the centre and save at the end.
 * Cancel uses a plain clickable, while save uses debouncedClickable.
 */
@Composable
private fun TitleBar(
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        BodySecondText(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable {
                    onCancel()
                }
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Center,
        )
        BodyText(
            stringResource(R.string.musiclist),
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .align(Alignment.Center)
        )
        BodyMainText(
            text = stringResource(R.string.save),
            modifier = Modifier
                .debouncedClickable {
                    onSave()
                }
                .align(Alignment.CenterEnd),
        )
    }
}

/**
 * A 12dp full-width band in the theme's container colour, used as a separator under the title bar
 * and between header sections.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container)
    )
}

/**
 * The clickable comes before padding in the chain, so the touch target also covers the 12dp
 * vertical padding. When disabled, the text is drawn at half opacity and clicks are ignored.
 */
@Composable
private fun DeleteBottom(
    enable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BodyRedText(
        stringResource(R.string.delete),
        modifier = modifier
            .clickable(enabled = enable, onClick = onClick)
            .alpha(if (enable) 1f else 0.5f)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(align = Alignment.CenterVertically),
        textAlign = TextAlign.Center,
    )
}

/**
 * Title row: a label at the start and a single-line field that takes the rest of the width through
 * weight(1f), with its height set to its minimum intrinsic height.
 */
@Composable
private fun TitleEdit(
    title: String,
    onTitleChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(text = stringResource(R.string.title))
        TitleTextField(
            value = title,
            placeholder = stringResource(R.string.please_enter_the_title),
            onValueChange = onTitleChange,
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
        )
    }
}

/**
 * A single-line field with end-aligned text and an IME Next action, so the keyboard offers to move
 * to the next field rather than finish.
 */
@Composable
private fun TitleTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    CustomTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textAlign = TextAlign.End,
        alignment = Alignment.CenterEnd,
        placeholder = placeholder,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        singleLine = true,
    )
}

/**
 * Introduction block: a label, a light line, then a multi-line field with a fixed 93dp height. The
 * line is given ignoreHorizontalParentPadding(16.dp), the same 16dp the label uses.
 */
@Composable
private fun IntroductionEdit(
    value: String,
    onValueChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(
            text = stringResource(R.string.introduction),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        LineLight(
            Modifier.ignoreHorizontalParentPadding(16.dp),
        )
        CustomTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(93.dp),
            placeholder = stringResource(R.string.please_enter_the_introduction),
        )
    }
}

/**
 * Shows the list cover at 130dp width through MusicListCover, which receives the chosen cover, the
 * files' images and the custom flag. Below it come a label and a round add button that runs
 * onAddCover.
 */
@Composable
private fun Cover(
    cover: String,
    custom: Boolean,
    images: List<String>,
    onAddCover: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MusicListCover(
            cover,
            images,
            custom,
            Modifier
                .width(130.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        LabelSecondText(stringResource(R.string.music_list_cover))
        TextButton(
            onClick = onAddCover
        ) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    tint = MaterialTheme.colorScheme.primary,
                    imageVector = Icons.Default.Add,
                    contentDescription = "Add",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Toolbar shown outside edit mode: the total in parentheses, then edit, sort and add icons. The
 * sort icon switches between two resources according to reverseSort, so it also shows the current
 * order.
 */
@Composable
private fun AllTitle(
    reverseSort: Boolean,
    total: Int,
    onSortClick: () -> Unit,
    onAddClick: () -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = stringResource(R.string.all))
        Spacer(modifier = Modifier.width(3.dp))
        BodyLightText(text = "($total)")
        Spacer(modifier = Modifier.weight(1f))
        Column {
            ImmutableImage(
                com.soltetec.diskpanda.R.mipmap.ic_edit_icon,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        onEditClick()
                    }
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        ImmutableImage(
            if (!reverseSort) com.soltetec.diskpanda.R.mipmap.ic_sort else com.soltetec.diskpanda.R.mipmap.ic_review_sort_time,
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    onSortClick()
                }
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            ImmutableImage(
                com.soltetec.diskpanda.R.mipmap.ic_tab_add,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        onAddClick()
                    }
            )
        }
    }
}

/**
 * Header item of the list. The Cover block and its separator appear only once there are files,
 * while the title and introduction editors always appear. The toolbar row switches between EditTop
 * (selection count, select all, finish) and AllTitle according to edit.
 */
@Composable
private fun TopContent(
    title: String,
    onTitleChange: (String) -> Unit,
    desc: String,
    onDescChange: (String) -> Unit,
    coverUri: String,
    images: List<String>,
    hasFiles: Boolean,
    custom: Boolean,
    onChooseCover: () -> Unit,
    edit: Boolean,
    selectNum: Int,
    selectAll: Boolean,
    onFinishEdit: () -> Unit,
    onSelectAll: () -> Unit,
    onReverseSort: () -> Unit,
    onAddFiles: () -> Unit,
    onEdit: () -> Unit,
    reverseSort: Boolean,
    total: Int,
    modifier: Modifier = Modifier
) {
    // The 12.dp passed to ignoreHorizontalParentPadding matches the LazyColumn's 12dp
    // contentPadding.
    Column(
        modifier = modifier.fillMaxWidth().ignoreHorizontalParentPadding(12.dp)
    ) {
        if (hasFiles) {
            Cover(
                cover = coverUri,
                custom = custom,
                images = images,
                onAddCover = onChooseCover
            )
            LineSpacer()
        }
        TitleEdit(title, onTitleChange)
        LineSpacer()
        IntroductionEdit(desc, onDescChange)
        LineSpacer()
        Spacer(modifier = Modifier.height(12.dp))
        if (edit) {
            EditTop(
                selectNum,
                selectAll,
                onFinishEdit,
                onSelectAll
            )
        } else {
            AllTitle(
                reverseSort = reverseSort,
                total = total,
                onSortClick = onReverseSort,
                onAddClick = onAddFiles,
                onEditClick = onEdit
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
    }
}
