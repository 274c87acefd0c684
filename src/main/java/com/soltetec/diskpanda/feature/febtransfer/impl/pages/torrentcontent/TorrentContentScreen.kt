/*
 * Shows a torrent's file tree as a sheet where the user picks files, chooses a save directory and
 * starts a download. The first overload gets a view model keyed by the nav key, collects its state
 * and one-shot events, and hands plain state plus view model method references to the second
 * overload. The second overload draws a top bar, a header with the torrent name and total size, a
 * lazy list of the visible nodes, and then a summary bar, a download button and a save-path row.
 * Row and checkbox clicks send only the node's num back to the view model, through
 * invokeNodeAction and invokeNodeSelect. The save path arrives through a callback that the host
 * invokes with the picker's result Bundle.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey

/**
 * Builds or reuses the view model for this nav key, turns its events into the host callbacks, and
 * passes the collected state to the stateless overload.
 */
@Composable
fun TorrentContentScreen(
    navKey: TorrentContentNavKey,
    onDismiss: () -> Unit,
    onSelectSaveDir: ((Bundle?) -> Unit) -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Mode, fid and filePath all go into the key, so opening a different torrent or mode gets its
    // own view model instead of one cached for another key. For example, fid 7 with filePath
    // "/a.torrent" and mode M gives "torrent_content_M_7_/a.torrent".
    val key = "torrent_content_${navKey.mode}_${navKey.fid}_${navKey.filePath}"
    // The creation callback hands navKey to the assisted factory. It is only used when no view
    // model exists yet for this key.
    val model = hiltViewModel<TorrentContentViewModel, TorrentContentViewModel.Factory>(key = key) { factory ->
        factory.create(navKey)
    }
    // Each new uiState emission recomposes the screen.
    val uiState by model.uiState.collectAsState()

    // Dismiss closes the sheet through the host's onDismiss, and Toast passes its message text to
    // the host's onToast.
    ObserveAsEvents(model.events) { event ->
        when (event) {
            TorrentContentEvent.Dismiss -> onDismiss()
            is TorrentContentEvent.Toast -> onToast(event.message)
        }
    }

    // selectedSummary() is called during composition rather than observed, so it is re-read
    // whenever this function recomposes. When the picker returns a null Bundle or no "path" entry,
    // updateSavePath receives an empty string, which the save-path row shows as the
    // select-directory prompt.
    TorrentContentScreen(
        uiState = uiState,
        selectedSummary = model.selectedSummary(),
        onBackClick = onDismiss,
        onToggleSelectAll = model::toggleSelectAll,
        onItemClick = model::onItemClick,
        onSelectIconClick = model::onSelectIconClick,
        onDownloadClick = model::createCloudTask,
        onSelectSaveDir = {
            // The directory picker reports the chosen path under "path"
            onSelectSaveDir { bundle -> model.updateSavePath(bundle?.getString("path") ?: "") }
        },
        formatSize = model::formatSize,
        modifier = modifier,
    )
}

/**
 * Stateless layout that takes all data from uiState and reports every user action through the
 * lambdas.
 */
@Composable
fun TorrentContentScreen(
    uiState: TorrentContentUiState,
    selectedSummary: String,
    onBackClick: () -> Unit,
    onToggleSelectAll: () -> Unit,
    onItemClick: (Int) -> Unit,
    onSelectIconClick: (Int) -> Unit,
    onDownloadClick: () -> Unit,
    onSelectSaveDir: () -> Unit,
    formatSize: (Long) -> String,
    modifier: Modifier = Modifier,
) {
    // The loading overlay follows uiState.submitting, and the second argument is a no-op lambda.
    LoadingDialogContainer(uiState.submitting, {}) {
        // The sheet is at least 480dp tall, with only its top corners rounded.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 480.dp),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The select-all action appears only after loading finishes and there is at least
                // one root. Its label switches between select-all and deselect-all text according
                // to uiState.selectAll.
                TorrentContentTopBar(
                    showSelectAll = !uiState.loading && uiState.roots.isNotEmpty(),
                    allSelected = uiState.selectAll,
                    onBackClick = onBackClick,
                    onToggleSelectAll = onToggleSelectAll,
                )
                LineLight()
                // weight(1f) gives the loading indicator or the list only the height left over.
                // This keeps the bottom bar, button and save-path row on screen.
                Box(modifier = Modifier.weight(1f)) {
                    if (uiState.loading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 10.dp),
                            color = colorResource(R.color.mainBlue),
                        )
                    } else {
                        Column(modifier = Modifier.fillMaxSize()) {
                            TorrentHeader(
                                name = uiState.torrentName,
                                sizeText = formatSize(uiState.totalSize),
                            )
                            // The list is weighted too, so the header stays fixed and only the
                            // file rows scroll.
                            LazyColumn(modifier = Modifier.weight(1f)) {
                                // Each row is keyed by node.num, so num must be distinct among
                                // visibleNodes. Expanding or collapsing a folder then changes the
                                // rows around it without re-keying them.
                                itemsWithStableKeys(uiState.visibleNodes, { _, item -> item.num }) { node ->
                                    TorrentFileRow(
                                        node = node,
                                        formatSize = formatSize,
                                        onFileClick = { invokeNodeAction(onItemClick, node) },
                                        onSelectIconClick = { invokeNodeSelect(onSelectIconClick, node) },
                                    )
                                    LineLight(Modifier.fillMaxWidth())
                                }
                            }
                        }
                    }
                }
                // The bottom actions use the same condition as the select-all action, so nothing
                // can be submitted while loading or when the tree is empty.
                if (!uiState.loading && uiState.roots.isNotEmpty()) {
                    TorrentSelectedSummaryBar(summary = selectedSummary)
                    TorrentDownloadButton(onClick = onDownloadClick)
                    TorrentSavePathRow(
                        savePath = uiState.savePath,
                        onClick = onSelectSaveDir,
                    )
                }
            }
        }
    }
}

/**
 * The back icon sits in a 48dp touch box at the start. The optional select-all text sits at the
 * end.
 */
@Composable
private fun TorrentContentTopBar(
    showSelectAll: Boolean,
    allSelected: Boolean,
    onBackClick: () -> Unit,
    onToggleSelectAll: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp),
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterStart)
                .debouncedClickable(onClick = onBackClick),
            contentAlignment = Alignment.Center,
        ) {
            ImmutableImage(R.mipmap.ic_blue_back, Modifier.size(18.dp))
        }
        if (showSelectAll) {
            Text(
                text = stringResource(if (allSelected) R.string.deselect_all else R.string.select_all),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .debouncedClickable(onClick = onToggleSelectAll),
                color = MaterialTheme.colorScheme.primary,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

/**
 * Draws one tree node. A folder gets an expand arrow and a tri-state checkbox, and a file gets its
 * size and a plain checkbox.
 */
@Composable
private fun TorrentFileRow(
    node: TorrentFileUiNode,
    formatSize: (Long) -> String,
    onFileClick: () -> Unit,
    onSelectIconClick: () -> Unit,
) {
    // Indentation grows with depth at 20dp per level plus 16dp. Depth 0 starts at 16dp and depth 2
    // starts at 56dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = onFileClick)
            .padding(
                start = (node.depth * 20 + 16).dp,
                top = 5.dp,
                end = 0.dp,
                bottom = 5.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 12dp arrow plus its 8dp spacer equals the 20dp spacer used for files, so folder and
        // file icons at the same depth line up. The arrow turns 90 degrees when the folder is
        // expanded.
        if (node.isFolder) {
            ImmutableImage(
                R.mipmap.ic_right_arrow,
                Modifier
                    .size(12.dp)
                    .rotate(if (node.expanded) 90f else 0f),
            )
            Spacer(modifier = Modifier.width(8.dp))
        } else {
            Spacer(modifier = Modifier.width(20.dp))
        }

        // Folders use the directory icon, and files get a placeholder that getFilePlaceHolder
        // chooses from the name.
        ImmutableImage(
            if (node.isFolder) R.mipmap.ic_file_directory else getFilePlaceHolder(node.name),
            Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            LabelText(node.name, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // Only files show a size line, which comes from node.length passed through formatSize.
            if (!node.isFolder) {
                Spacer(modifier = Modifier.height(3.dp))
                LabelSecondText(formatSize(node.length))
            }
        }
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (node.isFolder) {
                // The empty-folder case is checked first, because otherwise 0 selected out of 0
                // would match the "all selected" test and show On. With 5 children, 5 selected
                // gives On, 3 gives Indeterminate and 0 gives Off.
                TriStateCheckbox(
                    state = when {
                        node.childCount == 0L -> ToggleableState.Off
                        node.childSelectCount == node.childCount -> ToggleableState.On
                        node.childSelectCount > 0L -> ToggleableState.Indeterminate
                        else -> ToggleableState.Off
                    },
                    onClick = onSelectIconClick,
                )
            } else {
                // The new checked value is ignored. The click only reports the node, and the view
                // model decides what the selection becomes.
                Checkbox(
                    checked = node.selected,
                    onCheckedChange = { onSelectIconClick() },
                )
            }
        }
    }
}

/**
 * MiddleEllipsis keeps both the start and the end of a long torrent name visible.
 */
@Composable
private fun TorrentHeader(
    name: String,
    sizeText: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(R.mipmap.ic_dir_torrent, Modifier.size(50.dp))
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = name,
                color = FebTheme.colors.primaryText,
                overflow = TextOverflow.MiddleEllipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            LabelSecondText(sizeText)
        }
    }
}

/**
 * A blank save path shows the select-directory prompt instead. The whole centred line, including
 * the label, opens the directory picker.
 */
@Composable
private fun TorrentSavePathRow(
    savePath: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pathText = if (savePath.isBlank()) stringResource(R.string.select_directory) else savePath
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 12.sp)) {
                append(stringResource(R.string.save_to))
                append(" ")
            }
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)) {
                append(pathText)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            .debouncedClickable(onClick = onClick),
        textAlign = TextAlign.Center,
    )
}

/**
 * A fixed 26dp strip that shows the summary text from the view model.
 */
@Composable
private fun TorrentSelectedSummaryBar(
    summary: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(26.dp)
            .background(colorResource(R.color.action_bg_color)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = summary,
            color = FebTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 11.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

/**
 * The padding comes before height and background, so the 48dp rounded fill is drawn inside a 16dp
 * margin. The padded box is therefore 80dp tall in total.
 */
@Composable
private fun TorrentDownloadButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .height(48.dp)
            .background(colorResource(R.color.mainBlue), RoundedCornerShape(24.dp))
            .debouncedClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.download),
            color = colorResource(R.color.white),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

/**
 * Calls the stateful overload with a default TorrentContentNavKey and no-op callbacks, so the
 * preview goes through hiltViewModel.
 */
@DevicePreviews
@Composable
private fun TorrentContentScreenPreview() {
    FebTheme {
        TorrentContentScreen(
            navKey = TorrentContentNavKey(),
            onDismiss = {},
            onSelectSaveDir = {},
            onToast = {},
        )
    }
}

/**
 * Reports a row click by the node's num rather than by the node object.
 */
internal fun invokeNodeAction(onItemClick: (Int) -> Unit, node: TorrentFileUiNode) {
    onItemClick(node.num)
}

/**
 * Reports a checkbox click by the node's num, in the same way as row clicks.
 */
internal fun invokeNodeSelect(onSelectIconClick: (Int) -> Unit, node: TorrentFileUiNode) {
    onSelectIconClick(node.num)
}
