/*
 * Renders a panel for adding a cloud download: a title bar with a Next action, a URL field, a
 * tappable save-directory line, a Recent header with an add button, a lazily built list of recent
 * torrent rows, and an optional More link. Everything shown is read from one
 * AddCloudDownloadUiState, and each user action is reported through a callback parameter. Each
 * recent entry is drawn by AddCloudDownloadRecentItemRow, and its click goes through
 * invokeRecentItemClick to hand the tapped item to the caller. A preview shows the screen inside
 * FebTheme with sample state.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState

/**
 * Add Cloud Download 页：URL 输入、保存路径、Recent 列表
 */
@Composable
fun AddCloudDownloadScreen(
    uiState: AddCloudDownloadUiState,
    onUrlChange: (String) -> Unit,
    onNextClick: () -> Unit,
    onChooseSaveDirClick: () -> Unit,
    onRecentItemClick: (AddCloudDownloadRecentItem) -> Unit,
    onAddTorrentClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole panel is wrapped in LoadingDialogContainer, driven by uiState.loading, with an
    // empty lambda as its second argument.
    LoadingDialogContainer(uiState.loading, {}) {
        // Only the top corners are rounded, and the 480dp minimum height keeps the panel that tall
        // even when the Recent list is empty.
        Surface(
            modifier = modifier.fillMaxWidth().heightIn(min = 480.dp),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {

                // ── 标题 + 操作栏 ──
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    // Box stacks its children, so the title is centered across the full bar width
                    // regardless of the Next text placed at its end.
                    TitleText(
                        "Add Cloud Download",
                        Modifier.align(Alignment.Center),
                        style = TextStyle(fontWeight = FontWeight.Bold)
                    )
                    // Turning off includeFontPadding removes Android's extra font padding, so the
                    // bold label sits centered in the 54dp bar.
                    Text(
                        text = "Next",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .debouncedClickable(onClick = onNextClick),
                        color = MaterialTheme.colorScheme.primary,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
                // The divider is outside the LazyColumn, so it stays fixed under the title bar
                // while the content scrolls.
                LineLight()

                // ── 内容区域 ──
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp)
                ) {

                    // URL + 保存路径 + Recent 标题
                    item {
                        // The field shows uiState.urlText and passes every edit to onUrlChange.
                        // Because padding comes after height, the outer box is 100dp tall and the
                        // area inside it is 76dp tall, with 12dp inset on each side.
                        CustomTextField(
                            value = uiState.urlText,
                            onValueChange = onUrlChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .padding(12.dp),
                            placeholder = "HTTP, HTTPS, FTP, magnetic link Supported.",
                        )
                        Spacer(Modifier.height(16.dp))
                        // Both an empty and a whitespace-only path fall back to the label, so ""
                        // or "  " shows "Select Directory", while "/Documents/Downloads" is shown
                        // unchanged.
                        val savePath = uiState.savePath.ifBlank { "Select Directory" }
                        // Two styled spans are joined with no space between them, so the line
                        // reads "Save to:/Documents/Downloads". The click handler covers the whole
                        // Text, not only the blue underlined path.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    TextStyle(
                                        color = FebTheme.colors.secondaryText,
                                        fontSize = 12.sp,
                                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                                    ).toSpanStyle()
                                ) {
                                    append("Save to:")
                                }
                                withStyle(
                                    TextStyle(
                                        color = colorResource(R.color.mainBlue),
                                        fontSize = 12.sp,
                                        textDecoration = TextDecoration.Underline,
                                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                                    ).toSpanStyle()
                                ) {
                                    append(savePath)
                                }
                            },
                            modifier = Modifier.debouncedClickable(onClick = onChooseSaveDirClick)
                        )
                        // This gap separates the save line from the Recent header row.
                        Spacer(Modifier.height(14.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weight of 1f makes the title take all spare width, which pushes
                            // the add icon to the row's end.
                            TitleText("Recent", Modifier.weight(1f))
                            // Because padding follows size, a 20dp square is left inside the 40dp
                            // box. The click modifier comes after the padding, so it applies to
                            // that inner area.
                            ImmutableImage(
                                R.mipmap.ic_add_cloud_download,
                                Modifier
                                    .size(40.dp)
                                    .padding(10.dp)
                                    .debouncedClickable(onClick = onAddTorrentClick)
                            )
                        }
                        LineLight()
                        // The recent rows after this header are keyed by fid, fileName and agoTime
                        // joined with underscores, for example 7, "a.torrent" and "2h ago" give
                        // "7_a.torrent_2h ago". Lazy list keys must be unique, so no two items may
                        // share all three values.
                        Spacer(Modifier.height(8.dp))
                    }

                    // Recent 列表
                    itemsWithStableKeys(
                        uiState.recentTorrents,
                        key = { _, item -> "${item.fid}_${item.fileName}_${item.agoTime}" },
                        itemContent = { item -> AddCloudDownloadRecentItemRow(item, { invokeRecentItemClick(onRecentItemClick, item) }) }
                    )

                    // More 按钮
                    if (uiState.showMore) {
                        // The More item is added only when showMore is true. Otherwise the list
                        // ends at the last recent row.
                        item {
                            Text(
                                text = "More",
                                modifier = Modifier
                                    .padding(start = 6.dp, top = 8.dp)
                                    .debouncedClickable(onClick = onMoreClick),
                                color = MaterialTheme.colorScheme.primary,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                    }
                }
            }
        }

    }

}

// ── 单行渲染 ──

@Composable
fun AddCloudDownloadRecentItemRow(
    item: AddCloudDownloadRecentItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the click modifier comes before the padding, the 8dp above and below the content
    // also respond to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every row uses the same torrent icon whatever the item's file name.
        ImmutableImage(
            R.mipmap.ic_file_type_torrent,
            Modifier.size(32.dp)
        )
        // Inside a Row only the 12dp width matters; it sets the gap between the icon and the text.
        Spacer(Modifier.size(12.dp))
        Column {
            LabelText(text = item.fileName)
            // The size and age are joined as they arrive, for example "1.2 MB" and "3 days ago"
            // give "1.2 MB · 3 days ago".
            LabelSecondText(text = item.formattedSize + " · " + item.agoTime)
        }
    }
}

// ── Preview ──

@DevicePreviews
@Composable
private fun AddCloudDownloadScreenPreview() {
    // FebTheme supplies FebTheme.colors, which the save-path label reads for its secondary text
    // color.
    FebTheme {
        // The recent list is empty and showMore is true, so the preview shows the header followed
        // directly by the More link.
        AddCloudDownloadScreen(
            uiState = AddCloudDownloadUiState(
                urlText = "https://example.com/file",
                savePath = "/Documents/Downloads",
                recentTorrents = emptyList(),
                showMore = true
            ),
            onUrlChange = {},
            onNextClick = {},
            onChooseSaveDirClick = {},
            onRecentItemClick = {},
            onAddTorrentClick = {},
            onMoreClick = {}
        )
    }
}

/**
 * Passes the tapped item to the callback unchanged; the screen's list rows call this instead of
 * calling onRecentItemClick directly.
 */
internal fun invokeRecentItemClick(onRecentItemClick: (AddCloudDownloadRecentItem) -> Unit, item: AddCloudDownloadRecentItem) {
    onRecentItemClick(item)
}
