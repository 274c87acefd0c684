/*
 * Drives a duplicate-file cleanup flow: the user picks a folder, starts a scan, then browses the
 * duplicates grouped by type, selects files and confirms their deletion. ChooseCleanFolderScreen
 * reads the view model's result, selection and type flows and picks what to draw from the result
 * state. A null result shows the start button, Loading shows a spinner, Error shows a retry view
 * and Success hands the groups to SuccessContent. SuccessContent shows type tabs, the active
 * group's files and BottomActionContent, which reports the selected count and size. A dialog flag
 * held in composition gates the call to deleteSelectedFiles.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.compose.ui.common.touchDelegate
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

/**
 * Top-level screen. Taps only forward to view model methods (setFolder, startSearch,
 * toggleSelectAll, selectFile, selectType, deleteSelectedFiles), and the new state comes back
 * through the collected flows.
 */
@Composable
fun ChooseCleanFolderScreen(navigator: DestinationsNavigator) {
    val viewModel: ChooseCleanFolderViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // One flag switches both the layout and the header. Before results exist the screen is an
    // inset card with a folder picker; after a successful scan it is a full-width page with a
    // title bar.
    val isSuccess = uiState.result is Result.Success
    // The confirm flag lives only in this composition, not in the view model. It is set by the
    // bottom button and cleared by the dialog's dismiss callback.
    var showConfirmDialog by remember { mutableStateOf(false) }
    val selectAll by viewModel.selectAll.collectAsStateWithLifecycle()
    val selectType by viewModel.selectType.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // While choosing or scanning, the card is inset 24dp on each side. Once results arrive, the
    // inset drops to 0 so the result list spans the full width.
    val horizontalPadding = if (!isSuccess) 24.dp else 0.dp
    Box(
        modifier = Modifier.padding(horizontal = horizontalPadding)
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column {
                // Same test as isSuccess. Any state other than Success, including null, Loading
                // and Error, keeps the folder picker header visible above the state-specific
                // content.
                if (uiState.result !is Result.Success) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        ImmutableImage(
                            com.soltetec.diskpanda.R.mipmap.ic_blue_close,
                            Modifier
                                .size(16.dp)
                                .align(Alignment.End)
                                .touchDelegate(onClick = { navigator.navigateUp() })
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        BodyText(
                            stringResource(R.string.scan_for_duplicate_files),
                            Modifier.align(Alignment.CenterHorizontally)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Tapping the folder card opens a FileSelectFragment dialog titled with
                        // the scan string and with directory selection enabled. The choice reaches
                        // the view model only through the listener below.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .debouncedClickable {
                                    // Let the user pick the folder to scan
                                    val fragment = FileSelectFragment.newInstance(
                                        title = context.getString(R.string.scan_for_duplicate_files),
                                        selectDirEnable = true
                                    )
                                    // The filter answers true only for entries whose is_dir equals
                                    // 1. Any other value, such as 0, gives false.
                                    fragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
                                        override fun onSelect(
                                            filePreviewModel: FilePreviewModel,
                                            shareFid: String?,
                                            shareUid: String?,
                                            parentIsShared: Int
                                        ): Boolean = filePreviewModel.is_dir == 1
                                    })
                                    fragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                                        override fun fileSelect(
                                            files: ArrayList<FilePreviewModel>,
                                            parentId: String?,
                                            parentFidOrg: String?,
                                            parentFromUid: String?,
                                            specialFile: Boolean
                                        ) {
                                            // Only the first returned entry is used. An empty
                                            // selection leaves the current folder unchanged.
                                            files.firstOrNull()?.let { viewModel.setFolder(it) }
                                        }
                                    })
                                    // If no activity can be found from this context, the picker is
                                    // not shown and the tap does nothing.
                                    context.getActivity()?.showDialogFragment(fragment)
                                }
                                .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                                .padding(12.dp)
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                BodyText(uiState.folderName)
                                Spacer(modifier = Modifier.height(4.dp))
                                val size = uiState.size
                                // An empty size string from the state is shown as "--", so the
                                // line never renders blank.
                                LabelLightText(if (size.isEmpty()) "--" else size)
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            ImmutableImage(
                                com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
                                Modifier.size(12.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                } else {
                    // The action label follows the collected selectAll flag. When it is true the
                    // button reads deselect-all and tapping calls toggleSelectAll; the new label
                    // appears only after the flag is re-emitted.
                    CommonTitleBar(
                        title = stringResource(R.string.clean_up_duplicate_files),
                        modifier = Modifier.fillMaxWidth(),
                        showAction = true,
                        actionText = stringResource(if (selectAll) R.string.deselect_all else R.string.select_all),
                        onBackClick = {
                            navigator.navigateUp()
                        },
                        onActionClick = { viewModel.toggleSelectAll() }
                    )
                }

                // A null result means no scan has been requested yet, so only the start button
                // appears under the folder card.
                if (uiState.result == null) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)) {
                        PrimaryColorBtn(
                            stringResource(id = com.android.read.R.string.start),
                            Modifier.debouncedClickable {
                                viewModel.startSearch()
                            }
                        )
                    }
                } else {
                    // Non-null here because the branch above handles null. Reading it once into a
                    // val lets each branch use the smart-cast type.
                    when (val result = uiState.result!!) {
                        is Result.Error -> {
                            // Retry calls the same startSearch as the start button. An exception
                            // with no message gives an empty error text.
                            DefaultErrorContent(
                                {
                                    viewModel.startSearch()
                                },
                                result.exception.message ?: ""
                            )
                        }
                        // Loading is matched as a single object, not by type. The row centres the
                        // loading label and a 20dp spinner side by side.
                        Result.Loading -> {
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)) {
                                Row (
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    LabelLightText(stringResource(id = R.string.loading))
                                    Spacer(modifier = Modifier.width(4.dp))
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        strokeWidth = 2.dp
                                    )
                                }

                            }
                        }
                        is Result.Success -> {
                            // This flow is collected only inside the Success branch, so the
                            // selection state is observed only while results are on screen.
                            val selectFileState by viewModel.selectFilesState.collectAsStateWithLifecycle()
                            // The count is the size of the selectFiles collection, and size is the
                            // string already formatted by the view model. The list is the group
                            // data carried by the Success result.
                            SuccessContent(
                                count = selectFileState.selectFiles.size,
                                size = selectFileState.size,
                                type = selectType,
                                list = result.data,
                                onFileClick = {
                                    viewModel.selectFile(it)
                                },
                                onTypeClick = {
                                    viewModel.selectType(it)
                                },
                                onAction = {
                                    if (viewModel.selectCount > 0) {
                                        // The dialog opens only when the view model reports at
                                        // least one selected file. With a count of 0 the bottom
                                        // button does nothing.
                                        showConfirmDialog = true
                                    }
                                },
                                onOpen = {
                                    FilesActivity.start(context, it.parent_id.orEmpty())
                                }
                            )
                        }
                    }
                }
            }
        }

        // Drawn inside the outer Box after the Surface, so the dialog is composed above the card
        // content.
        if (showConfirmDialog) {
            MessageHintDialog(
                stringResource(R.string.clean_files_confirm_desc),
                onDismiss = {
                    showConfirmDialog = false
                },
                onConfirm = {
                    viewModel.deleteSelectedFiles {
                        // The toast runs from the callback given to deleteSelectedFiles, not right
                        // after the call. It appears only if the view model invokes that callback.
                        ToastUtils.showShort(context.getString(R.string.deleted))
                    }
                }
            )
        }
    }
}

/**
 * Bottom bar with the clean button and a summary line. It has no state of its own and reacts only
 * to count and size.
 */
@Composable
private fun BottomActionContent(
    count: Int,
    size: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp, bottom = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The count is appended in parentheses only when positive. For example, count 3 gives the
        // clean-files label followed by "(3)".
        PrimaryColorBtn(
            "${stringResource(id = R.string.clean_files)} ${if (count > 0) "($count)" else ""}",
            Modifier.debouncedClickable {
                onClick()
            }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The resource is formatted with the size first, and the result is passed with two span
        // styles to parseTextWithStyle. The first style is bold, underlined and in the primary
        // colour; the second is in the secondary text colour.
        val text = parseTextWithStyle(
            stringResource(id = R.string.about_to_free_up_space_s, size),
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
        // The styled text is built on every call but shown only when at least one file is
        // selected.
        if (count > 0) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Result view. The list must contain a group whose type equals the selected type. The highlighted
 * tab and the group shown below both follow the type parameter, never a local selection.
 */
@Composable
private fun SuccessContent(
    count: Int,
    size: String,
    type: GroupType,
    list: List<CleanFileGroup>,
    onFileClick: (FilePreviewModel) -> Unit,
    onTypeClick: (GroupType) -> Unit,
    onAction: () -> Unit,
    onOpen: (FilePreviewModel) -> Unit
) {

    // The lookup is redone only when the list or the type changes. The !! throws if no group
    // matches the type, which is why the precondition above matters.
    val groupInfo = remember(list, type) {
        list.find { it.type == type }!!
    }


    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list all height left after the spacer and bottom bar, so the clean
        // button stays pinned at the bottom while the files scroll.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp)
        ) {
            item {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // One chip per group, in list order. The chip whose type equals the selected
                    // type uses the primary colour on a 10% alpha primary background; the others
                    // use secondary text on the container colour.
                    for (group in list) {
                        val color =
                            if (type == group.type) MaterialTheme.colorScheme.primary else FebTheme.colors.secondaryText
                        val background =
                            if (type == group.type) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else FebTheme.colors.container
                        Text(
                            text = stringResource(id = group.groupName),
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple()
                                ) {
                                    // The tap only reports the group's type upward. The highlight
                                    // moves only after the caller passes the new type back in.
                                    onTypeClick(group.type)
                                }
                                .background(background, RoundedCornerShape(16.dp))
                                .wrapContentHeight(Alignment.CenterVertically)
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = color,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            item {
                Spacer(modifier = Modifier.height(12.dp))
            }

            item {
                // The description is filled from the active group's groupSize and totalSize, in
                // that order.
                LabelLightText(stringResource(id = R.string.duplicate_groups_desc_s, groupInfo.groupSize, groupInfo.totalSize))
            }

            item {
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Each file of the active group becomes a CleanFileRow. Selection taps and open
            // requests go straight to the callbacks given by the screen.
            items(groupInfo.files) { file ->
                CleanFileRow(file, onFileClick, onOpen)
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The count and size come from the view model's selection state, not from the group shown,
        // so they cover the selection as that state reports it.
        BottomActionContent(
            count = count,
            size = size,
            onClick = onAction
        )
    }
}
