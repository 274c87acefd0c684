/*
 * Shows the offline hub: two entry buttons for theater and music with their counts, then a list of
 * offline files and folders with an edit mode for selecting and deleting. OfflineHubScreen
 * collects the view model's state and passes it, with view model callbacks, to the stateless
 * OfflineHubScreenContent, which the preview also renders. Every tap becomes an
 * OfflineHubNavigation value sent through onAction. handleNavigation forwards it to the caller's
 * onNavigate, except that OpenFile is first offered to the view model. Edit flag, selection counts
 * and per-item isSelect come only from the state; the content never changes them itself, only
 * reports taps.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.bottomNavHeight
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectBottom
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigation
import com.soltetec.diskpanda.feature.offline.impl.bridge.offlineHubIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState

/**
 * Wires the Hilt-provided view model to the stateless content. Edit toggling, select-all and
 * deletion go straight to view model methods, while navigation passes through handleNavigation.
 */
@Composable
fun OfflineHubScreen(
    isMain: Boolean,
    iconSet: OfflineHubIconSet,
    onNavigate: (OfflineHubNavigation) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OfflineHubViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    OfflineHubScreenContent(
        isHome = isMain,
        state = uiState,
        iconSet = iconSet,
        onAction = { action ->
            handleNavigation(onNavigate, viewModel, action)
        },
        onToggleEdit = viewModel::toggleEdit,
        onToggleSelectAll = viewModel::toggleSelectAll,
        onDeleteSelected = viewModel::deleteSelected,
        modifier = modifier,
    )
}

/**
 * Decides whether an action reaches the caller. Back, Theater, Music, OpenFolder, MoreAction and
 * Subtitle are always forwarded unchanged; OpenFile is forwarded only when the view model does not
 * claim it.
 */
private fun handleNavigation(
    onAction: (OfflineHubNavigation) -> Unit,
    viewModel: OfflineHubViewModel,
    action: OfflineHubNavigation
) {
    when (action) {
        OfflineHubNavigation.Back,
        OfflineHubNavigation.Theater,
        OfflineHubNavigation.Music,
        is OfflineHubNavigation.OpenFolder,
        is OfflineHubNavigation.MoreAction,
        is OfflineHubNavigation.Subtitle -> {
            onAction(action)
        }

        is OfflineHubNavigation.OpenFile -> {
            // A true result from onFileClick means the view model handled the tap, so navigation
            // is skipped. In edit mode, rows send OpenFile even for folders, so this check sees
            // every edit-mode row tap.
            if (!viewModel.onFileClick(action.item)) {
                onAction(action)
            }
        }
    }
}

/**
 * Stateless layout driven entirely by state and callbacks, so it can be previewed without a view
 * model. isHome both shows the tab bar and decides whether the bottom edit bar needs extra space
 * below it.
 */
@Composable
fun OfflineHubScreenContent(
    isHome: Boolean,
    state: OfflineHubUiState,
    iconSet: OfflineHubIconSet,
    onAction: (OfflineHubNavigation) -> Unit,
    onToggleEdit: () -> Unit,
    onToggleSelectAll: (List<OfflineHubItem>) -> Unit,
    onDeleteSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TabScaffold(
        showTabBar = isHome,
        title = stringResource(id = R.string.offline),
        onBackClick = { onAction(OfflineHubNavigation.Back) },
        actions = {
            TextButton(
                onClick = onToggleEdit
            ) {
                // The same button enters and leaves edit mode, so its label follows state.edit:
                // done while editing, edit otherwise.
                BodyMainText(
                    if (state.edit) {
                        stringResource(id = R.string.done)
                    } else {
                        stringResource(id = R.string.edit)
                    }
                )
            }
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list only the height left over in the Column, so the animated
            // edit bar below it stays visible instead of being pushed off screen.
            LazyColumnWithHeight(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(top = 8.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The first list item holds the theater and music entries side by side, each
                // weighted 1f so they split the row width equally around the 8dp gap.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        ActionEntryButton(
                            text = stringResource(id = R.string.navigation_theater),
                            count = state.theaterMediaCount,
                            iconRes = iconSet.theaterTabIconRes,
                            arrowRes = iconSet.rightArrowIconRes,
                            modifier = Modifier
                                .weight(1f)
                                .debouncedClickable { onAction(OfflineHubNavigation.Theater) }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        ActionEntryButton(
                            text = stringResource(id = R.string.music),
                            count = state.musicCount,
                            iconRes = iconSet.musicTabIconRes,
                            arrowRes = iconSet.rightArrowIconRes,
                            modifier = Modifier
                                .weight(1f)
                                .debouncedClickable { onAction(OfflineHubNavigation.Music) }
                        )
                    }
                }
                // The selection header is added only in edit mode. Its select-all callback
                // receives the whole offlineFiles list, so the view model decides the selection
                // from the full list rather than from the visible rows.
                if (state.edit) {
                    item {
                        EditTop(
                            state.selectState.selectNum,
                            state.selectState.selectAll,
                            onToggleEdit,
                            { onToggleSelectAll(state.offlineFiles) }
                        )
                    }
                }
                // Each row's key is its path, a slash and its file name; for example, path "/a"
                // and name "b.mp4" give "/a/b.mp4". Stable keys keep row state attached to the
                // same file when the list changes.
                itemsWithStableKeys(
                    items = state.offlineFiles,
                    key = { _, item -> item.path.plus("/").plus(item.fileName) }
                ) { item ->
                    OfflineHubItemRow(
                        selectable = state.edit,
                        item = item,
                        iconSet = iconSet,
                        onMoreClick = { invokeMoreAction(onAction, item) },
                        onSubtitleClick = { invokeSubtitle(onAction, item) },
                        modifier = Modifier.debouncedClickable {
                            // In edit mode every tap, on a folder or a file, becomes OpenFile so
                            // the view model can handle it. Outside edit mode, folders open by
                            // path and name, and files send OpenFile.
                            if (state.edit) {
                                onAction(OfflineHubNavigation.OpenFile(item))
                            } else if (item.isDir) {
                                onAction(OfflineHubNavigation.OpenFolder(item.path, item.fileName))
                            } else {
                                onAction(OfflineHubNavigation.OpenFile(item))
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LineLight(Modifier.padding(horizontal = 16.dp))
                }
            }
            // The edit bar slides in from and out to a full-height offset (it), so it starts and
            // ends entirely below its slot. Stiffness 200 is the low spring stiffness, giving a
            // slower motion than the default, and the threshold matches the IntOffset type being
            // animated.
            AnimatedVisibility(
                visible = state.edit,
                enter = slideInVertically(
                    animationSpec = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold),
                    initialOffsetY = { it }
                ) + fadeIn(),
                exit = slideOutVertically(
                    animationSpec = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold),
                    targetOffsetY = { it }
                ) + fadeOut()
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    SelectBottom(state.selectState.selectNum, onDeleteSelected, Modifier.fillMaxWidth())
                    if (!isHome) {
                        // Keeps the bar above the bottom navigation when not shown as the main tab
                        Spacer(modifier = Modifier.height(bottomNavHeight))
                    }
                }
            }
        }
    }
}

/**
 * One entry chip: icon, label, a count pushed to the end, and an arrow. The caller's modifier
 * comes first, so its weight and click cover the whole chip. Background is applied before padding,
 * so the padding falls inside the coloured shape.
 */
@Composable
private fun ActionEntryButton(
    text: String,
    count: Int,
    iconRes: Int,
    arrowRes: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(FebTheme.colors.container, MaterialTheme.shapes.small)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(resId = iconRes, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(6.dp))
        BodyText(text = text)
        // The weighted Spacer takes all free width, which pins the count and arrow to the chip's
        // end whatever the label length.
        Spacer(modifier = Modifier.weight(1f))
        LabelSecondText(text = count.toString())
        Spacer(modifier = Modifier.width(5.dp))
        ImmutableImage(resId = arrowRes, modifier = Modifier.size(12.dp))
    }
}

/**
 * One list entry: an optional selection mark, a thumbnail, name and details, a subtitle control
 * for videos, a more button, and the formatted path on a second line. Only the start has 16dp
 * padding, so the more button reaches the right edge.
 */
@Composable
private fun OfflineHubItemRow(
    selectable: Boolean,
    item: OfflineHubItem,
    iconSet: OfflineHubIconSet,
    onMoreClick: () -> Unit,
    onSubtitleClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 0.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selection mark and its spacing appear only when selectable, which the caller
            // ties to edit mode. Its checked look follows item.isSelect.
            if (selectable) {
                SelectableIcon(item.isSelect, Modifier, false)
                Spacer(modifier = Modifier.width(12.dp))
            }
            // Loads the remote thumbnail and shows the item's list icon resource if loading fails.
            RemoteImage(
                data = item.thumb,
                modifier = Modifier.size(40.dp),
                error = item.listIconRes
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                BodyText(text = item.fileName, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(5.dp))
                // Folders show only the time. Files show the size, prefixed by the time and a
                // middle dot when the time is not blank; for example, time "10:30" and size "12
                // MB" give "10:30 · 12 MB", and a blank time gives just "12 MB".
                LabelLightText(
                    text = if (item.isDir) {
                        item.time
                    } else {
                        if (item.time.isBlank()) {
                            item.fileSizeFormat
                        } else {
                            "${item.time} · ${item.fileSizeFormat}"
                        }
                    }
                )
            }
            // The subtitle control exists only for video files. Tapping it sends a Subtitle
            // action, separate from the row's own click.
            if (item.isVideoFile) {
                Spacer(modifier = Modifier.width(8.dp))
                // Subtitle icon with the subtitle count badged at its top end
                ConstraintLayout(modifier = Modifier.debouncedClickable { onSubtitleClick() }) {
                    // anchor is a 1dp-wide spacer pinned to the icon's top-end corner. Linking the
                    // count's start to the anchor's end places the badge just past the icon's
                    // right edge, level with its top.
                    val (icon, count, anchor) = createRefs()
                    // A zero subtitle count uses the empty icon; any other value uses the count
                    // icon.
                    ImmutableImage(
                        resId = if (item.ccNum == 0) iconSet.ccEmptyIconRes else iconSet.ccCountIconRes,
                        modifier = Modifier
                            .size(20.dp)
                            .constrainAs(icon) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                    )
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .constrainAs(anchor) {
                                top.linkTo(icon.top)
                                end.linkTo(icon.end)
                            }
                    )
                    // The badge is drawn only for a positive count. The -2dp offset raises it
                    // slightly, and turning off font padding removes the extra space above and
                    // below the text, so the small text sits tight against the icon.
                    if (item.ccNum > 0) {
                        Text(
                            text = item.ccNum.toString(),
                            modifier = Modifier
                                .offset(y = (-2).dp)
                                .constrainAs(count) {
                                    top.linkTo(anchor.top)
                                    start.linkTo(anchor.end)
                                },
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 10.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
            }
            // Opens the item's extra actions through onMoreClick, which the caller turns into a
            // MoreAction for this item.
            IconButton(onClick = onMoreClick) {
                ImmutableImage(resId = iconSet.verticalMoreIconRes, modifier = Modifier.size(20.dp))
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
        LabelLightText(item.pathFormat)
    }
}

/**
 * Renders the content with a default OfflineHubUiState and no-op callbacks. isHome is false, so
 * the tab bar is hidden and the edit bar would include the bottom-navigation spacer.
 */
@Composable
@Preview
private fun OfflineHubScreenPreview() {
    FebTheme {
        OfflineHubScreenContent(
            isHome = false,
            state = OfflineHubUiState(),
            iconSet = offlineHubIconSet(),
            onAction = {},
            onToggleEdit = {},
            onToggleSelectAll = {},
            onDeleteSelected = {},
        )
    }
}

/**
 * Wraps the whole item in a MoreAction, so the receiver gets every field of the row.
 */
internal fun invokeMoreAction(onAction: (OfflineHubNavigation) -> Unit, item: OfflineHubItem) {
    onAction(OfflineHubNavigation.MoreAction(item))
}

/**
 * Unlike MoreAction, only the item's fid and userId go into the Subtitle action, not the item
 * itself.
 */
internal fun invokeSubtitle(onAction: (OfflineHubNavigation) -> Unit, item: OfflineHubItem) {
    onAction(OfflineHubNavigation.Subtitle(item.fid, item.userId))
}
