/*
 * Renders the download manager screen: in-progress downloads, a header and rows for completed
 * files, an optional top bar for start/pause-all and the concurrency limit, and an edit bar for
 * select-all and delete. DownloadingScreen collects the view model's state and binds
 * DownloadService. It routes every DownloadingAction coming up from the stateless content. Actions
 * that need the service binder are rewrapped before going to the view model, and deletion and
 * opening a completed file run in coroutines. Every action is then also forwarded unchanged to
 * viewModel.onAction. A shared loading flag keeps a loading dialog up while deletion runs.
 */
package com.soltetec.diskpanda.compose.ui.download

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.rememberBoundLocalService
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadingStatus
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.ui.download.models.DownloadStaus
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingUiState
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.FileUtils
import kotlinx.coroutines.launch

/**
 * Adds one row per downloading entry, then a completed header and one row per completed entry. The
 * edit flag goes to every row so selection markers appear. A downloading row reports clicks as
 * ActionBtnClick, and a completed row reports them as CompleteClick.
 */
private fun LazyListScope.LazyListScopeBody(downloadingState: DownloadingUiState, callback: (DownloadingAction) -> Unit) { downloadingState.run {
    items(downloadingList) { item ->
        DownloadingItem(edit, item, { callback(DownloadingAction.ActionBtnClick(item)) }, Modifier.fillMaxWidth().padding(vertical = 12.dp))
    }
    // With no completed entries, both the header and its rows are skipped, so no "(0)" header is
    // shown.
    if (completeList.isNotEmpty()) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The header is the completed label followed by the count in parentheses; for
                // example, 3 completed entries give the label followed by " (3)".
                LabelLightText(
                    stringResource(com.android.resources.R.string.completed) + " (" + downloadingState.completeList.size + ")",
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }
        }
        // The click goes on the whole completed row, whereas a downloading row only reacts to its
        // status control.
        items(completeList) { item ->
            CompleteItem(edit, item, Modifier.fillMaxWidth().padding(vertical = 14.dp).clickable { callback(DownloadingAction.CompleteClick(item)) })
        }
    }
}}
/**
 * Raises the loading flag before DeleteDownloadTask runs and lowers it after run returns, so the
 * LoadingDialogContainer stays visible for the whole deletion. The service may be null and is
 * passed through as is.
 */
private suspend fun DeleteFinished(
    fids: List<String>,
    service: DownloadService?,
    loadingState: MutableState<Boolean>,
    downloadingModel: DownloadingViewModel
) { loadingState.value = true; DeleteDownloadTask(fids, service, loadingState, downloadingModel).run(); loadingState.value = false
}
/**
 * Suspends while OpenCompletedFileTask runs for the clicked completed entry, so it must be called
 * from a coroutine.
 */
private suspend fun CompleteClickBody(
    action: DownloadingAction.CompleteClick,
    context: Context
) {
    OpenCompletedFileTask(action, context).run()
}
/**
 * Entry composable that owns the state, the service binding and the coroutine scope, and passes a
 * single action callback down to the stateless content.
 */
@Composable
fun DownloadingScreen(viewModel: DownloadingViewModel) {
    // Collection is lifecycle-aware, so state updates only arrive while the lifecycle is at least
    // STARTED.
    val downloadingState by viewModel.uiState.collectAsStateWithLifecycle()

    // The bound service is nullable. Branches that need its binder do nothing extra until it is
    // available, though the action is still forwarded at the end.
    val downloadService = rememberBoundLocalService<DownloadService, DownloadService.DownloadBinder> { service }

    // Coroutines launched here are cancelled when this composable leaves composition, including a
    // deletion that is still running.
    val coScope = rememberCoroutineScope()
    // 删除完成的弹窗
    val loading = remember {
        // Shared between the dialog container and DeleteFinished, which sets it around the delete
        // task.
        mutableStateOf(false)
    }
    // Read during composition because the action callback is not composable and cannot read
    // LocalContext itself.
    val context1 = LocalContext.current
    // Dismissing only clears the flag. A deletion still in progress keeps running and clears the
    // flag again when it finishes.
    LoadingDialogContainer(loading.value, onDismiss = { loading.value = false }){
        DownloadingScreenContent(uiState = downloadingState, callback = { action ->
            when (action) {
                is DownloadingAction.ActionBtnClick -> {
                    // The view model receives DoActionBtnClick carrying the binder. This happens
                    // only while the service and its binder are non-null.
                    downloadService?.binder?.let {
                        viewModel.onAction(DownloadingAction.DoActionBtnClick(action.state, it))
                    }
                }
                DownloadingAction.DeleteSelect -> {
                    // Selected entries from both lists are collected, downloading ones first, so
                    // one delete removes selected active and completed items together.
                    val fids = (downloadingState.downloadingList + downloadingState.completeList).filter { it.select }.map { it.fid }
                    // The id list is built before the launch, so selection changes made during
                    // deletion do not alter it.
                    coScope.launch { DeleteFinished(fids, downloadService, loading, viewModel) }
                }
                DownloadingAction.ToggleStartAllClick -> {
                    // As with the action button, the start/pause-all toggle reaches the view model
                    // only once a binder is available.
                    downloadService?.binder?.let {
                        viewModel.onAction(DownloadingAction.ToggleStartAll(it))
                    }
                }
                is DownloadingAction.CompleteClick -> { coScope.launch { CompleteClickBody(action, context1) } }
                else -> Unit
            }
            viewModel.onAction(action)
        })
    }
}
/**
 * Stateless layout driven only by uiState. It emits actions through callback and never calls the
 * view model directly.
 */
@Composable
private fun DownloadingScreenContent(uiState: DownloadingUiState, callback: (action: DownloadingAction) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // The top bar is shown only while downloadingList is non-empty. The list takes weight 1f
        // so the edit bar, when present, stays at the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部区域
            if (uiState.downloadingList.isNotEmpty())TopContent(
                uiState.allDownloading,
                uiState.maxConcurrent,
                onMaxConcurrentChanged = {callback(DownloadingAction.MaxConcurrentChanged(it))},
                onToggleStartAll = { callback(DownloadingAction.ToggleStartAllClick) }
            )

            // 中间区域
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Because LazyListScopeBody extends LazyListScope, its items join this LazyColumn
                // directly.
                LazyListScopeBody(uiState, callback)
            }

            // 底部编辑区域
            if (uiState.edit) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 全选/反选按钮
                    TextButton(
                        onClick = { callback(DownloadingAction.SelectAll) },
                        modifier = Modifier.weight(1f)
                    ) {
                        // The label flips with uiState.selectAll, but both labels send the same
                        // SelectAll action, so the view model decides whether to select or clear.
                        BodyText(
                            text = stringResource(id = if (uiState.selectAll) com.android.resources.R.string.deselect_all else com.android.resources.R.string.select_all)
                        )
                    }

                    // 删除按钮
                    TextButton(
                        onClick = { callback(DownloadingAction.DeleteSelect) },
                        modifier = Modifier.weight(1f)
                    ) {
                        // The count is appended only when nonzero: selectCount 2 gives the delete
                        // text plus "(2)" and a space, while 0 gives the delete text and a space.
                        BodyRedText(
                            text = stringResource(id = com.android.resources.R.string.delete) + (if (uiState.selectCount != 0) "(${uiState.selectCount})" else "") + " "
                        )
                    }
                }
            }
        }
    }
}
// 顶部内容组合函数
@Composable
private fun TopContent(
    allStartDownload: Boolean,
    maxConcurrent: Int,
    onMaxConcurrentChanged: (Int) -> Unit,
    onToggleStartAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Popup visibility is local UI state, not view model state. It is lost when TopContent leaves
    // composition, for example once downloadingList becomes empty.
    var showMaxConcurrentPopup = remember{ mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container),
        contentAlignment = Alignment.TopStart
    ) {
        // 左侧全部开始/暂停按钮
        TextButton(
            onClick = {
                onToggleStartAll()
            },
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            // The label comes from allStartDownload: suspend-all when true, start-all otherwise.
            // The click only emits the toggle.
            LabelSecondText(text = stringResource(id = if (allStartDownload) com.android.resources.R.string.suspend_all else com.android.resources.R.string.start_all))
        }

        // 右侧同时下载数量选择
        Column(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextButton(
                onClick = {
                    showMaxConcurrentPopup.value = true
                },
                modifier = Modifier
            ) {
                // Shows the current maxConcurrent value after the label, for example the label
                // followed by " 2".
                LabelSecondText(
                    text = stringResource(id = com.android.resources.R.string.max_concurrent) + " $maxConcurrent"
                )
            }
            // Offers the fixed choices 1 to 3, so num.toInt() always parses. onItemClick does not
            // reset showMaxConcurrentPopup; here only onDismissRequest does.
            PopupActions(
                items = listOf("1","2","3"),
                expanded = showMaxConcurrentPopup.value,
                onDismissRequest = { showMaxConcurrentPopup.value = false },
                onItemClick = { _, num ->
                    onMaxConcurrentChanged(num.toInt())
                }
            )
        }
    }
}

/**
 * Row for an unfinished download: optional selection marker, file icon, name, a status line chosen
 * by downloadStaus, and a DownloadingStatus control. That control is the only clickable part and
 * is debounced.
 */
@Composable
internal fun DownloadingItem(
    edit: Boolean,
    item: DownloadingItemState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In edit mode the marker image reflects item.select, and a 16dp gap is added before the
        // icon.
        if (edit) {
            ImmutableImage(
                if (item.select) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        FileIcon(
            item.filename,
            FileShareType.EMPTY,
            false,
            item.thumb,
            false,
            false,
            Modifier.size(40.dp)
        )

        // 文件名称 + 进度条
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Long file names are capped at two lines so the status line below stays visible.
            BodyText(
                item.filename,
                modifier = Modifier.fillMaxHeight(),
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Each status subtype shows a different status line: sizes with speed, sizes with a
            // failure label, sizes or just a spinner, sizes with a paused label, or total size
            // with a waiting label.
            when (item.downloadStaus) {
                is DownloadStaus.Downloading -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Downloaded and total byte counts are each formatted by
                        // byte2FitMemorySize and joined with "/".
                        LabelLightText(FileUtils.byte2FitMemorySize(item.downloadStaus.downloadSize) + "/" + FileUtils.byte2FitMemorySize(item.downloadStaus.totalSize))
                        Spacer(modifier = Modifier.width(5.dp))
                        LabelMainText(item.downloadStaus.speed)
                    }
                }

                is DownloadStaus.Error -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            LabelLightText(FileUtils.byte2FitMemorySize(item.downloadStaus.downloadSize) + "/" + FileUtils.byte2FitMemorySize(item.downloadStaus.totalSize))
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text = stringResource(id = com.android.resources.R.string.download_failed),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = MaterialTheme.typography.labelMedium.fontSize
                            )
                        }
                        // The error message line is added only when the message is non-empty.
                        if (item.downloadStaus.msg.isNotEmpty()) {
                            Spacer(modifier = Modifier.width(3.dp))
                            LabelLightText(item.downloadStaus.msg)
                        }
                    }
                }

                is DownloadStaus.Loading -> {
                    // When totalSize is 0 the sizes line is omitted and only the spinner is drawn.
                    if (item.downloadStaus.totalSize != 0L) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            LabelLightText(FileUtils.byte2FitMemorySize(item.downloadStaus.downloadSize) + "/" + FileUtils.byte2FitMemorySize(item.downloadStaus.totalSize))
                            Spacer(modifier = Modifier.width(5.dp))
                            CircularProgressIndicator(
                                modifier = Modifier.size(14.dp),
                                strokeWidth = 2.dp
                            )
                        }
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            strokeWidth = 2.dp
                        )
                    }
                }

                is DownloadStaus.Pause -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        LabelLightText(FileUtils.byte2FitMemorySize(item.downloadStaus.downloadSize) + "/" + FileUtils.byte2FitMemorySize(item.downloadStaus.totalSize))
                        Spacer(modifier = Modifier.width(5.dp))
                        LabelMainText(stringResource(id = com.android.resources.R.string.suspend))
                    }
                }

                is DownloadStaus.Waiting -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Waiting shows only the total size, without a downloaded amount.
                        LabelLightText(FileUtils.byte2FitMemorySize(item.downloadStaus.totalSize))
                        Spacer(modifier = Modifier.width(5.dp))
                        LabelMainText(stringResource(id = com.android.resources.R.string.waiting))
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(5.dp))
        // The control receives downloaded and total bytes from whichever subtype is present, plus
        // a flag that is true only for Pause or Error. These when expressions have no else branch,
        // so a new DownloadStaus subtype must be added to each of them.
        DownloadingStatus(
            when (item.downloadStaus) {
                is DownloadStaus.Downloading -> item.downloadStaus.downloadSize
                is DownloadStaus.Error -> item.downloadStaus.downloadSize
                is DownloadStaus.Loading -> item.downloadStaus.downloadSize
                is DownloadStaus.Pause -> item.downloadStaus.downloadSize
                is DownloadStaus.Waiting -> item.downloadStaus.downloadSize
            },
            when (item.downloadStaus) {
                is DownloadStaus.Downloading -> item.downloadStaus.totalSize
                is DownloadStaus.Error -> item.downloadStaus.totalSize
                is DownloadStaus.Loading -> item.downloadStaus.totalSize
                is DownloadStaus.Pause -> item.downloadStaus.totalSize
                is DownloadStaus.Waiting -> item.downloadStaus.totalSize
            },
            item.downloadStaus is DownloadStaus.Pause || item.downloadStaus is DownloadStaus.Error,
            modifier = Modifier.size(30.dp).debouncedClickable { onClick() }
        )
    }
}

/**
 * Row for a finished download. It uses the same layout as DownloadingItem, but the status line
 * shows only the total size and there is no status control; the caller makes the whole row
 * clickable.
 */
@Composable
internal fun CompleteItem(
    edit: Boolean,
    item: DownloadingItemState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selection marker appears in edit mode, as in DownloadingItem, so completed entries
        // can be picked for deletion.
        if (edit) {
            ImmutableImage(
                if (item.select) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        FileIcon(
            item.filename,
            FileShareType.EMPTY,
            false,
            item.thumb,
            false,
            false,
            Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            BodyText(
                text = item.filename,
                modifier = Modifier.fillMaxHeight(),
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Completed entries must carry a Loading status. Any other subtype makes this cast
            // throw ClassCastException.
            LabelLightText(FileUtils.byte2FitMemorySize((item.downloadStaus as DownloadStaus.Loading).totalSize))
        }

        Spacer(modifier = Modifier.width(5.dp))
        // Decorative trailing icon with no click handler of its own.
        ImmutableImage(resId = R.mipmap.ic_fangdajing, modifier = Modifier.size(16.dp))
    }
}
