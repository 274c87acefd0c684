/*
 * Renders a comic file's preview screen with its icon, name and a bottom reading button whose look
 * follows the view model's download state. Tapping the button passes three callbacks to the view
 * model's startReading: open the reader, start a new download, or toggle an existing download. All
 * platform work goes through the ComicNativePreviewPort taken from the view model: starting,
 * pausing and resuming downloads, opening the reader and getting an activity context. A toggle
 * maps the snapshot's status code to pause or resume, and resuming with no task id first looks up
 * the share parent and then starts a fresh download.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.DownloadProgressPrimaryBtn
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeDownloadSnapshot
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun ComicNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The key combines fid, shareFid and fromUid, so each file and share context gets its own view
    // model instead of reusing one built for another file. The factory callback hands the file to
    // the view model when it is created.
    val viewModel = hiltViewModel<ComicNativePreviewViewModel, ComicNativePreviewViewModel.Factory>(
        key = "comic_native_${file.fid}_${shareFid}_${fromUid}",
    ) { factory -> factory.create(file) }
    // Collecting the flow as state makes the button recompose whenever the download state changes.
    val downloadState by viewModel.downloadState.collectAsState()
    val previewPort = viewModel.previewPort

    // The empty dismiss handler means a dismiss request does nothing while loading is shown.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = {},
        modifier = modifier,
    ) {
        // A null file name is shown as an empty string.
        ComicNativePreviewContent(
            name = viewModel.fileModel.file_name.orEmpty(),
            state = downloadState,
            onStart = {
                startReadingWithModel(
                    viewModel = viewModel,
                    previewPort = previewPort,
                    context = context,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    lifecycleOwner = lifecycleOwner,
                )
            },
        )
    }
}

@Composable
internal fun ComicNativePreviewContent(
    name: String,
    state: DownloadState,
    onStart: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_file_type_comic,
                modifier = Modifier.size(73.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            BodyText(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                is DownloadState.NotDownloading -> {
                    // Before any download, the button gets fixed values of 10 of 100 bytes and
                    // state 0 instead of real progress.
                    DownloadProgressPrimaryBtn(
                        text = "Start Reading",
                        downloadedBytes = 10L,
                        totalBytes = 100L,
                        state = 0,
                        actionClick = onStart,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                is DownloadState.Downloading -> {
                    // While downloading, the button shows the real progress, maxProgress and
                    // status. Both branches use the same onStart, so a tap during a download also
                    // goes through startReading and can reach the toggle callback.
                    DownloadProgressPrimaryBtn(
                        text = "Start Reading",
                        downloadedBytes = state.progress,
                        totalBytes = state.maxProgress,
                        state = state.status,
                        actionClick = onStart,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun ComicNativePreviewPreview() {
    FebTheme {
    }
}

/**
 * Builds the three callbacks that startReading chooses from. Each captures the context, lifecycle
 * owner and share identifiers from the composition, so the view model itself never touches them.
 */
private fun startReadingWithModel(
    viewModel: ComicNativePreviewViewModel,
    previewPort: ComicNativePreviewPort,
    context: Context,
    shareFid: String,
    fromUid: String,
    lifecycleOwner: LifecycleOwner,
) {
    viewModel.startReading(
        startRead = { model -> openReaderForFile(previewPort, context, shareFid, fromUid, model) },
        startDownload = { currentModel, parentModel ->
            startDownloadWithShare(
                previewPort = previewPort,
                context = context,
                lifecycleOwner = lifecycleOwner,
                viewModel = viewModel,
                fileModel = currentModel,
                parentFileModel = parentModel,
            )
        },
        toggleDownload = { snapshot ->
            handleComicDownloadToggle(
                context = context,
                viewModel = viewModel,
                lifecycleOwner = lifecycleOwner,
                previewPort = previewPort,
                snapshot = snapshot,
            )
        },
    )
}

/**
 * The parent's fid and uid are resolved with getRealFid and getRealUid from the plain and original
 * fields; with no parent, both receive null inputs. A missing fid, path or name becomes an empty
 * string. The view model is passed as loadCallbacks, so it is the target of the download's load
 * callbacks.
 */
private fun startDownloadWithShare(
    previewPort: ComicNativePreviewPort,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: ComicNativePreviewViewModel,
    fileModel: FilePreviewModel,
    parentFileModel: FilePreviewModel?,
) {
    previewPort.startComicFileDownload(
        context = context,
        lifecycleOwner = lifecycleOwner,
        loadCallbacks = viewModel,
        fid = fileModel.fid.orEmpty(),
        parentFid = getRealFid(parentFileModel?.fid, parentFileModel?.fid_org),
        parentUid = getRealUid(parentFileModel?.uid, parentFileModel?.from_uid),
        path = fileModel.path.orEmpty(),
        fileName = fileModel.file_name.orEmpty(),
    )
}

/**
 * Opens the reader by the model's fid (empty if null) and passes the screen's shareFid and fromUid
 * through unchanged.
 */
private fun openReaderForFile(
    previewPort: ComicNativePreviewPort,
    context: Context,
    shareFid: String,
    fromUid: String,
    model: FilePreviewModel,
) {
    previewPort.openComicReader(
        context = context,
        fid = model.fid.orEmpty(),
        shareFid = shareFid,
        fromUid = fromUid,
    )
}

/**
 * Only the status code decides between pausing and resuming. For example, status 2 or 7 resumes,
 * and status 5 with fid "abc" calls pauseComicDownload("abc"). Status 5 with a null fid does
 * nothing. Any code not listed, such as 0, falls to the resume path.
 */
internal fun handleComicDownloadToggle(
    context: Context,
    viewModel: ComicNativePreviewViewModel,
    lifecycleOwner: LifecycleOwner,
    previewPort: ComicNativePreviewPort,
    snapshot: ComicNativeDownloadSnapshot,
) {
    when (snapshot.status) {
        2,
        7,
            -> resumeComicDownload(context, viewModel, lifecycleOwner, previewPort, snapshot)

        4,
        5,
        6,
        8,
            -> {
            // A pause needs an existing task id, so a null fid skips the call silently.
            snapshot.fid?.let(previewPort::pauseComicDownload)
        }

        else -> resumeComicDownload(context, viewModel, lifecycleOwner, previewPort, snapshot)
    }
}

private fun resumeComicDownload(
    context: Context,
    viewModel: ComicNativePreviewViewModel,
    lifecycleOwner: LifecycleOwner,
    previewPort: ComicNativePreviewPort,
    snapshot: ComicNativeDownloadSnapshot,
) {
    val fid = snapshot.fid
    // An existing task is resumed by its id, and the early return keeps the code from also
    // starting a second download.
    if (fid != null) {
        previewPort.resumeComicDownload(fid)
        return
    }
    // No task yet: look up the share parent and start a fresh download
    previewPort.runWithActivityContext(context) {
        // Uses the current file's fid, or an empty string if it is null. The callback may receive
        // a null FileAndParentInfo.
        viewModel.getFileInfo(viewModel.fileModel.fid.orEmpty()) { parentFileModel ->
            startDownloadFromParent(previewPort, context, lifecycleOwner, viewModel, parentFileModel)
        }
    }
}

/**
 * The file to download is always the view model's own fileModel. The looked-up info only supplies
 * parentShareFileInfo, so a null lookup result means a download with no parent.
 */
internal fun startDownloadFromParent(
    previewPort: ComicNativePreviewPort,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: ComicNativePreviewViewModel,
    parentFileModel: FileAndParentInfo?,
) {
    startDownloadWithShare(
        previewPort = previewPort,
        context = context,
        lifecycleOwner = lifecycleOwner,
        viewModel = viewModel,
        fileModel = viewModel.fileModel,
        parentFileModel = parentFileModel?.parentShareFileInfo,
    )
}
