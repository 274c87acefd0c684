/*
 * Builds a duplicate-file clean-up screen in three stages: pick a folder and start a scan, wait
 * while the scan runs, then review grouped results and delete the selected files.
 * ChooseCleanFolderScreen collects several view-model flows and branches on uiState.result: null
 * shows the folder picker, Loading shows a spinner, Error offers a retry, and Success shows type
 * tabs, file rows and a delete bar. Selection count, size, chosen type and select-all come from
 * flows separate from the scan result, so toggling a file does not rebuild the result. The caller
 * draws each file through fileItemContent. Deletion goes through a confirmation dialog driven by a
 * local flag.
 */
@file:JvmName("ChooseCleanFolderScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileGroup
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.CleanGroupType

/**
 * Entry composable for the screen. The caller supplies the per-file row renderer and the
 * navigation callbacks; onFolderClick receives the parentId of the file whose row or path was
 * tapped. The view model comes from Hilt unless one is passed in.
 */
@Composable
fun ChooseCleanFolderScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onFolderClick: (String) -> Unit = {},
    onSelectFolderClick: () -> Unit,
    fileItemContent: @Composable (item: Any, selectedState: Boolean, onSelectChange: () -> Unit, onItemClick: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    model: ChooseCleanFolderViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state holds its last value while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // True only once a scan has succeeded; it switches the title to the clean-up wording and shows
    // the select-all action.
    val isCleanResult = uiState.result is Result.Success
    // A plain remember rather than rememberSaveable, so the open dialog is not restored after a
    // configuration change.
    val showConfirmDelete = remember { mutableStateOf(false) }
    val selectAllState by model.selectAll.collectAsStateWithLifecycle()
    val selectType by model.selectType.collectAsStateWithLifecycle()
    val selectFileList by model.selectFilesState.collectAsStateWithLifecycle()

    // Read directly rather than collected as a flow; it decides whether the loading dialog covers
    // the whole scaffold.
    val isLoading = model.loading

    // The dismiss callback does nothing, so a dismiss request leaves the loading overlay in place
    // until the view model clears loading.
    LoadingDialogContainer(
        loading = isLoading,
        onDismissRequest = {}
    ) {
        ScaffoldDefault(
            title = stringResource(if (isCleanResult) R.string.clean_up_duplicate_files else R.string.scan_for_duplicate_files),
            onBackClick = onBackClick,
            modifier = modifier.fillMaxSize(),
            actions = {
                if (isCleanResult) {
                    // The label follows selectAllState, showing deselect all when everything is
                    // selected and select all otherwise; a tap leaves the flip to toggleSelectAll.
                    Text(
                        text = stringResource(if (selectAllState) R.string.deselect_all else R.string.select_all),
                        modifier = Modifier
                            .clickable { model.toggleSelectAll() }
                            .padding(end = 16.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        ) {
            // A null result means no scan has been started yet, so the folder picker is shown.
            when (val result = uiState.result) {
                null -> {
                    SelectFolderContent(
                        folderName = uiState.folderName,
                        size = uiState.size,
                        onClick = onSelectFolderClick,
                        onStart = model::startSearch
                    )
                }

                is Result.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LabelLightText(text = stringResource(R.string.loading))
                            Spacer(modifier = Modifier.width(4.dp))
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        }
                    }
                }

                is Result.Error -> {
                    // Retry runs startSearch again; an exception without a message shows an empty
                    // string.
                    DefaultErrorContent(
                        onRetry = { model.startSearch() },
                        message = result.exception.message.orEmpty()
                    )
                }

                is Result.Success -> {
                    // Count and size come from the selection flow rather than from result.data, so
                    // the bottom bar tracks the current selection while the groups stay the same.
                    animatedVisibilityScope.SuccessContent(
                        count = selectFileList.selectFiles.size,
                        size = selectFileList.size,
                        type = selectType,
                        list = result.data,
                        onTypeSelect = { type: CleanGroupType -> model.selectType(type) },
                        onFileSelect = { item ->
                            model.selectFile(item)
                        },
                        onDelete = { showConfirmDelete.value = true },
                        onFilePathClick = {
                            onFolderClick.invoke(it.parentId)
                        },
                        fileItemContent = fileItemContent
                    )
                }
            }
        }
    }

    // Only onDismiss clears the flag. onConfirm starts deletion of the selected files with a no-op
    // success callback.
    if (showConfirmDelete.value) {
        MessageHintDialog(
            message = stringResource(R.string.clean_files_confirm_desc),
            onConfirm = {
                model.deleteSelectedFiles(success = {})
            },
            onDismiss = {
                showConfirmDelete.value = false
            }
        )
    }
}

/**
 * Shows the chosen folder with its size; tapping the row calls onClick to pick another folder, and
 * the button calls onStart to begin the scan.
 */
@Composable
private fun SelectFolderContent(
    folderName: String,
    size: String,
    onClick: () -> Unit,
    onStart: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                BodyText(folderName)
                Spacer(modifier = Modifier.height(4.dp))
                // An empty size string is shown as "--", so the line never renders blank.
                LabelLightText(if (size.isEmpty()) "--" else size)
            }
            Spacer(modifier = Modifier.width(8.dp))
            ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The start action is attached through a clickable modifier on the button.
        PrimaryColorBtn(
            text = stringResource(R.string.start),
            modifier = Modifier
                .clickable(onClick = onStart)
        )
    }
}

/**
 * Renders a successful scan: one tab per group, a summary line for the selected group, its file
 * rows, and a delete bar pinned below the list.
 */
@Composable
private fun AnimatedVisibilityScope.SuccessContent(
    count: Int,
    size: String,
    type: CleanGroupType,
    list: List<CleanFileGroup>,
    onTypeSelect: (CleanGroupType) -> Unit,
    onFileSelect: (item: AccountCleanFolderFileItem) -> Unit,
    onDelete: () -> Unit,
    onFilePathClick: (AccountCleanFolderFileItem) -> Unit,
    fileItemContent: @Composable (item: Any, selectedState: Boolean, onSelectChange: () -> Unit, onItemClick: () -> Unit) -> Unit,
) {
    // Picks the group whose type matches the selected type and falls back to the first group. For
    // example, with groups of types A and B and type C selected, group A is shown. The list must
    // not be empty, or first() throws NoSuchElementException. The value is recomputed only when
    // type or list changes.
    val currentGroup = remember(type, list) { list.find { it.type == type } ?: list.first() }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // weight(1f) gives the list the height left after the bottom bar, so the bar stays visible
        // however long the list grows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp)
        ) {
            item {
                // A horizontally scrolling tab row. The chip whose group.type equals the selected
                // type gets primary text on a 10% alpha primary background; the others use the
                // container colour.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    for (group in list) {
                        val name = stringResource(group.groupNameResId)
                        Text(
                            text = name,
                            color = if (type == group.type) MaterialTheme.colorScheme.primary else FebTheme.colors.primaryText,
                            fontSize = 12.sp,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = { onTypeSelect.invoke(group.type) }
                                )
                                .background(
                                    if (type == group.type) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else FebTheme.colors.container,
                                    RoundedCornerShape(16.dp)
                                )
                                .wrapContentHeight(Alignment.CenterVertically)
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(12.dp))
            }
            item {
                // Fills the description string with the current group's groupSize and totalSize.
                LabelLightText(
                    text = stringResource(
                        R.string.duplicate_groups_desc_s,
                        currentGroup.groupSize,
                        currentGroup.totalSize
                    )
                )
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Each entry is either a File row or a Space separator. The when covers both branches,
            // so a new CleanFileItem subtype would need its own branch here.
            items(currentGroup.files) { fileItem ->
                when (fileItem) {
                    is CleanFileItem.File -> {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Spacers span the list's horizontal content padding
                            Spacer(
                                modifier = Modifier
                                    .height(8.dp)
                                    .ignoreHorizontalParentPadding(16.dp)
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // The renderer gets the file's originalModel as Any plus its
                                // selection flag. Its select callback toggles this file, and its
                                // item click opens the parent folder, the same action as tapping
                                // the path text.
                                fileItemContent.invoke(
                                    fileItem.file.originalModel,
                                    fileItem.file.isSelected,
                                    { onFileSelect(fileItem.file) },
                                    { onFilePathClick(fileItem.file) }
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // An empty path is shown as the app name string instead of a blank
                                // line.
                                val filePath = fileItem.file.path.ifEmpty { stringResource(R.string.app_name) }
                                Text(
                                    text = filePath,
                                    color = FebTheme.colors.secondaryText,
                                    fontSize = 12.sp,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            onFilePathClick(fileItem.file)
                                        },
                                    textDecoration = TextDecoration.Underline,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            // Bottom spacer matching the top one, so each file row gets 8dp of
                            // space above and below, stretched across the list padding.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .ignoreHorizontalParentPadding(16.dp)
                                    .height(8.dp)
                            )
                        }
                    }

                    // Space entries draw an 8dp bar in the line colour instead of a file row.
                    CleanFileItem.Space -> {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .background(FebTheme.colors.line)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        BottomActionContent(
            count = count,
            text = size,
            onClick = onDelete
        )
    }
}

/**
 * Delete bar: a clean button carrying the selected count and, when anything is selected, a styled
 * line stating the space to be freed.
 */
@Composable
private fun BottomActionContent(
    count: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val cn = stringResource(R.string.clean_files)
        PrimaryColorBtn(
            text = "$cn ${if (count > 0) "($count)" else ""}",
            modifier = Modifier.clickable { onClick() }
        )
        Spacer(modifier = Modifier.height(8.dp))
        val about = stringResource(R.string.about_to_free_up_space_s, text)
        // parseTextWithStyle decides which segments get the bold, underlined primary style and
        // which get the plain secondary style.
        val styledAbout = parseTextWithStyle(
            about,
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            ),
            SpanStyle(
                color = FebTheme.colors.secondaryText,
                fontSize = 13.sp
            )
        )

        // The freed-space line appears only when at least one file is selected, although the
        // styled text is built on every recomposition.
        if (count > 0) {
            Text(
                text = styledAbout,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}
