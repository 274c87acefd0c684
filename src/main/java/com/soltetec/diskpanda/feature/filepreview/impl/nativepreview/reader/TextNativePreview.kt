/*
 * Shows an in-app preview screen for a text file, with a placeholder icon, the file name and size,
 * and a download action area. TextNativePreview gets a keyed ViewModel, collects its download
 * state with lifecycle awareness, and passes start, pause/resume and cancel taps to vm.session
 * along with the state captured in the current composition. TextNativePreviewContent only lays out
 * the values and callbacks it receives and keeps no state of its own. An effect that reacts to the
 * download status triggers a thumbnail upload.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.getFileBigPlaceHolder
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 文本文件原生预览（文件名/大小 + 下载状态 + 开始/暂停/取消操作）。
 */
@Composable
internal fun TextNativePreview(
    model: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current
    // The key ties the ViewModel to this file, share and sender. For example, fid "a", shareFid
    // "b" and fromUid "c" give "text_native_a_b_c", so previewing a different file gets its own
    // instance instead of reusing the first one.
    val vmKey = "text_native_${model.fid}_${shareFid}_$fromUid"
    // The assisted factory passes the preview model and both ids into the ViewModel. It runs only
    // when no ViewModel exists yet under this key.
    val vm = hiltViewModel<TextNativePreviewViewModel, TextNativePreviewViewModel.Factory>(
        key = vmKey,
    ) { factory ->
        factory.create(model, shareFid, fromUid)
    }
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up once the screen returns.
    val downloadState by vm.downloadUiState.collectAsStateWithLifecycle()
    val bookProgress = vm.bookProgress
    // The label is recomputed only when bookProgress or context changes, not on every
    // recomposition caused by download updates.
    val actionText = remember(bookProgress, context) {
        vm.session.actionLabel(context, bookProgress)
    }

    // Keyed on status alone, the effect re-runs only when the status changes, not on progress
    // ticks. It hands over the downloadState captured when that status arrived.
    LaunchedEffect(downloadState.status) {
        // 下载完成后上传缩略图
        if (downloadState.status == 1) {
            vm.session.uploadThumbIfNeeded(lifecycle, downloadState)
        }
    }

    // The empty dismiss callback means dismiss requests do nothing, so the loading dialog stays up
    // for as long as vm.loading is true.
    LoadingDialogContainer(
        loading = vm.loading,
        onDismissRequest = {},
        modifier = modifier,
    ) {
        TextNativePreviewContent(
            fileName = model.file_name.orEmpty(),
            fileSize = byte2FitMemorySize(model.file_size),
            placeholderRes = getFileBigPlaceHolder(model.file_name.orEmpty()),
            actionLabel = actionText,
            downloadUiState = downloadState,
            onStart = {
                vm.session.onStartClick(
                    context,
                    lifecycle,
                    vm,
                    model.file_name,
                    downloadState,
                )
            },
            onTogglePauseResume = { vm.session.onTogglePauseResume(downloadState.status) },
            onCancel = { vm.session.onCancelDownload() },
        )
    }
}

/**
 * Stateless layout that renders the given values top to bottom and forwards the three callbacks
 * unchanged to the action section.
 */
@Composable
private fun TextNativePreviewContent(
    fileName: String,
    fileSize: String,
    placeholderRes: Int,
    actionLabel: String,
    downloadUiState: ReaderDownloadUiState,
    onStart: () -> Unit,
    onTogglePauseResume: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding lifts the centred column slightly above the true centre of the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                placeholderRes,
                Modifier.size(150.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            BodyText(
                fileName,
                Modifier.fillMaxWidth(),
                TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            BodyText(
                fileSize,
                Modifier.fillMaxWidth(),
                TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Start, pause/resume and cancel are wired here. Each callback reads the state from
            // the last composition.
            ReaderDownloadActionSection(
                actionLabel,
                downloadUiState,
                onStart,
                onTogglePauseResume,
                onCancel,
            )
        }
    }
}
