/*
 * Shows a bottom sheet that lists alternative sources for the book being read and opens the reader
 * on the chosen one. The outer composable only wraps the content in BottomSheet2 and passes the
 * same dismiss callback down. The content loads sources through the host port once per navigation
 * key and shows a spinner until that call returns. It then shows a tappable list that marks the
 * current pick. Its button starts a new reading session with that pick and then closes the sheet.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.BookSource
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey
import com.soltetec.diskpanda.feature.book.impl.di.rememberReadSessionCompositionPorts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * 换源入口：在底部弹层中展示书源列表。
 */
@Composable
fun ReadChooseBookSourceOverlay(
    key: ReadChooseBookSourceDialogNavKey,
    onDismiss: () -> Unit,
) {
    BottomSheet2(
        onDismissRequest = onDismiss,
    ) {
        ReadChooseBookSourceOverlayContent(
            key = key,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun ReadChooseBookSourceOverlayContent(
    key: ReadChooseBookSourceDialogNavKey,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both the host port and the session launcher come from this one ports object, so the list
    // being loaded and the launch go through the same composition.
    val ports = rememberReadSessionCompositionPorts()
    val hostPort = ports.hostPort
    val ctx = LocalContext.current
    var loading by remember { mutableStateOf(true) }
    var sources by remember { mutableStateOf<List<BookSource>>(emptyList()) }
    // Starts from the source id carried in the key, so the source already in use shows the check
    // mark before the user taps anything.
    var selectedId by remember { mutableStateOf(key.selectSourceId) }

    // Keyed on the navigation key, so a new key reruns the fetch and sets loading back to true,
    // which shows the spinner again.
    LaunchedEffect(key) {
        loading = true
        sources = hostPort.fetchReadBookSources(
            parentFid = key.parentFid,
            shareFid = key.shareFid,
            shareUid = key.shareUid,
            novelId = key.novelId.orEmpty(),
            chapterIndex = key.chapterIndex,
        )
        loading = false
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        if (loading) {
            // 加载中：居中显示进度条
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Rows are keyed by oss_fid so each row keeps its identity when the list is
                // replaced.
                itemsWithStableKeys(
                    items = sources,
                    key = { _, item -> item.oss_fid },
                ) { item ->
                    val active = item.oss_fid == selectedId
                    Text(
                        text = buildString {
                            append(item.source ?: "")
                            // The separator and chapter are added only when the chapter has
                            // non-blank text.
                            if (!item.chapter.isNullOrBlank()) {
                                append(" · ${item.chapter}")
                            }
                            if (active) {
                                append(" ✓")
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Tapping a source with a null oss_fid sets the selection to
                                // blank, and the button then ignores it.
                                selectedId = item.oss_fid ?: ""
                            }
                            .padding(12.dp),
                    )
                }
            }
            Button(
                onClick = {
                    if (selectedId.isBlank()) return@Button
                    val selected = sources.firstOrNull { it.oss_fid == selectedId }
                    ports.readSessionLauncher.start(
                        context = ctx,
                        ossFid = selectedId,
                        parentFid = key.parentFid,
                        fid = selected?.fid ?: key.fid,
                        shareFid = key.shareFid,
                        shareUid = key.shareUid,
                        time = key.time,
                        serverChapter = 0,
                        percent = 0.0,
                        novel = key.epub,
                        novelId = key.novelId,
                    )
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "开始阅读")
            }
        }
    }
}

/**
 * The RowScope receiver means this can only be called inside a Row. It reads its label from the
 * string resource done.
 */
@Composable
internal fun RowScope.renderDoneButton() = Text(text = stringResource(R.string.done))
