/*
 * Renders the hidden-file management page: a paged list of hidden items split into groups, a
 * per-item bottom sheet of actions, and a time picker for temporary visibility. HideFileScreen
 * collects paging data from HideFileViewModel and builds GroupHeader and FileItemRow entries. It
 * keeps the selected item, sheet visibility, sheet mode and a loading flag in remembered Compose
 * state. Sheet callbacks go through cancelHideFile, keepFileHidden and hideFileIndefinitely into
 * the view model, which answers through actionSuccessEvent (refresh the list, close the sheet) and
 * loadingState (loading dialog). An item's startTime is read as the epoch second at which
 * temporary visibility ends, and any positive value drives live countdowns.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.toShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.uniqueLazyListKey
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileItem
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.delay
import java.util.Formatter
import java.util.Locale

/**
 * 列表底部提示视图。
 */
@Composable
fun BottomHintView() {
    // Used as the single footer entry once paging has ended; the line-colored background sets the
    // two hint texts apart from the item rows above.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = FebTheme.colors.line)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.up_to_50_files),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.hide_file_hint),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp
        )
    }
}

/**
 * 底部菜单选项：图标 + 标题，点击回调。
 */
@Composable
private fun BottomSheetItem(iconRes: Int, text: String, onClick: () -> Unit) {
    // The whole padded row is the click target, so a tap on the icon, the gap or the label all
    // call onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(
            iconRes,
            Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * 隐藏文件列表项视图 (单独文件显示)。
 *
 * @param item 隐藏文件数据模型。
 * @param onItemClick 点击项触发的回调。
 * @param onActionClick 点击操作按钮（三点）触发的回调。
 * @param modifier 可选的修饰符。
 * @return 无返回值。
 */
@Composable
fun FileItemRow(
    item: AccountHideFileItem,
    onItemClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Keyed on originalModel, so the share type is only recomputed when that model changes;
    // anything that is not a FilePreviewModel, including null, falls back to FileShareType.EMPTY.
    val type = remember(item.originalModel) {
        (item.originalModel as? FilePreviewModel)?.toShareType() ?: FileShareType.EMPTY
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null thumb is passed as an empty string; an isMusicList of -1 turns the grid audio
        // list style off, and any other value turns it on.
        FileIcon(
            filename = item.fileName,
            fileShareType = type,
            withThumb = item.isDir,
            thumb = item.thumb ?: "",
            roundedIcon = item.showCustomThumb,
            useGridAudioList = item.isMusicList != -1,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = item.fileName,
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Errored items show when they were collected, followed by the reason; other items
            // show the update time and the formatted size. Both timestamps are stored in seconds
            // and multiplied by 1000 before formatting, so a stored 120 becomes 120000 ms.
            val bottomSubContent = if (item.error != 0) {
                "${
                    item.collectDateline.times(1000)
                        .formatRelativeFileTime()
                } · ${item.reason}"
            } else {
                "${item.updateTime.times(1000).formatRelativeFileTime()} · ${
                    item.fileSize.byte2FitMemorySize()
                }"
            }
            Text(
                text = bottomSubContent,
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp
            )
            // 如果有错误，不显示隐藏时
            if (item.error == 0 && item.startTime > 0) {
                // 隐藏时间显示 深色蓝色  （1分钟后隐藏）
                val remainingTime = remember(item.startTime) {
                    // The remaining seconds are startTime minus the current epoch second, floored
                    // at 0 so a past end time shows 0; for example, startTime 1000 and now 940
                    // give 60. Because the state is remembered per startTime, a new end time from
                    // a refresh restarts the count.
                    val endTime = item.startTime
                    val currentTimestamp = System.currentTimeMillis() / 1000
                    val remaining = endTime - currentTimestamp
                    mutableIntStateOf(remaining.toInt().coerceAtLeast(0))
                }

                // The effect is keyed on the counter itself: each decrement changes the key, which
                // cancels this run and launches a new one. That gives one tick per second until
                // the counter reaches 0, after which the effect does nothing.
                LaunchedEffect(remainingTime.intValue) {
                    if (remainingTime.intValue > 0) {
                        delay(1000)
                        remainingTime.intValue--
                    }
                }

                // The countdown goes back to milliseconds for stringMinuteTime, which drops
                // seconds, so 59 remaining seconds still show as 00 minutes.
                Text(
                    text = "${
                        stringMinuteTime(
                            context,
                            remainingTime.intValue * 1000L
                        )
                    } ${stringResource(R.string.later_hide)}",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
        // The three-dot button reports through onActionClick and is separate from the row click,
        // which opens the file.
        IconButton(
            onClick = onActionClick,
            modifier = Modifier.size(40.dp)
        ) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null
            )
        }
    }
}

/**
 * 分组标题视图 (绘制在两条列表之间)。
 *
 * @param text 分组显示的日期说明文案。
 * @return 无返回值。
 */
@Composable
fun GroupHeader(text: String) {
    // A fixed 28 dp strip in the line color, so group titles stand apart from the white-space of
    // the rows they separate.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .background(FebTheme.colors.line)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            color = FebTheme.colors.secondaryText,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * 底部操作菜单内容（取消隐藏、临时可见、移到文件保险箱）
 */
@Composable
fun HideFileActionContent(
    item: AccountHideFileItem,
    onCancelHide: () -> Unit,
    onTempShowClick: () -> Unit,
    onHideFile: () -> Unit
) {
    // Entries run in this order: the vault move when present, then cancel hide, then temporary
    // show. The callbacks only report the choice; the caller decides what the view model does.
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)
    ) {
        // 临时可见时才显示 移到文件保险箱
        if (item.startTime > 0) {
            BottomSheetItem(
                iconRes = com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_hide_file,
                text = stringResource(R.string.move_to_file_vault),
                onClick = onHideFile
            )
        }

        // 取消隐藏
        BottomSheetItem(
            iconRes = com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_show_file,
            text = stringResource(R.string.cancel_hide),
            onClick = onCancelHide
        )

        // 临时可见
        BottomSheetItem(
            iconRes = com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_show_file_temp,
            text = stringResource(R.string.temporary_show),
            onClick = onTempShowClick
        )
    }
}

/**
 * 隐藏文件管理主页面。
 *
 * @param model 隐藏文件管理 ViewModel。
 * @param onBackClick 点击返回回调。
 * @param onOpenFile 点击文件项时执行的打开文件回调。
 * @param onToast 展示 Toast 提示消息的回调。
 * @return 无返回值。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HideFileScreen(
    model: HideFileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onOpenFile: (originalModel: Any?) -> Unit,
    onToast: (String) -> Unit
) {
    // The same paging items are refreshed by the actionSuccessEvent collector below.
    val pagingItems = model.pagingDataFlow.collectAsLazyPagingItems()

    val context = LocalContext.current

    // 状态管理
    val selectedItemState = remember { mutableStateOf<AccountHideFileItem?>(null) }
    // The MutableState object is kept alongside the delegate because the top-level helpers take
    // the state itself and read its value at tap time.
    var selectedItem by selectedItemState
    // Every action-button tap resets this to ACTIONS, so the sheet opens on the action list even
    // if it was last closed in the time picker.
    var sheetMode by remember { mutableStateOf(SheetMode.ACTIONS) }
    var showSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    var isActionLoading by remember { mutableStateOf(false) }

    // 监听事件
    LaunchedEffect(model) {
        // Each success event reloads the paged list and closes the sheet if it is open;
        // selectedItem keeps its value.
        model.actionSuccessEvent.collect {
            pagingItems.refresh()
            if (showSheet) {
                showSheet = false
            }
        }
    }

    // A second collector mirrors the view model's loading flag into isActionLoading, which drives
    // the LoadingDialogContainer wrapping the page. Its dismiss request does nothing, so only
    // loadingState can clear the dialog.
    LaunchedEffect(model) {
        model.loadingState.collect { loadingState ->
            isActionLoading = loadingState
        }
    }

    // 开始进行操作
    LoadingDialogContainer(
        loading = isActionLoading,
        onDismissRequest = {

        }
    ) {
        ScaffoldDefault(
            title = stringResource(R.string.hide_file),
            onBackClick = onBackClick
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                LazyColumn(
                    modifier = Modifier.weight(1f)
                ) {
                    // Keys are built from the item's fid and its index; for a slot that has not
                    // loaded yet, the fid passed is null.
                    items(pagingItems.itemCount, key = { index ->
                        uniqueLazyListKey(pagingItems[index]?.fid, index)
                    }) { index ->
                        pagingItems[index]?.let { item ->
                            val title = if (item.startTime == 0L) {
                                // startTime 0 places the item in the plain hidden group, and any
                                // other value places it under temporary show; the title string
                                // doubles as the group identity for the header check.
                                stringResource(R.string.hide_file)
                            } else {
                                stringResource(R.string.temporary_show)
                            }
                            // A header is drawn for the first row and wherever this row's title
                            // differs from the previous row's. A previous slot that is still null
                            // counts as no change. For example, rows with startTime 0, 0, 1200 get
                            // headers at index 0 and index 2.
                            val showHeader = if (index == 0) true else {
                                val it = pagingItems[index - 1]?.let {
                                    val lastType = if (it.startTime == 0L) {
                                        stringResource(R.string.hide_file)
                                    } else {
                                        stringResource(R.string.temporary_show)
                                    }
                                    title != lastType
                                } ?: false
                                it
                            }
                            Column {
                                if (showHeader) {
                                    GroupHeader(title)
                                }
                                // Errored items are not opened: a click toasts the reason, or
                                // empty text when reason is null, instead of passing originalModel
                                // to onOpenFile.
                                FileItemRow(
                                    item = item,
                                    onItemClick = {
                                        if (item.error != 0) {
                                            onToast(item.reason ?: "")
                                        } else {
                                            onOpenFile(item.originalModel)
                                        }
                                    },
                                    onActionClick = {
                                        selectedItem = item
                                        sheetMode = SheetMode.ACTIONS
                                        showSheet = true
                                    }
                                )
                                // The divider starts at 72 dp, which is 16 dp of row padding plus
                                // the 40 dp icon plus the 16 dp spacer, so it lines up under the
                                // text column.
                                HorizontalDivider(
                                    modifier = Modifier.padding(
                                        start = 72.dp,
                                        end = 16.dp
                                    ),
                                    thickness = 0.5.dp,
                                    color = FebTheme.colors.line
                                )
                            }
                        }
                    }

                    // The footer appears only after the append side reports no more pages and at
                    // least one item exists, so an empty list shows no hint.
                    if (pagingItems.loadState.append.endOfPaginationReached && pagingItems.itemCount > 0) {
                        item {
                            BottomHintView()
                        }
                    }
                }
            }

            // 底部操作菜单
            if (showSheet && selectedItem != null) {
                // A swipe or scrim dismissal only hides the sheet; selectedItem and sheetMode keep
                // their values until the next action tap.
                ModalBottomSheet(
                    onDismissRequest = { showSheet = false },
                    sheetState = sheetState,
                    containerColor = FebTheme.colors.dialogBackground
                ) {
                    // The sheet body switches between the action list and the time picker without
                    // closing, so choosing temporary show swaps the content in place.
                    when (sheetMode) {
                        SheetMode.ACTIONS -> {
                            HideFileActionContent(
                                item = selectedItem!!,
                                onCancelHide = { cancelHideFile(selectedItemState, model) },
                                onTempShowClick = {
                                    sheetMode = SheetMode.TIME_PICK
                                },
                                onHideFile = { keepFileHidden(selectedItemState, model) }
                            )
                        }

                        SheetMode.TIME_PICK -> {
                            HideFileTimePickContent(
                                item = selectedItem!!,
                                onTimeSelected = { minutes ->
                                    selectedItem?.fid?.let {
                                        // The picker reports minutes while setHideTime receives
                                        // seconds, so 30 becomes 1800. The sheet stays open until
                                        // actionSuccessEvent closes it.
                                        model.setHideTime(it, minutes * 60)
                                    }
                                },
                                onCancelTempShow = { hideFileIndefinitely(selectedItemState, model) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reads the state's current value when the entry is tapped; nothing is sent when no item is
 * selected or its fid is null.
 */
internal fun cancelHideFile(selectedItem: MutableState<AccountHideFileItem?>, model: HideFileViewModel) {
    selectedItem.value?.fid?.let {
        model.cancelHideFile(it)
    }
}

/**
 * Sends hide time 0 for the selected item's fid, the same view model call that
 * hideFileIndefinitely makes; does nothing when no item is selected.
 */
internal fun keepFileHidden(selectedItem: MutableState<AccountHideFileItem?>, model: HideFileViewModel) {
    selectedItem.value?.let {
        model.setHideTime(it.fid, 0)
    }
}

/**
 * Backs the clear action in the time picker: sends hide time 0 for the selected fid, and nothing
 * when no item is selected.
 */
internal fun hideFileIndefinitely(selectedItem: MutableState<AccountHideFileItem?>, model: HideFileViewModel) {
    selectedItem.value?.fid?.let {
        model.setHideTime(it, 0)
    }
}

/**
 * 底部选择时间弹窗内容
 */
@Composable
fun HideFileTimePickContent(
    item: AccountHideFileItem,
    onTimeSelected: (Int) -> Unit,
    onCancelTempShow: () -> Unit
) {
    // 剩余的时间
    val remainingTime = remember(item.startTime) {
        // Computed apart from the row's countdown but from the same startTime and clock: seconds
        // until startTime, floored at 0 and remembered per startTime.
        val endTime = item.startTime
        val currentTimestamp = System.currentTimeMillis() / 1000
        val remaining = endTime - currentTimestamp
        mutableIntStateOf(remaining.toInt().coerceAtLeast(0))
    }

    // Relaunches on each change of the counter and decrements once per second until 0, so the
    // header text ticks down live.
    LaunchedEffect(remainingTime.intValue) {
        if (remainingTime.intValue > 0) {
            delay(1000)
            remainingTime.intValue--
        }
    }

    // The choices are in minutes, from 5 up to 10080. With 4 columns, the 15 entries fill three
    // full rows plus a fourth row of three.
    val times = remember { listOf(5, 10, 15, 20, 30, 40, 50, 60, 120, 240, 360, 720, 1440, 4320, 10080) }

    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
        // 1. 如果隐藏剩余时间大于0才生效
        if (item.startTime > 0) {
            // The left text shows the ticking remaining time through stringForTime, given
            // milliseconds; the right-hand clear text calls onCancelTempShow.
            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp)
                    .background(FebTheme.colors.line, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringForTime(remainingTime.intValue * 1000L),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Text(
                    text = stringResource(R.string.clear),
                    modifier = Modifier.clickable { onCancelTempShow() },
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // 2. 时间选择网格
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each option is a plain clickable Text, so the tap target is only the label's bounds;
            // the raw minute value goes to onTimeSelected.
            items(times) { minute ->
                Text(
                    text = getDurationText(minute),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .clickable {
                            onTimeSelected(minute)
                        }
                )
            }
        }
    }
}

// 数据辅助格式
@Composable
fun getDurationText(minutes: Int): String {
    // The unit is picked by size and uses integer division: 45 gives 45 minutes, 90 gives 1 hour
    // and 4320 gives 3 days. Values that do not divide evenly are truncated, but every entry in
    // the picker's list divides evenly.
    return when {
        minutes < 60 -> "$minutes ${stringResource(R.string.minute)}"
        minutes < 1440 -> "${minutes / 60} ${stringResource(R.string.hour)}"
        else -> "${minutes / 1440} ${stringResource(R.string.day)}"
    }
}

/**
 * 将毫秒时长格式化为 天/小时/分 文本。
 */
private fun stringMinuteTime(context: Context?, timeMs: Long): String {
    // One StringBuilder backs the Formatter, and it is cleared before formatting so the returned
    // text holds only this result.
    val formatBuilder = StringBuilder()
    val formatter = Formatter(formatBuilder, Locale.getDefault())

    // Only whole seconds are kept; leftover milliseconds are dropped.
    val totalSeconds: Long = timeMs / 1000

    val seconds: Long = totalSeconds % 60
    var minutes: Long = totalSeconds / 60 % 60
    var hours: Long = totalSeconds / 3600

    // Once there is at least a full day, hours and minutes are recomputed from what remains,
    // otherwise hours would run past 23. For example, 90060 s gives 1 day, a remainder of 3660, 1
    // hour and 1 minute.
    val days: Long = totalSeconds / 86400
    if (days > 0) {
        // 去掉整天后重新计算小时与分钟
        val remainingSeconds = totalSeconds - 86400 * days
        minutes = remainingSeconds / 60 % 60
        hours = remainingSeconds / 3600
    }

    val durationText: String
    formatBuilder.setLength(0)
    // 天、小时、分
    if (days > 0) {
        val daysString = context?.getString(R.string.day)
        val hoursString = context?.getString(R.string.hour)
        val minutesString = context?.getString(R.string.minute)
        // Days are unpadded, and hours and minutes are two digits, each followed by its unit
        // string; 1, 1, 1 yields 1, the day unit, 01, the hour unit, 01, the minute unit.
        durationText = formatter.format("%d$daysString%02d$hoursString%02d$minutesString", days, hours, minutes).toString()
    } else if (hours > 0) {
        // 小时、分
        val hoursString = context?.getString(R.string.hour)
        val minutesString = context?.getString(R.string.minute)
        // Under a day but at least an hour, hours are unpadded and minutes are two digits, so 3660
        // s gives 1 with the hour unit and 01 with the minute unit.
        durationText = formatter.format("%d$hoursString%02d$minutesString", hours, minutes).toString()
    } else {
        // 分
        val minutesString = context?.getString(R.string.minute)
        // Under an hour only minutes are shown, padded to two digits, so 125 s gives 02 with the
        // minute unit and anything under 60 s gives 00.
        durationText = formatter.format("%02d$minutesString", minutes).toString()
    }
    return durationText
}
