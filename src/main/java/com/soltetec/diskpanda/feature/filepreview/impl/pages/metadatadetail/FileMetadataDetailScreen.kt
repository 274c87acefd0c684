/*
 * Renders the metadata detail page by switching on the view model's phase and, for loaded content,
 * choosing a preview pane by file type. FileMetadataDetailScreen reads viewModel.phase and sends
 * Error to ErrorMessageText inside an untitled scaffold, and Content through ContentScaffold into
 * FileMetadataDetailPaneRouter. For EPUB and TEXT the router wraps
 * ReaderMetadataDetailNativeContent, which parses the file model JSON and resolves share
 * parameters before calling the reader. Every other type passes the phase's raw fields straight to
 * MetadataDetailPanePreviewContent.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.MetadataDetailPanePreviewContent
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewContent
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.resolveReaderShareParams

/**
 * File metadata detail screen. Shows a centered spinner while loading, an error message
 * inside a scaffold on failure, and the preview pane for the loaded content.
 */
@Composable
internal fun FileMetadataDetailScreen(
    viewModel: FileMetadataDetailViewModel,
    onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onOpenReader: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onDownload: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onShare: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onOpenChildFolder: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Binding the phase in the when subject smart-casts it, so the Error and Content branches can
    // read their own fields.
    when (val phase = viewModel.phase) {
        FileMetadataDetailPhase.Loading -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        is FileMetadataDetailPhase.Error -> {
            // The error phase carries no title, so the title is left empty while the back action
            // still works.
            ScaffoldDefault(
                modifier = modifier,
                title = "",
                onBackClick = onBack,
                content = {
                    ErrorMessageText(phase = phase)
                }
            )
        }
        is FileMetadataDetailPhase.Content -> {
            // The loading flag is fixed at false and dismissal does nothing, so this container
            // only wraps the content scaffold here.
            LoadingDialogContainer(loading = false, onDismissRequest = {}) {
                ContentScaffold(
                    phase = phase,
                    onBack = onBack,
                    modifier = modifier
                )
            }
        }
    }
}

@Composable
private fun ErrorMessageText(
    phase: FileMetadataDetailPhase.Error
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val message = phase.message
        Text(
            text = when {
                // A blank message, meaning empty or whitespace only, falls back to the generic
                // load-failed string. For example, "  " shows the resource text, while "Timeout"
                // is shown as is.
                message.isBlank() -> stringResource(R.string.file_detail_load_failed)
                else -> message
            }
        )
    }
}

@Composable
private fun ContentScaffold(
    phase: FileMetadataDetailPhase.Content,
    onBack: () -> Unit,
    modifier: Modifier
) {
    // The title comes from the Content phase, and the body is the type-specific pane chosen by the
    // router.
    ScaffoldDefault(
        modifier = modifier,
        title = phase.title,
        onBackClick = onBack,
        content = {
            FileMetadataDetailPaneRouter(content = phase)
        }
    )
}

@Composable
internal fun FileMetadataDetailPaneRouter(
    content: FileMetadataDetailPhase.Content
) {
    // Arguments below are positional, so their order must match MetadataDetailPanePreviewContent's
    // parameter order. VIDEO_PLAY and the fallback branch currently make the same call.
    when (content.previewType) {
        FilePreviewType.EPUB -> {
            // The lambda fills the pane's content slot. The reader view is composed inside the
            // EPUB pane rather than beside it.
            EpubPreviewPane({
                ReaderMetadataDetailNativeContent(content = content)
            })
        }
        FilePreviewType.TEXT -> {
            TextFileBrowserPane({
                ReaderMetadataDetailNativeContent(content = content)
            })
        }
        FilePreviewType.VIDEO_PLAY -> {
            Box(modifier = Modifier.fillMaxSize()) {
                MetadataDetailPanePreviewContent(
                    content.fileModelJson,
                    content.previewType,
                    content.shareFid,
                    content.fromUid,
                    content.parentReadOnly,
                    content.isShare,
                    content.localPath,
                    content.isLocal
                )
            }
        }
        else -> {
            Box(modifier = Modifier.fillMaxSize()) {
                MetadataDetailPanePreviewContent(
                    content.fileModelJson,
                    content.previewType,
                    content.shareFid,
                    content.fromUid,
                    content.parentReadOnly,
                    content.isShare,
                    content.localPath,
                    content.isLocal
                )
            }
        }
    }
}

@Composable
internal fun ReaderMetadataDetailNativeContent(
    content: FileMetadataDetailPhase.Content
) {
    // Keyed on the JSON string, so parsing runs again only when a different string arrives, not on
    // every recomposition.
    val fileModel = remember(content.fileModelJson) {
        content.fileModelJson.toFilePreviewModel()
    }
    // Recomputed when the parsed model or either navigation id changes. The reader receives the
    // resolved shareFid and fromUid, not the raw values from content.
    val shareParams = remember(fileModel, content.shareFid, content.fromUid) {
        resolveReaderShareParams(
            file = fileModel,
            navShareFid = content.shareFid,
            navFromUid = content.fromUid
        )
    }
    // previewType is passed through unchanged, so the same reader composable serves both the EPUB
    // and TEXT routes.
    ReaderNativePreviewContent(
        file = fileModel,
        previewType = content.previewType,
        shareFid = shareParams.shareFid,
        fromUid = shareParams.fromUid
    )
}

@DevicePreviews
@Composable
private fun FileMetadataDetailPaneRouterPreview() {
    // Wrapping in FebTheme gives the preview the app's design-system styling, which the scaffold
    // and panes rely on.
    FebTheme {
        // The preview builds a Content phase with an OTHER type and empty name and
        // extension, which exercises the generic branch of the router.
        ContentScaffold(
            phase = FileMetadataDetailPhase.Content(
                title = "",
                previewType = FilePreviewType.OTHER,
                fileModelJson = "",
                shareFid = "",
                fromUid = "",
                localPath = "",
                isLocal = false,
                parentReadOnly = 0,
                isShare = 0,
            ),
            onBack = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
