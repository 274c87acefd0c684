/*
 * Registers the navigation entry for FileMetadataDetailNavKey. A music preview that carries file
 * model JSON is redirected to the audio detail page, and every other key gets a keyed view model
 * and the metadata detail screen. The screen's callbacks read the view model's phase when they are
 * invoked and act only on Content, so reader, download and share do nothing while the phase is
 * anything else. Callbacks are remembered on their inputs so the screen receives stable lambdas
 * across recompositions.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailPhase
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailScreen
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailViewModel
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey

/**
 * 文件元信息详情页入口。
 *
 * ViewModel 通过注入的 [FileMetadataDetailViewModel.Factory] 按 [FileMetadataDetailNavKey] 创建。
 */
internal fun EntryScope.fileMetadataDetailEntry(
    navigator: Navigator,
    platformPort: FilePreviewStackPlatformPort,
    onDownload: (Context, String) -> Unit = { _, _ -> },
    onShare: (Context, String) -> Unit = { _, _ -> },
    onOpenChildFolder: (Context, String) -> Unit = { _, _ -> },
) = entry<FileMetadataDetailNavKey> { key ->
        val previewType = FilePreviewType.fromCode(key.previewType)
        // MUSIC 类型且带 fileModelJson 时，直接用 replaceTop 替换为音频详情页
        if (previewType == FilePreviewType.MUSIC && key.fileModelJson.isNotBlank()) {
            // Keyed on fid and fileModelJson, so the replacement runs once for this destination
            // and reruns only if either value changes.
            LaunchedEffect(key.fid, key.fileModelJson) {
                navigator.replaceTop(AudioDetailActivityRootNavKey(key.fileModelJson))
            }
            // 仅渲染一个空的 Spacer 占位，不渲染 FileMetadataDetailScreen
            Spacer(modifier = Modifier)
            // Returning here skips creating the view model for a page that is being replaced.
            return@entry
        }
        val context = LocalContext.current

        // Building the key from fid, shareFid and previewType gives each combination its own view
        // model instance, so the same fid opened under two shareFid values keeps separate state.
        val vmKey = "file_metadata_detail_${key.fid}_${key.shareFid}_${key.previewType}"
        val vm = hiltViewModel<FileMetadataDetailViewModel, FileMetadataDetailViewModel.Factory>(key = vmKey) { factory ->
            factory.create(key)
        }

        // A stable method reference per navigator avoids handing the screen a new lambda on every
        // recomposition.
        val onParentBack: () -> Unit = remember(navigator) { navigator::goBack }

        val onOpenReader = remember(vm, platformPort, context) {
            {
                // The phase is read when the reader is opened, not during composition, so the
                // latest loaded content is used.
                val c = vm.phase as? FileMetadataDetailPhase.Content
                if (c != null) {
                    platformPort.metadataDetailOnOpenReader(context, c.fileModelJson, c.shareFid, c.fromUid)
                }
            }
        }
        val onDownloadAction = remember(vm, onDownload, context) {
            { downloadFileModelJson(vm, onDownload, context) }
        }
        val onShareAction = remember(vm, onShare, context) {
            { shareFileModelJson(vm, onShare, context) }
        }
        // This callback does not depend on the view model because the screen supplies the folder
        // id.
        val onOpenChildFolderAction = remember(onOpenChildFolder, context) {
            { fid: String -> onOpenChildFolder(context, fid) }
        }
        // Retry reloads the same keyed view model instead of creating a new one.
        val refresh = remember(vm) { { vm.load() } }

        FileMetadataDetailScreen(
            viewModel = vm,
            onBack = onParentBack,
            onOpenReader = onOpenReader,
            onDownload = onDownloadAction,
            onShare = onShareAction,
            onOpenChildFolder = onOpenChildFolderAction,
            onRetry = refresh,
            modifier = Modifier,
        )
    }

/**
 * Passes the loaded file model JSON to onDownload only in the Content phase and ignores the call
 * otherwise.
 */
internal fun downloadFileModelJson(
    vm: FileMetadataDetailViewModel,
    onDownload: (Context, String) -> Unit,
    context: Context,
) {
    val c = vm.phase as? FileMetadataDetailPhase.Content
    if (c != null) onDownload(context, c.fileModelJson)
}

/**
 * Mirrors downloadFileModelJson but forwards to onShare.
 */
internal fun shareFileModelJson(
    vm: FileMetadataDetailViewModel,
    onShare: (Context, String) -> Unit,
    context: Context,
) {
    val c = vm.phase as? FileMetadataDetailPhase.Content
    if (c != null) onShare(context, c.fileModelJson)
}
