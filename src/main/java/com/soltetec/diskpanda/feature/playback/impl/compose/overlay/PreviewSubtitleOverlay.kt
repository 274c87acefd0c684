/*
 * Shows a full-height sheet that previews a subtitle file's caption text, with a cancel action and
 * an optional select action. PreviewSubtitleOverlay only forwards its arguments to
 * PreviewSubtitleOverlayContent with a full-width, full-height modifier. The content keys a loaded
 * flag and a list of lines on the subtitle URL. A LaunchedEffect fills them by bridging
 * SubtitleLoader's callback into a coroutine. PreviewSubtitleBody.resolve then turns both into the
 * state that picks a spinner or a scrolling list.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.avery.subtitle.SubtitleLoader
import com.avery.subtitle.model.TimedTextObject
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.feature.playback.impl.overlay.PreviewSubtitleBody
import com.soltetec.diskpanda.feature.playback.impl.overlay.SubtitlePreviewHtml
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 预览字幕文件内容
 */
@Composable
fun PreviewSubtitleOverlay(
    subtitle: Subtitle,
    enableConfirm: Boolean,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
) {
    PreviewSubtitleOverlayContent(
        subtitle = subtitle,
        enableConfirm = enableConfirm,
        onSelect = onSelect,
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    )
}

/**
 * 字幕预览内容。
 *
 * 业务入口 [PreviewSubtitleOverlay] 只负责填充全屏。
 */
@Composable
fun PreviewSubtitleOverlayContent(
    subtitle: Subtitle,
    enableConfirm: Boolean,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both values are keyed on subtitle.url, so choosing another subtitle discards the previous
    // flag and lines instead of showing stale captions.
    var loaded by remember(subtitle.url) { mutableStateOf(false) }
    var lines by remember(subtitle.url) {
        mutableStateOf<List<String>>(emptyList())
    }
    // Recomputed on every recomposition from the two state values; the when block below draws its
    // Loading and Ready results.
    val previewState = PreviewSubtitleBody.resolve(
        loaded,
        lines,
    )
    // A new URL cancels the running effect and starts a fresh load.
    LaunchedEffect(subtitle.url) {
        // Resets the state at the start of each run, so the body resolves as not loaded with no
        // lines until this load finishes.
        loaded = false
        lines = emptyList()
        // A null, empty or whitespace-only URL, such as "  ", becomes null here, so the effect
        // marks itself loaded with an empty list and never calls the loader.
        val subtitlePath = subtitle.url?.takeIf(String::isNotBlank)
        if (subtitlePath == null) {
            loaded = true
            return@LaunchedEffect
        }
        // Suspends until the loader calls one of the two callback methods, each of which resumes
        // with the list to assign.
        lines = suspendCoroutine { continuation ->
            SubtitleLoader.loadSubtitle(
                subtitlePath,
                object : SubtitleLoader.Callback {
                    override fun onError(exception: Exception) {
                        // A failed load yields an empty list, so afterwards resolve sees the same
                        // input as for a file with no captions.
                        continuation.resume(emptyList())
                    }

                    override fun onSuccess(timedTextObject: TimedTextObject) {
                        // Keeps only each caption's content text, in the order the captions
                        // collection iterates.
                        continuation.resume(timedTextObject.captions.map {
                            it.value.content
                        })
                    }
                }
            )
        }
        // Set only after lines is assigned, so resolve never sees loaded true alongside a finished
        // load's missing lines.
        loaded = true
    }
    // 外层容器
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFF1D1D1D), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
    ) {
        // 顶部操作栏：取消 / 确定
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            // Cancel is always shown; because clickable comes before padding, the padded area is
            // also part of the tap target.
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable(onClick = onDismiss)
                    .padding(10.dp),
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 14.sp,
            )
            // 确定按钮
            if (enableConfirm) {
                // Select is shown only when enableConfirm is true, regardless of the load state.
                Text(
                    text = stringResource(R.string.select),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = onSelect)
                        .padding(10.dp),
                    color = Color(0xFF4A9EFF),
                    fontSize = 14.sp,
                )
            }
        }
        // 字幕列表
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            when (val state = previewState) {
                PreviewSubtitleBody.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                    )
                }

                is PreviewSubtitleBody.Ready -> {
                    // Fills the height left by weight(1f) on the parent Box; each line passes
                    // through SubtitlePreviewHtml.toDisplayText before display.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        content = {
                            items(state.lines) { line ->
                                Text(
                                    text = SubtitlePreviewHtml.toDisplayText(line),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 6.dp,
                                        ),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
