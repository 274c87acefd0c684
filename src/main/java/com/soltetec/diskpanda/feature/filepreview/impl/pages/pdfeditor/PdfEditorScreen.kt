/*
 * Shows a local PDF in an embedded PdfViewer in edit mode and saves it through a ViewModel created
 * for that file. Two remembered states connect the parts. The AndroidView factory stores the
 * created viewer, and the update callback loads the file once per path. The Save action hands the
 * stored viewer to the ViewModel, and a Saved event from it calls the back callback. Both states
 * are cleared when the screen leaves composition.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.telnono.pdfeditor.PdfViewer
import java.io.File

/**
 * PDF 编辑页，使用 [PdfViewer] 打开本地文件并直接进入编辑模式，
 * TopBar 的按钮用于保存编辑结果，保存完成后返回。
 *
 * @param title TopBar 标题。
 * @param onBackClick 返回事件回调。
 * @param localPath 本地 PDF 文件路径。
 * @param fileModelJson 文件参数（JSON），交给 ViewModel。
 * @param modifier 当前屏 Modifier。
 */
@Composable
fun PdfEditorScreen(
    title: String,
    onBackClick: () -> Unit,
    localPath: String,
    fileModelJson: String,
    modifier: Modifier = Modifier
) {
    // The key combines path and JSON so that another file gets its own ViewModel instead of
    // reusing one created with different arguments.
    val viewModel = hiltViewModel<PdfEditorViewModel, PdfEditorViewModel.Factory>(
        key = "pdf_editor_${localPath}_$fileModelJson",
        creationCallback = { factory -> factory.create(localPath, fileModelJson) }
    )
    // Stays null until the AndroidView factory runs, which keeps the Save button disabled until
    // then.
    val pdfViewer = remember { mutableStateOf<PdfViewer?>(null) }
    // Remembers which path is already in the viewer, so recompositions don't reload the file and
    // discard edits in progress.
    val loadedPath = remember { mutableStateOf<String?>(null) }

    // Collection restarts if the ViewModel or callback changes; each Saved event navigates back.
    LaunchedEffect(viewModel, onBackClick) {
        viewModel.events.collect { event ->
            when (event) {
                PdfEditorEvent.Saved -> onBackClick()
            }
        }
    }

    // 离开页面时清掉对 PdfViewer 和已加载路径的引用
    DisposableEffect(Unit) {
        onDispose {
            pdfViewer.value = null
            loadedPath.value = null
        }
    }

    // The empty onDismissRequest means the loading dialog cannot be dismissed while a save runs.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { },
        modifier = modifier
    ) {
        ScaffoldDefault(
            title = title,
            onBackClick = onBackClick,
            actions = {
                TextButton(
                    onClick = {
                        val viewer = pdfViewer.value
                        if (viewer != null) {
                            // Reached only with a created viewer; the button is also disabled
                            // while loading.
                            viewModel.save(viewer)
                        }
                    },
                    enabled = !viewModel.loading && pdfViewer.value != null
                ) {
                    Text(text = "保存")
                }
            }
        ) {
            pdfViewerContent(
                localPath = localPath,
                pdfViewer = pdfViewer,
                loadedPath = loadedPath
            )
        }
    }
}

@Composable
private fun pdfViewerContent(
    localPath: String,
    pdfViewer: MutableState<PdfViewer?>,
    loadedPath: MutableState<String?>
) {
    // The factory runs once per view, but update runs on every recomposition, so loadPdfIntoViewer
    // guards against repeated loads.
    AndroidView(
        factory = { context -> createPdfViewer(context, pdfViewer) },
        modifier = Modifier.fillMaxSize(),
        update = { viewer -> loadPdfIntoViewer(localPath, loadedPath, viewer) }
    )
}

private fun createPdfViewer(
    context: Context,
    pdfViewer: MutableState<PdfViewer?>
): PdfViewer {
    // Publishes the new viewer to shared state before returning it to AndroidView.
    return PdfViewer(context).also { viewer -> pdfViewer.value = viewer }
}

private fun loadPdfIntoViewer(
    localPath: String,
    loadedPath: MutableState<String?>,
    viewer: PdfViewer
) {
    // If the file does not exist yet, nothing loads and loadedPath keeps its old value, so a later
    // update tries again.
    val file = File(localPath)
    // 同一路径只加载一次
    if (file.exists() && loadedPath.value != localPath) {
        viewer.setPdfFile(file)
        viewer.setEdit(true)
        // Recorded after loading so later updates with the same path skip setPdfFile and setEdit.
        loadedPath.value = localPath
    }
}

@Suppress("EmptyFunctionBlock")
@DevicePreviews
@Composable
private fun PdfEditorScreenPreview() {
    FebTheme {
        PdfEditorScreen(
            title = "论文.pdf",
            onBackClick = {},
            localPath = "",
            fileModelJson = ""
        )
    }
}
