/*
 * Shows a comic file's detail screen: a comic icon and the file name in the centre, and a bottom
 * button whose progress follows the view model's downloadState. While the content is composed, it
 * keeps DownloadService bound and holds the connected service in Compose state. A click goes to
 * the view model's startReading with three callbacks. One opens the image viewer. One starts a
 * download through AppUtils.fileDownload and DownloadService.startDownload. One resumes or pauses
 * an existing download item through the service's binder, or fetches the file info again and
 * restarts the download when no binder is available.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadProgressPrimaryBtn
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.listener.FileCheckPermissionListener
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.AppUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

@Composable
internal fun ComicDetailContent() {
    // The view model comes from Hilt and supplies the file model, the download state, and the
    // startReading and getFileInfo entry points used below.
    val model: ComicDetailViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so
    // progress updates pause in the background.
    val state = model.downloadState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current

    // Keeps DownloadService bound while this content is in the composition
    val boundService = remember(context) { mutableStateOf<DownloadService?>(null) }
    val bindService = remember { mutableStateOf(false) }

    // The connection is remembered per context, so bindService and unbindService receive the same
    // object, which unbinding requires.
    val serviceConnection = remember(context) {
        object : ServiceConnection {
            override fun onServiceDisconnected(arg0: ComponentName) {
                bindService.value = false
                boundService.value = null
            }

            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The cast expects the service's own DownloadBinder; a binder of any other type
                // throws ClassCastException here.
                boundService.value = (service as DownloadService.DownloadBinder).service
                bindService.value = true
            }
        }
    }

    // Keyed on context and connection, so a new context unbinds the old binding in onDispose
    // before binding again.
    DisposableEffect(context, serviceConnection) {
        val intent = Intent(context, DownloadService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; the returned flag records
        // whether a binding exists to undo.
        val bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        onDispose {
            // Unbinding follows the result of bindService, so a composition that leaves before
            // the connection arrives still releases the binding.
            if (bound) {
                context.unbindService(serviceConnection)
                bindService.value = false
            }
        }
    }

    val downloadService = boundService.value
    // Keyed on the connected service, so the click lambda is rebuilt once the binder arrives or
    // drops; otherwise it would keep the null captured before connection.
    val onButtonClick: () -> Unit = remember(downloadService) {
        { startReadingComic(model, context, owner, downloadService) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ImmutableImage(
                R.mipmap.ic_file_type_comic,
                Modifier.width(73.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            BodyText(
                model.fileModel.file_name.orEmpty(),
                Modifier.fillMaxWidth(),
                TextAlign.Center,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // With no download running, the button gets a fixed progress of 10 out of 100 and
            // status 0; while downloading, it shows the state's own progress, maximum and status.
            when (val ds = state.value) {
                is DownloadState.NotDownloading ->
                    DownloadProgressPrimaryBtn(
                        "Start Reading",
                        10L,
                        100L,
                        0,
                        onButtonClick,
                        Modifier.fillMaxWidth(),
                    )
                is DownloadState.Downloading ->
                    DownloadProgressPrimaryBtn(
                        "Start Reading",
                        ds.progress,
                        ds.maxProgress,
                        ds.status,
                        onButtonClick,
                        Modifier.fillMaxWidth(),
                    )
            }
        }
    }
}

// ---------- Helper functions ----------

private fun startReadingComic(
    model: ComicDetailViewModel,
    context: Context,
    owner: LifecycleOwner,
    downloadService: DownloadService?,
) {
    // Only supplies the three callbacks; startReading decides which of them runs.
    model.startReading(
        { openImagePreview(context, it) },
        { fileModel, parentShareFileInfo ->
            downloadPreviewFile(context, model, owner, fileModel, parentShareFileInfo)
        },
        { item -> handleDownloadStatusClick(downloadService, context, model, owner, item) },
    )
}

/**
 * Starts a download for a given preview file, using the optional parent share info for the parent
 * fid and uid; with no parent, both are passed as null.
 */
private fun downloadPreviewFile(
    context: Context,
    model: ComicDetailViewModel,
    owner: LifecycleOwner,
    fileModel: FilePreviewModel,
    parentShareFileInfo: FilePreviewModel?,
) {
    // fileModel.fid must be non-null, or the !! throws before any download starts.
    AppUtils.fileDownload(
        context,
        model,
        owner,
        fileModel.fid!!,
        parentShareFileInfo?.let { getUsefulFid(it) },
        parentShareFileInfo?.let { getUsefulUid(it) },
        0,
        fileModel.path,
        fileModel.file_name,
        object : FileCheckPermissionListener {
            override fun checkFilePermission(list: ArrayList<DownloadUrl>) {
                // The URL list is copied into a new ArrayList, so the service gets its own list
                // rather than the instance given to the callback.
                DownloadService.startDownload(context, ArrayList(list), true)
            }
        },
    )
}

/**
 * Unlike downloadPreviewFile, this reads the fid, path and name from model.fileModel and takes
 * only the parent share info from the fetched FileAndParentInfo.
 */
private fun downloadFromParentInfo(
    context: Context,
    model: ComicDetailViewModel,
    owner: LifecycleOwner,
    parentFileModel: FileAndParentInfo,
) {
    AppUtils.fileDownload(
        context,
        model,
        owner,
        model.fileModel.fid!!,
        parentFileModel.parentShareFileInfo?.let { com.soltetec.diskpanda.utils.getUsefulFid(it) },
        parentFileModel.parentShareFileInfo?.let { com.soltetec.diskpanda.utils.getUsefulUid(it) },
        0,
        model.fileModel.path,
        model.fileModel.file_name,
        object : FileCheckPermissionListener {
            override fun checkFilePermission(list: ArrayList<DownloadUrl>) {
                DownloadService.startDownload(context, ArrayList(list), true)
            }
        },
    )
}

private fun openImagePreview(context: Context, fileModel: FilePreviewModel) {
    com.soltetec.diskpanda.view.activity.ImageViewerActivity.start(context, fileModel)
}

// Resumes or pauses the item through the bound service; without a binder the file info is fetched and the download restarted
private fun handleDownloadStatusClick(
    service: DownloadService?,
    context: Context,
    model: ComicDetailViewModel,
    owner: LifecycleOwner,
    item: DownloadFile,
) {
    // Status groups, traced: 2 and 7 resume through the binder when bound. Without a binder, they
    // fetch the file info and download again, through different helpers. Statuses 4, 5, 6 and 8
    // only pause, and do nothing when unbound; for example, status 5 with a null service has no
    // effect. Any other status acts like 2, using the Fallback helper.
    when (item.status) {
        2, 4, 5, 6, 7, 8 -> {
            // Read once so the resume check and the call use the same binder reference.
            val binder = service?.binder
            when (item.status) {
                2 -> {
                    if (binder != null) {
                        binder.resumeDownload(item.toCoreDownloadFile())
                    } else {
                        // The refetch runs only when the context resolves to an activity;
                        // otherwise the click is dropped without any action.
                        if (context.getActivity() != null) {
                            // getFileInfo is given the current file's fid, and the callback
                            // receives the parent info that the restarted download needs.
                            model.getFileInfo(
                                model.fileModel.fid!!,
                                { downloadFromParentInfo(context, model, owner, it) }
                            )
                        }
                    }
                }
                4, 5 -> {
                    service?.binder?.pauseDownload(item.toCoreDownloadFile())
                }
                6, 8 -> {
                    service?.binder?.pauseDownload(item.toCoreDownloadFile())
                }
                7 -> {
                    if (binder != null) {
                        binder.resumeDownload(item.toCoreDownloadFile())
                    } else {
                        if (context.getActivity() != null) {
                            model.getFileInfo(
                                model.fileModel.fid!!,
                                { downloadFromParentInfoRetry(context, model, owner, it) }
                            )
                        }
                    }
                }
            }
        }
        else -> {
            // Same resume-or-refetch pattern as status 2, with downloadFromParentInfoFallback as
            // the callback.
            val binder = service?.binder
            if (binder != null) {
                binder.resumeDownload(item.toCoreDownloadFile())
            } else {
                if (context.getActivity() != null) {
                    model.getFileInfo(
                        model.fileModel.fid!!,
                        { downloadFromParentInfoFallback(context, model, owner, it) }
                    )
                }
            }
        }
    }
}

/**
 * Reached from status 7 with no binder; it builds the same fileDownload call as
 * downloadFromParentInfo.
 */
private fun downloadFromParentInfoRetry(
    context: Context,
    model: ComicDetailViewModel,
    owner: LifecycleOwner,
    parentFileModel: FileAndParentInfo,
) {
    AppUtils.fileDownload(
        context,
        model,
        owner,
        model.fileModel.fid!!,
        parentFileModel.parentShareFileInfo?.let { com.soltetec.diskpanda.utils.getUsefulFid(it) },
        parentFileModel.parentShareFileInfo?.let { com.soltetec.diskpanda.utils.getUsefulUid(it) },
        0,
        model.fileModel.path,
        model.fileModel.file_name,
        object : FileCheckPermissionListener {
            override fun checkFilePermission(list: ArrayList<DownloadUrl>) {
                DownloadService.startDownload(context, ArrayList(list), true)
            }
        },
    )
}

/**
 * Reached for statuses outside the handled set when no binder is present; the arguments match the
 * other parent-info helpers.
 */
private fun downloadFromParentInfoFallback(
    context: Context,
    model: ComicDetailViewModel,
    owner: LifecycleOwner,
    parentFileModel: FileAndParentInfo,
) {
    AppUtils.fileDownload(
        context,
        model,
        owner,
        model.fileModel.fid!!,
        parentFileModel.parentShareFileInfo?.let { com.soltetec.diskpanda.utils.getUsefulFid(it) },
        parentFileModel.parentShareFileInfo?.let { com.soltetec.diskpanda.utils.getUsefulUid(it) },
        0,
        model.fileModel.path,
        model.fileModel.file_name,
        object : FileCheckPermissionListener {
            override fun checkFilePermission(list: ArrayList<DownloadUrl>) {
                DownloadService.startDownload(context, ArrayList(list), true)
            }
        },
    )
}
