/*
 * Builds the screen for creating or editing a music list: a scrolling header with title,
 * introduction and cover rows, followed by the list's files. The main composable collects five
 * state flows from CreateMusicListViewModel and passes their values to the private row
 * composables, which send edits back through view model method references. Cover and file pickers
 * are opened through the callbacks, and their results are applied when the screen resumes, through
 * consumePickerResults. Edit mode can be entered by long-pressing a file row, and toggleEdit is
 * also passed to EditTop. In edit mode the header shows selection controls, taps select rows, and
 * a delete action appears below the list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MusicListCover
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem

/**
 * Creates a music list, or edits one when the view model was made with a list id: title,
 * introduction, cover and the list's files, which can be re-sorted, added and removed.
 * [onChooseCoverClick] gets whether the custom cover is on and the fids of the list's files;
 * [onChooseMusicFilesClick] gets the files already in the list.
 */
@Composable
fun CreateMusicListScreen(
    viewModel: CreateMusicListViewModel,
    onBackClick: () -> Unit,
    onChooseCoverClick: (custom: Boolean, fids: List<String>) -> Unit,
    onChooseMusicFilesClick: (List<CreateMusicListFileItem>) -> Unit,
) {
    // Results the pickers left in the store while this screen was covered are applied on return.
    LifecycleResumeEffect(viewModel) {
        // This runs on every ON_RESUME, including the first one, so results a picker stored while
        // another screen was on top are applied as soon as this screen is visible again.
        viewModel.consumePickerResults()
        // LifecycleResumeEffect requires this pause-or-dispose block, but nothing needs undoing on
        // pause, so it is empty.
        onPauseOrDispose { }
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. After
    // returning, each flow's latest value is read again before the resume effect applies picker
    // results.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val files by viewModel.fileList.collectAsStateWithLifecycle()
    val selectStatus by viewModel.selectStatusUiState.collectAsStateWithLifecycle()
    val customCover by viewModel.customCover.collectAsStateWithLifecycle()
    val coverThumb by viewModel.coverThumb.collectAsStateWithLifecycle()
    // Title, description, cover, images, edit flag and sort direction all come from this one
    // snapshot, so they stay consistent within a single composition.
    val data = uiState.data
    // The dialog shows while either flag is true, but dismissing clears only the view model's own
    // flag. While uiState.loading is true, the dialog stays up until that load ends.
    LoadingDialogContainer(
        loading = viewModel.loading || uiState.loading,
        onDismissRequest = { viewModel.loading = false },
    ) {
        // Save passes onBackClick to saveMusicList, so leaving after a save is up to the view
        // model, not the button.
        TabScaffold(
            true,
            stringResource(R.string.music_list),
            Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ),
            onBackClick = onBackClick,
            actions = {
                TextButton(onClick = { viewModel.saveMusicList(onBackClick) }) {
                    BodyText(stringResource(R.string.save))
                }
            },
        ) {
            // weight(1f) gives the list only the height left over, so the delete text below it
            // stays on screen however many files there are.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // All header rows share one item, so they scroll away together with the files
                // instead of staying pinned.
                item {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        LineSpacer()
                        TitleEdit(data.title, viewModel::onTitleChanged)
                        LineSpacer()
                        IntroductionEdit(data.desc, viewModel::onDescChanged)
                        LineSpacer()
                        // A non-blank coverThumb from the cover picker takes precedence over the
                        // stored cover. For example, coverThumb "" falls back to data.cover. The
                        // click lambda reads customCover and files at tap time, so the picker gets
                        // the current file fids.
                        Cover(
                            cover = coverThumb.ifBlank { data.cover },
                            images = data.images,
                            customCover = customCover,
                            onClick = { onChooseCoverClick(customCover, files.map { it.fid }) },
                        )
                        LineSpacer()
                        Spacer(modifier = Modifier.height(12.dp))
                        // Edit mode swaps the count, sort and add row for the selection header, so
                        // files cannot be added or re-sorted while rows are selected.
                        if (data.edit) {
                            EditTop(
                                selectStatus.selectNum,
                                selectStatus.selectAll,
                                viewModel::toggleEdit,
                                viewModel::toggleSelectAll,
                            )
                        } else {
                            // The current files are passed to the file picker so it receives what
                            // the list already holds.
                            AllTitle(
                                reverseSort = data.reverseSort,
                                size = files.size,
                                onSortClick = viewModel::toggleReserveSort,
                                onAddClick = { onChooseMusicFilesClick(files) },
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        LineLight()
                        // A failed load of an existing list is shown above the (empty) file list,
                        // and a tap loads it again.
                        if (uiState.error.isNotEmpty()) {
                            BodyText(
                                uiState.error,
                                Modifier
                                    .fillMaxWidth()
                                    .clickable { viewModel.refresh() }
                                    .padding(16.dp),
                                TextAlign.Center,
                            )
                        }
                    }
                }
                // Keying by uuid keeps each row's identity when files are re-sorted, added or
                // deleted. LazyColumn throws if two files share a uuid, so uuids must be unique
                // within the list.
                items(files, key = { it.uuid }) { file ->
                    FileRow(
                        file = file,
                        edit = data.edit,
                        onClick = { if (data.edit) viewModel.toggleItemSelect(file) },
                        onLongClick = { if (!data.edit) viewModel.toggleEdit() },
                    )
                }
            }
            // Delete is offered only while editing, and only acts with something selected.
            if (data.edit) {
                BodyRedText(
                    stringResource(R.string.delete),
                    Modifier
                        .clickable(enabled = selectStatus.selectNum > 0, onClick = viewModel::deleteSelected)
                        .alpha(if (selectStatus.selectNum > 0) 1f else 0.5f)
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Draws one file row with a 44dp thumbnail, a one-line name, an optional artist/album line and, in
 * edit mode, a selection mark. combinedClickable needs the experimental opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FileRow(
    file: CreateMusicListFileItem,
    edit: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RemoteImage(
            data = file.thumb,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(6.dp)),
            placeholder = R.mipmap.ic_music_list_default,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(file.fileName, maxLines = 1)
            // Blank parts are dropped before joining. For example, artist "A" with album " " gives
            // "A", artist "A" with album "B" gives "A - B", and two blanks give "", so the second
            // line is skipped.
            val subtitle = listOf(file.artist, file.album).filter { it.isNotBlank() }.joinToString(" - ")
            if (subtitle.isNotEmpty()) {
                BodyLightText(subtitle, maxLines = 1)
            }
        }
        // The selection mark is drawn only in edit mode, so any isSelected value left on a file is
        // not visible outside it.
        if (edit) {
            Spacer(modifier = Modifier.width(12.dp))
            SelectableIcon(
                file.isSelected,
                Modifier
                    .size(20.dp)
                    .clip(CircleShape),
            )
        }
    }
}

/**
 * Puts the title label on the left and a single-line, end-aligned field in the remaining width.
 * ImeAction.Next shows a next key rather than a done key.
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
        CustomTextField(
            value,
            onValueChange,
            Modifier
                .weight(1f)
                .height(IntrinsicSize.Min),
            Alignment.CenterEnd,
            TextAlign.End,
            placeholder = "",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true,
        )
    }
}

/**
 * Shows the introduction label, a divider, and below them a multi-line field fixed at 93dp high
 * that does not grow with its text.
 */
@Composable
private fun IntroductionEdit(value: String, onValueChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(stringResource(R.string.introduction))
        Spacer(modifier = Modifier.height(12.dp))
        LineLight()
        CustomTextField(
            value,
            onValueChange,
            Modifier
                .fillMaxWidth()
                .height(93.dp),
            placeholder = "",
        )
    }
}

/**
 * Shows the cover label, a 48dp MusicListCover preview and an arrow. Padding comes before
 * clickable in the modifier chain, so the 16dp side margins are outside the tap area.
 */
@Composable
private fun Cover(
    cover: String,
    images: List<String>,
    customCover: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(stringResource(R.string.cover))
        Spacer(modifier = Modifier.weight(1f))
        MusicListCover(cover, images, customCover, Modifier.size(48.dp))
        Spacer(modifier = Modifier.width(2.dp))
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
}

/**
 * Shows "All", the file count in parentheses, and two 20dp icons that are the only tap targets.
 * The sort icon changes with reverseSort: ic_sort when not reversed, ic_review_sort_time when
 * reversed.
 */
@Composable
private fun AllTitle(
    reverseSort: Boolean,
    size: Int,
    onSortClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(stringResource(R.string.all))
        Spacer(modifier = Modifier.width(3.dp))
        BodyLightText("($size)")
        Spacer(modifier = Modifier.weight(1f))
        ImmutableImage(
            if (!reverseSort) R.mipmap.ic_sort else R.mipmap.ic_review_sort_time,
            Modifier
                .size(20.dp)
                .clickable(onClick = onSortClick),
        )
        Spacer(modifier = Modifier.width(16.dp))
        ImmutableImage(
            R.mipmap.ic_tab_add,
            Modifier
                .size(20.dp)
                .clickable(onClick = onAddClick),
        )
    }
}

/**
 * A full-width 12dp band in the container color that separates the header sections.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container),
    )
}
