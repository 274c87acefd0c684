/*
 * Renders the download manager page as a Compose screen: an optional top bar with start or pause
 * all and a concurrency picker, a lazy list of unfinished downloads, then a counted header and the
 * finished ones, and an edit-mode bar for bulk select and delete. State flows one way, from the
 * view model's uiState down into DownloadingScreenContent and its rows. Every gesture comes back
 * up as a DownloadingAction. DownloadingScreen then sends completed-item clicks to its caller as a
 * file id, runs deletion in a coroutine behind a loading dialog, and hands every other action to
 * the view model. Row clicks go through handleItemClick, which picks selection toggling or the
 * normal action depending on uiState.edit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DownloadingStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import kotlinx.coroutines.launch

/**
 * Entry composable for the page. The onAction parameter receives only the fid of a tapped
 * completed item, because every other DownloadingAction is handled here or by the view model.
 */
@Composable
internal fun DownloadingScreen(
    viewModel: DownloadingViewModel,
    onAction: (String) -> Unit = {},
) {
    // Collecting the flow as State makes the whole content recompose whenever the view model
    // publishes a new DownloadingUiState.
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // The loading flag lives only in this composable and is true just while a bulk delete runs. It
    // is passed to the dialog container together with a lambda that clears it.
    val loading = remember{ mutableStateOf(false) }
    LoadingDialogContainer(loading.value, {loading.value = false}, Modifier.fillMaxSize()) {
        DownloadingScreenContent(
            uiState = uiState,
            onAction = { action ->
                when (action) {
                    is DownloadingAction.CompleteClick -> onAction(action.state.fid)
                    is DownloadingAction.DeleteSelect -> scope.launch {
                        loading.value = true
                        // The finally block clears the loading flag even if deleteSelected throws
                        // or the coroutine is cancelled, so the dialog cannot stay stuck on
                        // screen.
                        try {
                            viewModel.deleteSelected()
                        } finally {
                            loading.value = false
                        }
                    }

                    else -> viewModel.onAction(action)
                }
            }
        )
    }
}

/**
 * Stateless layout: everything it shows comes from uiState, and every click becomes a
 * DownloadingAction sent through onAction.
 */
@Composable
private fun DownloadingScreenContent(
    uiState: DownloadingUiState,
    onAction: (DownloadingAction) -> Unit,
){
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The start-all and concurrency bar only appears while at least one download is
            // unfinished. With only completed items, the list starts at the top.
            if (uiState.downloadingList.isNotEmpty()) {
                TopContent(
                    allDownloading = uiState.allDownloading,
                    maxConcurrent = uiState.maxConcurrent,
                    onMaxConcurrentChanged = {
                        onAction(DownloadingAction.MaxConcurrentChanged(it))
                    },
                    onToggleStartAll = {
                        onAction(DownloadingAction.ToggleStartAllClick)
                    }
                )
            }
            // weight(1f) gives the list all the height left over, so the edit bar below it stays
            // on screen instead of being pushed out by a long list.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Unfinished rows are keyed by their raw id, which the completed section's
                // prefixed keys are kept apart from.
                itemsWithStableKeys(uiState.downloadingList, { _, item -> item.id }, { _, _ -> "downloading" }) { item ->
                    downloadingItemContent(uiState, onAction, this, item)
                }
                // The header and completed rows are skipped entirely when nothing has finished, so
                // no "(0)" header appears.
                if (uiState.completeList.isNotEmpty()){
                    item(key = "header_completed") { CompletedHeader(uiState.completeList.size) }
                    // A download that has just finished can stand in both lists for a moment; the prefix keeps
                    // its two keys apart.
                    itemsWithStableKeys(uiState.completeList, { _, item -> "completed_${item.id}" }, { _, _ -> "completed" }) { item ->
                        completeItemContent(uiState, onAction, this, item)
                    }
                }
            }
            // The bottom bar exists only in edit mode, where it takes its space below the weighted
            // list.
            if (uiState.edit){
                EditBottomBar(
                    selectAll = uiState.selectAll,
                    selectCount = uiState.selectCount,
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * Dispatches exactly one action per click. The two factories let each row type choose its own
 * normal action while sharing the edit-mode behaviour.
 */
private fun handleItemClick(
    isEditMode: Boolean,
    item: DownloadingItemState,
    onAction: (DownloadingAction) -> Unit,
    onEditAction: (DownloadingItemState) -> DownloadingAction,
    onNormalAction: (DownloadingItemState) -> DownloadingAction,
) {
    if (isEditMode) {
        onAction(onEditAction(item))
    } else {
        onAction(onNormalAction(item))
    }
}

@Composable
private fun CompletedHeader(completeListSize: Int) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The localized label is followed by the count in brackets; for example, three finished
        // files append " (3)".
        LabelLightText(text = stringResource(R.string.completed) + " (${completeListSize})",
            modifier = Modifier.align(Alignment.CenterStart))
    }
}

/**
 * Row for a finished file. Its size is read from the status object, and clicks come only from the
 * modifier the caller passes in.
 */
@Composable
private fun CompleteItem(
    edit: Boolean,
    state: DownloadingItemState,
    modifier: Modifier = Modifier,
){
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (edit){
            // In edit mode, a filled check or an empty circle shows whether this item is currently
            // selected.
            ImmutableImage(if (state.select) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected, Modifier.size(16.dp))
                Spacer(Modifier.width(16.dp))
        }
        FileIcon(state.filename, FileShareType.EMPTY, false, state.thumb, false, false, Modifier.size(40.dp))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(state.filename, Modifier.fillMaxHeight(), maxLines = 2)
            Spacer(Modifier.height(5.dp))
            // Precondition: a completed item's status must be DownloadStaus.Loading, because the
            // cast throws for any other subtype. Only totalSize is shown, with no progress.
            LabelLightText(byte2FitMemorySize((state.downloadStaus as DownloadStaus.Loading).totalSize))
        }
        Spacer(Modifier.width(5.dp))
        // Decorative trailing icon with no click handler of its own.
        ImmutableImage(R.mipmap.ic_fangdajing, Modifier.size(16.dp))
    }
}

/**
 * Row for an unfinished download. Tapping the circular status control calls onActionClick, while
 * tapping anywhere else on the row goes through the caller's modifier.
 */
@Composable
private fun DownloadingItem(
    edit: Boolean,
    item: DownloadingItemState,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
){
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (edit){
            ImmutableImage(if (item.select) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected, Modifier.size(16.dp))
            Spacer(Modifier.width(16.dp))
        }
        FileIcon(item.filename, FileShareType.EMPTY, false, item.thumb, false, false, Modifier.size(40.dp))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(item.filename, Modifier.fillMaxHeight(), maxLines = 2)
            Spacer(Modifier.height(5.dp))
            // Each branch relies on a smart cast of downloadStaus to read the size, speed or
            // message fields of that particular status subtype.
            when(item.downloadStaus){
                is DownloadStaus.Downloading -> {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // A total of zero means the size is not known yet, so only the downloaded
                        // amount is shown. For example, 3 MB of 10 MB shows both sizes, but with a
                        // zero total only "3 MB" appears, followed by the speed text.
                        if (item.downloadStaus.totalSize != 0L){
                            LabelLightText("${byte2FitMemorySize(item.downloadStaus.downloadSize)}/${byte2FitMemorySize(
                                item.downloadStaus.totalSize)}")
                        }else{
                            LabelLightText("${byte2FitMemorySize(item.downloadStaus.downloadSize)}")
                        }
                        Spacer(Modifier.width(5.dp))
                        LabelMainText(item.downloadStaus.speed)
                    }
                }
                is DownloadStaus.Error -> {
                    // Failed downloads show bytes so far and a red failure label on one line. The
                    // error message, if any, appears on a second line.
                    Column(Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            LabelLightText("${byte2FitMemorySize(item.downloadStaus.downloadSize)}/${byte2FitMemorySize(
                                item.downloadStaus.totalSize)}")
                            Spacer(Modifier.width(3.dp))
                            Text(
                                stringResource(R.string.download_failed),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = MaterialTheme.typography.labelMedium.fontSize
                            )
                        }
                        if (item.downloadStaus.msg.isNotEmpty()){
                            Spacer(Modifier.width(3.dp))
                            LabelLightText( item.downloadStaus.msg)
                        }
                    }
                }
                is DownloadStaus.Loading -> {
                    // While loading with a known total, the byte counts sit beside a small
                    // spinner. With an unknown total, only the spinner is drawn.
                    if (item.downloadStaus.totalSize != 0L){
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            LabelLightText("${byte2FitMemorySize(item.downloadStaus.downloadSize)}/${byte2FitMemorySize(
                                item.downloadStaus.totalSize)}")
                            Spacer(Modifier.width(5.dp))
                            CircularProgressIndicator(Modifier.size(14.dp), strokeWidth = 2.dp)
                        }
                    } else {
                        CircularProgressIndicator(Modifier.size(14.dp), strokeWidth = 2.dp)
                    }
                }
                is DownloadStaus.Pause -> {
                    // A paused download shows bytes so far against the total, followed by the
                    // suspended label.
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        LabelLightText("${byte2FitMemorySize(item.downloadStaus.downloadSize)}/${byte2FitMemorySize(
                            item.downloadStaus.totalSize)}")
                        Spacer(Modifier.width(5.dp))
                        LabelMainText(stringResource(R.string.suspend))
                    }
                }
                is DownloadStaus.Waiting -> {
                    // A waiting download has not transferred anything yet, so only its total size
                    // and the waiting label are shown.
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        LabelLightText(byte2FitMemorySize(item.downloadStaus.totalSize))
                        Spacer(Modifier.width(5.dp))
                        LabelMainText(stringResource(R.string.waiting))
                    }
                }
            }
        }
        Spacer(Modifier.width(5.dp))
        // Prefer the reported progress, otherwise derive it from the downloaded bytes
        val progress by remember(item.downloadStaus) {
            derivedStateOf {
                when {
                    item.downloadStaus.progress > 0f -> item.downloadStaus.progress
                    item.downloadStaus.totalSize > 0L -> (item.downloadStaus.downloadSize.toFloat() /
                        item.downloadStaus.totalSize.toFloat())
                    else -> 0f
                }
            }
        }
        // Error is drawn the same as Pause, so a failed download shows the control's paused look,
        // and tapping it sends the same ActionBtnClick as resuming.
        val isPause = item.downloadStaus is DownloadStaus.Pause || item.downloadStaus is DownloadStaus.Error
        DownloadingStatus(progress, isPause, Modifier.size(30.dp)
            .debouncedClickable { onActionClick() })
    }
}


/**
 * Top bar: the left button toggles all downloads, and the right one opens a menu for the
 * concurrency limit currently in force.
 */
@Composable
internal fun TopContent(
    allDownloading: Boolean,
    maxConcurrent: Int,
    onMaxConcurrentChanged: (Int) -> Unit,
    onToggleStartAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The menu's visibility is local UI state, so it is lost if this composable leaves
    // composition.
    var showMenu by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()
        .background(FebTheme.colors.container)) {
        TextButton(onClick = onToggleStartAll, modifier = Modifier.align(Alignment.CenterStart)) {
            // The label reflects the current state: suspend-all while everything is downloading,
            // start-all otherwise.
            LabelSecondText(stringResource(if (allDownloading) R.string.suspend_all else R.string.start_all))
        }
        Column(modifier = Modifier.align(Alignment.CenterEnd)) {
            TextButton(onClick = {
                showMenu = true
            }, modifier = Modifier){
                LabelSecondText(
                    "${stringResource(R.string.max_concurrent)} $maxConcurrent"
                )
            }
            // Only the fixed choices 1, 2 and 3 are offered, so toInt cannot fail here. The item
            // callback does not reset showMenu itself; the menu closes only through the dismiss
            // lambda.
            PopupActions(listOf("1", "2", "3"), showMenu, {showMenu=false}, onItemClick = { _, num ->
                onMaxConcurrentChanged(num.toInt())
            })
        }
    }
}

/**
 * Edit-mode actions. selectAll switches the left label between select and deselect, and
 * selectCount gates the delete button.
 */
@Composable
private fun EditBottomBar(
    selectAll: Boolean,
    selectCount: Int,
    onAction: (DownloadingAction) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        TextButton(
            onClick = { onAction(DownloadingAction.SelectAll) },
            modifier = Modifier.weight(1f)
        ) {
            BodyText(stringResource(if (selectAll) R.string.deselect_all else R.string.select_all))
        }

        // Delete is disabled at zero selected. The check inside onClick repeats that guard, so no
        // empty delete is ever dispatched.
        TextButton(
            onClick = {
                if (selectCount > 0) {
                    onAction(DownloadingAction.DeleteSelect)
                }
            },
            modifier = Modifier.weight(1f),
            enabled = selectCount > 0
        ) {
            // The count is appended only when it is non-zero; for example, two selected items show
            // the delete label followed by "(2)".
            BodyRedText(stringResource(R.string.delete) + if (selectCount != 0) "($selectCount)" else "")
        }
    }
}

/**
 * In edit mode, a tap toggles selection. Otherwise it sends ActionBtnClick, so tapping the row
 * acts like tapping its status control.
 */
internal fun handleDownloadingItemClick(uiState: DownloadingUiState, item: DownloadingItemState, onAction: (DownloadingAction) -> Unit) {
    handleItemClick(
        isEditMode = uiState.edit,
        item = item,
        onAction = onAction,
        onEditAction = { DownloadingAction.ToggleSelectItem(it) },
        onNormalAction = { DownloadingAction.ActionBtnClick(it) }
    )
}

/**
 * Outside edit mode, a tap sends CompleteClick, which DownloadingScreen turns into a call with the
 * item's fid.
 */
internal fun handleCompleteItemClick(uiState: DownloadingUiState, item: DownloadingItemState, onAction: (DownloadingAction) -> Unit) {
    handleItemClick(
        isEditMode = uiState.edit,
        item = item,
        onAction = onAction,
        onEditAction = { DownloadingAction.ToggleSelectItem(it) },
        onNormalAction = { DownloadingAction.CompleteClick(it) }
    )
}

/**
 * Binds a downloading row to its click paths. In edit mode the row toggles selection, but the
 * status control still sends ActionBtnClick directly.
 */
@Composable
internal fun downloadingItemContent(
    uiState: DownloadingUiState,
    onAction: (DownloadingAction) -> Unit,
    scope: LazyItemScope,
    item: DownloadingItemState,
) {
    DownloadingItem(uiState.edit, item,
        onActionClick = {
            onAction(DownloadingAction.ActionBtnClick(item))
        },
        modifier = Modifier.fillMaxWidth().debouncedClickable {
            handleDownloadingItemClick(uiState, item, onAction)
        }
    )
}

/**
 * Binds a completed row to its click path. It has no status control, so the whole row uses the
 * completed-item handler.
 */
@Composable
internal fun completeItemContent(
    uiState: DownloadingUiState,
    onAction: (DownloadingAction) -> Unit,
    scope: LazyItemScope,
    item: DownloadingItemState,
) {
    CompleteItem(uiState.edit, item,
        modifier = Modifier.fillMaxWidth().debouncedClickable {
            handleCompleteItemClick(uiState, item, onAction)
        }
    )
}
