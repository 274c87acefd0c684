/*
 * Shows a PDF either in an embedded viewer or on a landing page with a thumbnail, name, metadata
 * line and download controls. PdfNativePreview gets a view model for this file, opens local PDFs
 * directly, and switches to PdfViewerScreen once the view model exposes a pdfFile. In switch mode
 * it stays on the landing page, and a ready file navigates to a dedicated preview instead.
 * PdfViewerScreen wraps the PdfViewer view and tracks the loaded path and modification time, so it
 * reloads only when the file changes, including on resume. The helpers at the end build the
 * landing page's size and metadata text by falling back through several sources.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf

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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil3.compose.SubcomposeAsyncImage
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.getFileBigPlaceHolder
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchNavigator
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadActionSection
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState
import com.soltetec.diskpanda.model.FilePreviewModel
import com.telnono.pdfeditor.PdfViewer
import java.io.File

@Composable
fun PdfNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    localPath: String = "",
    isLocal: Boolean = false,
    showToolbar: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val openMode = LocalFilePreviewOpenMode.current
    val navigator = LocalFileSwitchNavigator.current
    val embeddedInSwitch = openMode == FilePreviewOpenMode.SWITCH
    // The key joins fid, share id, sender uid and local path, so opening the same fid from another
    // share or path gets its own view model and download state instead of reusing one.
    val viewModelKey = "pdf_native_${file.fid}_${shareFid}_${fromUid}_${localPath}"
    val viewModel =
        hiltViewModel<PdfNativePreviewViewModel, PdfNativePreviewViewModel.Factory>(
            key = viewModelKey,
        ) { factory ->
            factory.create(file, shareFid, fromUid, localPath, isLocal)
        }
    // Click lambdas below read downloadState.value when invoked, so they act on the state at click
    // time rather than the state captured at composition.
    val downloadState = viewModel.downloadUiState.collectAsState()
    val pdfFile = viewModel.pdfFile

    // 本地 PDF 直接打开（嵌入切换页时除外）
    LaunchedEffect(isLocal, localPath, embeddedInSwitch) {
        // In switch mode local files are never opened in place, and a blank path is skipped before
        // any File is built from it.
        if (!embeddedInSwitch && isLocal && localPath.isNotBlank()) {
            // If isPdfDocument rejects the file nothing is opened, and the landing page stays
            // visible.
            val file = File(localPath).takeIf { isPdfDocument(it) }
            if (file != null) {
                viewModel.openPdfAt(file)
            }
        }
    }

    // Even when the view model holds a file, switch mode always renders the landing page, so the
    // viewer is shown only on the dedicated page.
    if (pdfFile != null && !embeddedInSwitch) {
        PdfViewerScreen(
            file = pdfFile,
            initialPage = viewModel.defaultPage,
            showEdit = viewModel.showEdit,
            onEdit = { viewModel.openEditor(context) },
            modifier = modifier,
        )
    } else {
        // The empty dismiss handler means the loading overlay cannot be closed by the user; it
        // stays until viewModel.loading turns false.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = {},
            modifier = modifier,
        ) {
            PdfNativePreviewLanding(
                model = file,
                localPath = localPath,
                isLocal = isLocal,
                actionLabel = viewModel.actionLabel(),
                state = downloadState.value,
                onStart = {
                    if (embeddedInSwitch && navigator != null) {
                        // A PDF that is already available is opened through navigation to a
                        // dedicated preview; otherwise the download starts with openInPlace false,
                        // so the result is not shown inside this embedded page.
                        val readyPdf = resolveReadyPdfFile(viewModel, downloadState.value)
                        if (readyPdf != null) {
                            navigator.navigate(
                                buildDedicatedPdfPreviewNavKey(file, shareFid, fromUid, readyPdf),
                            )
                        } else {
                            viewModel.onStartClick(context, lifecycleOwner, downloadState.value, openInPlace = false)
                        }
                    } else {
                        // This branch is also taken in switch mode when no navigator is provided,
                        // in which case the file opens in place.
                        viewModel.onStartClick(context, lifecycleOwner, downloadState.value, openInPlace = true)
                    }
                },
                onToggle = { viewModel.session.onTogglePauseResume(downloadState.value.status) },
                onCancel = { viewModel.session.onCancelDownload() },
            )
        }
    }
}

@Composable
internal fun PdfNativePreviewLanding(
    model: FilePreviewModel,
    localPath: String,
    isLocal: Boolean,
    actionLabel: String,
    state: com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState,
    onStart: () -> Unit,
    onToggle: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Size is resolved first because the metadata line needs a byte count when the model has no
    // preformatted size.
    val displaySizeBytes = resolvePdfDisplaySize(
        file = model,
        localPath = localPath,
        isLocal = isLocal,
        downloadUiState = state,
    )
    val metaText = buildPdfMetaLine(
        context = context,
        updateTimeSeconds = model.update_time,
        fileSize = displaySizeBytes,
        fileSizeFormat = model.fileSizeFormat,
    )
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
            val thumb = model.thumb
            // With no thumbnail, a placeholder icon is chosen from the file name, and a null name
            // is treated as empty.
            if (thumb.isNullOrBlank()) {
                ImmutableImage(
                    resId = getFileBigPlaceHolder(model.file_name ?: ""),
                    modifier = Modifier.size(150.dp),
                )
            } else {
                SubcomposeAsyncImage(
                    model = model.thumb,
                    contentDescription = model.file_name,
                    modifier = Modifier.size(150.dp).height(200.dp),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            BodyText(
                text = model.file_name ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            // When neither a time nor a size is known the text is blank, and both the spacer and
            // the text are left out.
            if (metaText.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                BodyText(
                    text = metaText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Spacer(modifier = Modifier.height(32.dp))

            ReaderDownloadActionSection(
                actionLabel = actionLabel,
                downloadUiState = state,
                onStartClick = onStart,
                onPrimaryClick = onToggle,
                onCancelClick = onCancel,
            )
        }
    }
}

@Composable
private fun PdfViewerScreen(
    file: File,
    initialPage: Int,
    showEdit: Boolean,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These values persist across recompositions; loadedPath null and loadedModified 0 together
    // mean nothing has been loaded into the viewer yet.
    var pdfViewer by remember { mutableStateOf<PdfViewer?>(null) }
    var loadedPath by remember { mutableStateOf<String?>(null) }
    var loadedModified by remember { mutableStateOf(0L) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this runs only when the screen leaves composition, and it drops the viewer
    // reference and load markers.
    DisposableEffect(Unit) {
        onDispose {
            pdfViewer = null
            loadedPath = null
            loadedModified = 0L
        }
    }
    // 回到前台时，文件若被修改则保留当前页重新加载
    DisposableEffect(lifecycleOwner, file.absolutePath) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A resume that arrives before the AndroidView factory has created the viewer is
                // ignored.
                val viewer = pdfViewer ?: return@LifecycleEventObserver
                if (file.exists()) {
                    val modified = file.lastModified()
                    val path = file.absolutePath
                    // A reload happens only if the path or timestamp differs. It passes
                    // pdfView.currentPage so the user keeps their place instead of jumping back to
                    // initialPage.
                    if (loadedPath != path || loadedModified != modified) {
                        viewer.setPdfFile(file, page = viewer.pdfView.currentPage)
                        loadedPath = path
                        loadedModified = modified
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // The factory stores the viewer in state so the resume observer can reach it.
        AndroidView(
            factory = { ctx ->
                PdfViewer(ctx).also { viewer ->
                    pdfViewer = viewer
                }
            },
            update = { viewer ->
                val currentPath = file.absolutePath
                val currentModified = file.lastModified()
                if (file.exists() && (loadedPath != currentPath || loadedModified != currentModified)) {
                    viewer.setPdfFile(file, page = initialPage)
                    loadedPath = currentPath
                    loadedModified = currentModified
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // The edit button is overlaid at the top end of the viewer only when showEdit is true.
        if (showEdit) {
            TextButton(
                onClick = onEdit,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
            ) {
                BodyText(text = "编辑")
            }
        }
    }
}

@DevicePreviews
@Composable
private fun PdfNativePreviewLandingPreview() {
    FebTheme(darkTheme = false) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            PdfNativePreviewLanding(
                model = FilePreviewModel(),
                localPath = "",
                isLocal = false,
                actionLabel = "下载",
                state = ReaderDownloadUiState.idle,
                onStart = {},
                onToggle = {},
                onCancel = {},
            )
        }
    }
}

/**
 * A preformatted size string takes precedence over the raw byte count. For example, update time
 * 1700000000 s and format "2.1 MB" give the formatted time, then " · ", then "2.1 MB". Seconds are
 * multiplied by 1000 because the formatter receives milliseconds.
 */
private fun buildPdfMetaLine(
    context: android.content.Context,
    updateTimeSeconds: Long,
    fileSize: Long,
    fileSizeFormat: String?,
): String {
    // A blank format string counts as absent, so the raw byte count is used instead.
    val formattedSizeText = fileSizeFormat?.takeUnless { it.isBlank() }
    return if (formattedSizeText != null) {
        buildList {
            if (updateTimeSeconds > 0L) {
                add(TimeUtils.formatRecentFileTime(context, updateTimeSeconds * 1000L))
            }
            add(formattedSizeText)
        }.joinToString(" · ")
    } else {
        buildList {
            if (updateTimeSeconds > 0L) {
                add(TimeUtils.formatRecentFileTime(context, updateTimeSeconds * 1000L))
            }
            // Without a format string a zero size is dropped; with no positive time either, the
            // result is an empty string.
            if (fileSize > 0L) {
                add(byte2FitMemorySize(fileSize))
            }
        }.joinToString(" · ")
    }
}

/**
 * Returns the first positive size from, in order: the model's file_size, the selected local file,
 * the model's localPath plus file_name, the download snapshot's maxProgress, the state's
 * maxProgress, and finally 0.
 */
private fun resolvePdfDisplaySize(
    file: FilePreviewModel,
    localPath: String,
    isLocal: Boolean,
    downloadUiState: com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState,
): Long {
    if (file.file_size > 0L) {
        return file.file_size
    }

    // The isFile check lets directories and missing paths fall through to the next source.
    if (isLocal && localPath.isNotBlank()) {
        val selected = File(localPath)
        if (selected.isFile) {
            return selected.length()
        }
    }

    val diskLocalPath = file.localPath
    val diskLocalFileName = file.file_name
    if (!diskLocalPath.isNullOrBlank() && !diskLocalFileName.isNullOrBlank()) {
        val localFile = File(diskLocalPath, diskLocalFileName)
        if (localFile.isFile) {
            return localFile.length()
        }
    }

    // The download's max progress is taken as the total byte count, and only positive values
    // count, so an unstarted download yields nothing here.
    val snapshotSize = downloadUiState.snapshot?.maxProgress?.takeIf { it > 0L }
    if (snapshotSize != null) {
        return snapshotSize
    }

    return downloadUiState.maxProgress.takeIf { it > 0L } ?: 0L
}
