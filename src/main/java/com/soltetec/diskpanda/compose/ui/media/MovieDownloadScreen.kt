/*
 * Shows a movie's downloadable files in a list; a tap plays, pauses, resumes or starts a download
 * depending on the file's attached download record. While the screen is in composition it stays
 * bound to DownloadService, and the connection is copied into two Compose states so each click
 * handler reads the service current at that recomposition. Rows come from the view model's
 * fileList flow, and its loading and refreshing flags drive the loading dialog and the
 * pull-refresh indicator. When there is no binder or no download record, share info is fetched
 * through the view model and handed to FileDownloadUtils.doDownloadVideo.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.attachedDownloadFile
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.FileDownloadUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

/**
 * The opt-in is required because the material pull-refresh APIs used below
 * (rememberPullRefreshState, pullRefresh, PullRefreshIndicator) are experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MovieDownloadScreen(imdbId: String, navigator: DestinationsNavigator) {
    val viewModel = hiltViewModel<MovieDownloadViewModel>()

    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current

    // Holds the bound service, or null until onServiceConnected runs; keyed on context so a new
    // context starts again from null.
    val boundServiceState = remember(context) {
        mutableStateOf<DownloadService?>(null)
    }

    // Set true on connect and false on disconnect or dispose.
    val bindServiceState = remember {
        mutableStateOf(false)
    }

    // Remembered per context so the very same connection object passed to bindService is later
    // passed to unbindService; a new instance would not match the existing binding.
    val serviceConnection = remember(context) {
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // We've bound to the service, cast the IBinder and get the DownloadService instance
                val binder = service as DownloadService.DownloadBinder
                // Writing through the State delegate triggers recomposition of readers such as the
                // service value read further down, which refreshes the click lambdas with the
                // bound service.
                var boundService by boundServiceState
                boundService = binder.service
                var bindService by bindServiceState
                bindService = true
            }

            /**
             * Android calls this when the connection is lost, not on unbindService; clearing the
             * service makes later taps on resumable items take the getFileInfo fallback and makes
             * pause taps do nothing.
             */
            override fun onServiceDisconnected(arg0: ComponentName) {
                var bindService by bindServiceState
                bindService = false
                var boundService by boundServiceState
                boundService = null
            }
        }
    }

    // If context or serviceConnection changes, onDispose runs first and unbinds the old connection
    // before a new bind is made.
    DisposableEffect(context, serviceConnection) {
        val intent = Intent(context, DownloadService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running; a false result means no
        // binding exists, so onDispose must not unbind.
        val bindRequested = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        onDispose {
            // The result of bindService gates the call, so the binding is released even if the
            // screen leaves before the connection arrives.
            if (bindRequested) {
                // The unbind runs directly in onDispose; the flag is reset only after
                // unbindService returns.
                context.unbindService(serviceConnection)
                var bindService by bindServiceState
                bindService = false
            }
        }
    }

    // Read once per composition; the row click lambdas capture this value, so a tap sees whichever
    // service was bound when the list last recomposed.
    val service = boundServiceState.value

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest list.
    val fileList by viewModel.fileList.collectAsStateWithLifecycle()

    // The refresh callback does nothing, so the indicator's visibility follows
    // viewModel.refreshing only; the same state feeds both the pullRefresh modifier and the
    // indicator.
    val state = rememberPullRefreshState(viewModel.refreshing, {
    })

    // Dismissing the loading dialog clears the flag, which hides the dialog on the next
    // recomposition.
    LoadingDialogContainer(viewModel.loading, {
        viewModel.loading = false
    }, Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.large)
        .pullRefresh(state)
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The close image is pinned to the end of the full-width box; tapping it pops this
                // screen off the back stack.
                ImmutableImage(
                    R.mipmap.ic_close_cha,
                    Modifier
                        .clickable(onClick = { navigator.popBackStack() })
                        .size(20.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterEnd)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Null fields fall back to empty strings or zero, so a file with no download
                // record shows status 0 and sizes of 0L.
                items(fileList) { item ->
                    BindFileItem(
                        item.file_name ?: "",
                        item.fileTimeFormat ?: "",
                        item.fileSizeFormat ?: "",
                        item.durationFormat ?: "",
                        item.quality ?: "",
                        item.attachedDownloadFile?.status ?: 0,
                        item.percentFormat ?: "",
                        item.lastProgressTime ?: "",
                        item.attachedDownloadFile?.downloadSize ?: 0L,
                        item.attachedDownloadFile?.size ?: 0L,
                        modifier = Modifier
                            .clickable {
                                // Copied into a local val so the null check smart-casts for the
                                // status switch below.
                                val downloadFile = item.attachedDownloadFile
                                if (downloadFile != null) {
                                    // Status 1 plays the file, statuses 4, 5, 6 and 8 pause it,
                                    // and any other status resumes it or starts a new download.
                                    when (downloadFile.status) {
                                        1 -> {
                                            // If the context does not resolve to an activity, the
                                            // tap does nothing.
                                            context.getActivity()?.let {
                                                // In this branch localFile is always true, since the
                                                // enclosing case already matched status 1.
                                                VideoPlayUtils.playVideo(
                                                    context,
                                                    lifecycleOwner,
                                                    viewModel,
                                                    it.supportFragmentManager,
                                                    item,
                                                    item.attachedDownloadFile?.shareFid,
                                                    item.attachedDownloadFile?.fromUid,
                                                    localFile = item.attachedDownloadFile?.status == 1,
                                                    imdbId = imdbId
                                                )
                                            }
                                        }

                                        4, 5, 6, 8 -> {
                                            // The safe calls mean a tap does nothing while no
                                            // service is bound.
                                            service?.binder?.pauseDownload(downloadFile)
                                        }

                                        else -> {
                                            // With a binder the existing record is resumed in
                                            // place; without one the download is started again
                                            // from fetched share info.
                                            val binder = service?.binder
                                            if (binder != null) {
                                                binder.resumeDownload(downloadFile)
                                            } else {
                                                // The fetch and download only run when an activity
                                                // is available for its fragment manager.
                                                context.getActivity()
                                                    ?.let { activity ->
                                                        viewModel.getFileInfo(item.fid ?: "") { shareFileInfo ->
                                                            val shareFid =
                                                                shareFileInfo.parentShareFileInfo?.getUsefulFid()
                                                                    ?: ""
                                                            // A missing parentShareFileInfo yields empty
                                                            // shareFid and fromUid strings rather than skipping
                                                            // the download.
                                                            val fromUid =
                                                                shareFileInfo.parentShareFileInfo?.getUsefulUid()
                                                                    ?: ""

                                                            // Context, lifecycle owner and view model are passed
                                                            // on with the item and the share ids.
                                                            FileDownloadUtils.doDownloadVideo(
                                                                context,
                                                                activity.supportFragmentManager,
                                                                item,
                                                                shareFid,
                                                                fromUid,
                                                                viewModel,
                                                                lifecycleOwner
                                                            )
                                                        }

                                                    }
                                            }
                                        }
                                    }
                                } else {
                                    // A file with no download record starts a first download; the
                                    // item is stamped with this screen's imdbId before being
                                    // handed on, unlike the fallback path above.
                                    context.getActivity()?.let { activity ->
                                        viewModel.getFileInfo(item.fid ?: "") { shareFileInfo ->
                                            item.bind_imdb_id = imdbId
                                            // As in the resume fallback, absent parent info
                                            // becomes empty strings.
                                            val shareFid =
                                                shareFileInfo.parentShareFileInfo?.getUsefulFid()
                                                    ?: ""
                                            val fromUid =
                                                shareFileInfo.parentShareFileInfo?.getUsefulUid()
                                                    ?: ""

                                            // The download is handed the activity's fragment
                                            // manager together with the item and the share ids.
                                            FileDownloadUtils.doDownloadVideo(
                                                context,
                                                activity.supportFragmentManager,
                                                item,
                                                shareFid,
                                                fromUid,
                                                viewModel,
                                                lifecycleOwner
                                            )
                                        }
                                    }
                                }
                            }
                    )
                }
            }
        }

        // Placed last in the container so it draws over the list, centred at the top.
        PullRefreshIndicator(
            viewModel.refreshing, state,
            Modifier.align(Alignment.TopCenter), contentColor = MaterialTheme.colorScheme.primary
        )
    }
}
