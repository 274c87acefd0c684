/*
 * Shows offline media entries as a grid of poster cards, with an edit mode for selecting and
 * deleting them. OfflineMediaScreen reads list and selection state from a Hilt view model and
 * binds to DownloadService for as long as it stays in composition. It passes plain values and
 * callbacks down to OfflineListContent, which lays out the title bar, grid and delete bar, while
 * OfflineMediaItem draws a single card. A tap travels back up through itemClick: in edit mode it
 * toggles selection in the view model, otherwise it navigates to the per-title list screen.
 * Deleting passes the bound service's binder, which stays null until the connection callback has
 * run.
 */
package com.soltetec.diskpanda.compose.ui.media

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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.ImdbRatingTag
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectBottom
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.service.DownloadService


/**
 * Route-level composable that owns the service binding and the view model, so the layouts below it
 * hold no state of their own.
 */
@Destination<RootGraph>
@Composable
fun OfflineMediaScreen(
    navigator: DestinationsNavigator
) {
    // hiltViewModel takes the nearest ViewModelStoreOwner, so edit mode and selection outlive
    // recomposition and configuration changes.
    val viewModel: OfflineMediaViewModel = hiltViewModel()

    val offlineMediaList by viewModel.offlineMediaList.collectAsStateWithLifecycle()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val selectNum by viewModel.selectNum.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // 监听服务的生命周期
    // 下载服务连接状态
    var downloadManagerService: DownloadService? by remember(context) {
        // Starts as null and is set only in onServiceConnected, which arrives asynchronously after
        // bindService, so an early delete can pass a null binder.
        mutableStateOf(null)
    }
    var isDownloadBound: Boolean by remember {
        mutableStateOf(false)
    }
    // Remembered with the context key so the same object reaches both bindService and
    // unbindService, because unbinding needs the exact connection instance that was bound.
    val connection = remember(context) {
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The cast works only if DownloadService returns its DownloadBinder from onBind;
                // any other binder type throws ClassCastException here.
                downloadManagerService = (service as DownloadService.DownloadBinder).service
                isDownloadBound = true
            }

            /**
             * Android calls this when the service's process dies unexpectedly, not after
             * unbindService, so both fields are cleared here.
             */
            override fun onServiceDisconnected(arg0: ComponentName) {
                isDownloadBound = false
                downloadManagerService = null
            }
        }
    }
    // Keyed on context and connection: if either changes, onDispose unbinds the old binding before
    // the new bind runs. BIND_AUTO_CREATE starts the service if needed and keeps it alive while
    // bound.
    DisposableEffect(context, connection) {
        // bindService returns false when the service cannot be found or bound, and that result
        // decides whether onDispose unbinds.
        val bound = context.bindService(
            Intent(context, DownloadService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )
        onDispose {
            // Unbinding is skipped when bindService returned false, since unbindService throws
            // IllegalArgumentException for a connection that is not registered.
            if (bound) {
                // The unbind runs inline while this effect is disposed.
                context.unbindService(connection)
                // onServiceDisconnected is not delivered for an explicit unbind, so the flag is
                // reset by hand.
                isDownloadBound = false
            }
        }
    }

    OfflineListContent(
        selectNum = selectNum,
        edit = viewModel.edit,
        list = offlineMediaList,
        itemClick = { item ->
            if (viewModel.edit) {
                // In edit mode a tap only toggles selection and never navigates.
                viewModel.toggleSelectItem(item)
            } else {
                // This screen always passes fromDetail = false, with the entry's type, imdbId and
                // title as route arguments.
                navigator.navigate(
                    OfflineMediaListScreenDestination(
                        type = item.type,
                        imdbId = item.imdbId,
                        title = item.title,
                        fromDetail = false
                    )
                )
            }
        },
        onEditClick = {
            viewModel.edit = !viewModel.edit
        },
        onDeleteClick = {
            viewModel.deleteSelectFiles(downloadManagerService?.binder)
        },
        onBackClick = {
            navigator.popBackStack()
        }
    )
}

/**
 * Holds no state of its own: everything comes in as parameters and every event goes out through a
 * callback.
 */
@Composable
private fun OfflineListContent(
    selectNum: Int,
    edit: Boolean,
    list: List<OfflineMediaInfo>,
    itemClick: (OfflineMediaInfo) -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action label switches between done and edit with the edit flag, and the same
        // onEditClick toggles it.
        CommonTitleBar(
            stringResource(id = com.android.resources.R.string.offline),
            showAction = true,
            actionText = stringResource(
                id = if (edit) com.android.resources.R.string.done else com.android.resources.R.string.edit
            ),
            onBackClick = onBackClick,
            onActionClick = onEditClick,
        )

        // Adaptive(103.dp) fits as many columns of at least 103dp as the width allows. On a 360dp
        // screen, 12dp padding on each side leaves 336dp; three columns need 3×103+2×8=325dp, four
        // need 436dp, so three columns of about 106.7dp. weight(1f) gives the grid the leftover
        // height, keeping the bottom bar on screen.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(103.dp),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The clickable modifier goes to the card's outer Column, so the poster and both text
            // lines form one tap target.
            items(list) { item ->
                OfflineMediaItem(
                    select = item.select,
                    edit = edit,
                    type = item.type,
                    poster = item.poster,
                    rating = item.rating,
                    title = item.title,
                    fileSize = item.fileSizeFormat,
                    fileCount = item.fileCount,
                    modifier = Modifier.clickable {
                        itemClick(item)
                    }
                )
            }
        }
        // The delete bar appears only in edit mode, where selectNum shows the count of selected
        // items.
        if (edit) {
            SelectBottom(
                selectNum,
                onDeleteClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Draws one card: a poster with optional overlays, then the title and a size/count line.
 */
@Composable
fun OfflineMediaItem(
    select: Boolean,
    edit: Boolean,
    type: Int,
    poster: String,
    rating: Float,
    title: String,
    fileSize: String,
    fileCount: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(0.66f) sets height = width / 0.66, so a 103dp-wide card is about 156dp tall.
        // The clip rounds the image and both overlays to the theme's medium shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.66f)
                .clip(MaterialTheme.shapes.medium)
        ) {
            // Type 1 picks the movie placeholder and any other value picks the tv one.
            RemoteImage(
                model = poster,
                modifier = Modifier.fillMaxSize(),
                placeholderRes = if (type == 1) com.soltetec.diskpanda.R.mipmap.ic_movie_holder else com.soltetec.diskpanda.R.mipmap.ic_tv_holder,
                contentScale = ContentScale.Crop,
                contentDescription = "thumb"
            )
            // A rating of exactly 0 hides the tag. toString() shows 7.5f as "7.5" and 8f as "8.0".
            if (rating != 0f) {
                Box(
                    modifier = Modifier
                        .padding(start = 5.dp, bottom = 5.dp)
                        .align(Alignment.BottomStart)
                ) {
                    ImdbRatingTag(
                        imdbRating = rating.toString(),
                        modifier = Modifier
                    )
                }
            }
            // The selection marker sits top-left while the rating sits bottom-left, so the two
            // never overlap.
            if (edit) {
                Box(
                    modifier = Modifier
                        .padding(start = 5.dp, top = 5.dp)
                        .align(Alignment.TopStart)
                ) {
                    SelectableIcon(
                        select, modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .align(Alignment.Center),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Long titles are cut to a single line.
        BodyText(text = title, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        // The count is written out by hand and the plural resource only supplies the word. For
        // example, "1.2 GB" and 3 files give "1.2 GB (3 " plus the locale's plural form for 3 and
        // ")".
        LabelLightText(text = "$fileSize (${fileCount} ${pluralStringResource(id = com.android.resources.R.plurals.numberOfFiles, fileCount)})")
    }
}
