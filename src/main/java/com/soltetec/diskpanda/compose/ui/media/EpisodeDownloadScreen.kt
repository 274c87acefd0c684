/*
 * Shows a paged list of one season's episodes and their attached video files, and starts, resumes,
 * pauses or plays a file when its row is tapped. The screen binds to DownloadService for as long
 * as it is composed and keeps the bound service in Compose state. Taps use the service's binder
 * when it is present; otherwise they ask the view model for file info and start a new download
 * through FileDownloadUtils. EpisodeDownloadContent lays out a season header and the list, which
 * mixes episode headers (EpisodeInfoItem) and file rows (BindFileItem). Choosing a season in
 * SeasonSelectContent sends UpdateSeason to the view model, which supplies new state.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.base.mvi.StateEffectScaffold
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadingStatus
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.file.FileProgress
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.attachedDownloadFile
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.FileDownloadUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.usefulFid
import com.soltetec.diskpanda.utils.usefulUid
import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContent

@Composable
@Destination<RootGraph>
fun EpisodeDownloadScreen(
    imdbId: String,
    season: Int,
    lang: String,
    navigator: DestinationsNavigator,
) {
    // The view model comes from Hilt and supplies the loading flag, the paged state and the
    // getFileInfo lookup used by the click handlers below.
    val viewModel: EpisodeDownloadViewModel = hiltViewModel()
    // Controls whether SeasonSelectContent is shown: the season header sets it to true and the
    // menu's dismiss request sets it back to false.
    val showSeasonMenu = remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on context, so a new context gets a new holder and a new connection, and the
    // DisposableEffect below rebinds with them.
    val downloadService = remember(context) { mutableStateOf<DownloadService?>(null) }
    val isBoundService = remember { mutableStateOf(false) }
    // The same ServiceConnection instance must be passed to both bindService and unbindService, so
    // it is remembered rather than created on each recomposition.
    val connection = remember(context) {
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast requires DownloadService to return a DownloadBinder from onBind; any
                // other binder type throws ClassCastException here.
                val binder = service as DownloadService.DownloadBinder
                downloadService.value = binder.service
                isBoundService.value = true
            }

            /**
             * Android calls this when the service connection is lost unexpectedly. Clearing the
             * holder sends later taps down the getFileInfo fallback path instead of using a stale
             * binder.
             */
            override fun onServiceDisconnected(name: ComponentName) {
                isBoundService.value = false
                downloadService.value = null
            }
        }
    }

    // Binds when the screen enters composition and unbinds when it leaves, or when the context or
    // connection changes.
    DisposableEffect(context, connection) {
        // bindService returns whether the bind request was accepted. BIND_AUTO_CREATE creates the
        // service if it is not already running.
        val bound = Intent(context, DownloadService::class.java).let { intent ->
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
        // Unbinding runs synchronously on dispose whenever bindService accepted the binding,
        // whether or not the connection has reported a bind yet. The flag is cleared afterwards.
        onDispose {
            if (bound) {
                context.unbindService(connection)
            }
            isBoundService.value = false
        }
    }

    // Reading the state here makes the screen recompose when the connection fills or clears the
    // holder, and the click lambdas capture this snapshot.
    val service = downloadService.value
    // Shows a loading dialog over the content while viewModel.loading is true, and dismissing it
    // clears that flag.
    LoadingDialogContainer(
        modifier = Modifier
            .background(FebTheme.colors.container, MaterialTheme.shapes.large),
        loading = viewModel.loading,
        onDismiss = { viewModel.loading = false }
    ) {
        // The scaffold hands this lambda the current state as its second parameter, and only the
        // Success state is rendered.
        StateEffectScaffold(viewModel = viewModel) { _, state ->
            if (state is EpisodeDownloadState.Success) {
                // The list is typed as Any because the pager emits both BindEpisode headers and
                // FilePreviewModel file rows.
                val pagingData = state.episodesPager.collectAsLazyPagingItems()
                EpisodeDownloadContent(
                    season = state.season,
                    totalSeason = state.totalSeason,
                    items = pagingData,
                    onBack = { navigator.popBackStack() },
                    onSeasonPick = { showSeasonMenu.value = true },
                    onItemClick = { data ->
                        if (data.attachedDownloadFile != null) {
                            // Taps are routed by the attached download record's status. The
                            // statuses 0, 2, 3, 7 and 9, and any status not listed, resume or
                            // start a download. Status 1 plays the file, and 4, 5, 6 and 8 pause
                            // it.
                            when (data.attachedDownloadFile!!.status) {
                                0, 2, 3, 7, 9 -> {
                                    // When the service is bound, its binder resumes the existing
                                    // download record directly.
                                    if (service?.binder != null) {
                                        service.binder!!.resumeDownload(data.attachedDownloadFile!!)
                                    } else {
                                        // Without a bound binder, and only when the context
                                        // resolves to an activity, the file info is fetched and a
                                        // new download is started from it.
                                        context.getActivity()?.let { activity ->
                                            viewModel.getFileInfo(data.fid ?: "") {
                                                val supportFragmentManager =
                                                    activity.supportFragmentManager
                                                // The download fid and uid come from the parent
                                                // share info that getFileInfo returns, not from the
                                                // tapped item.
                                                val downloadFid =
                                                    it.parentShareFileInfo?.usefulFid ?: ""
                                                val downloadUid =
                                                    it.parentShareFileInfo?.usefulUid ?: ""
                                                FileDownloadUtils.doDownloadVideo(
                                                    context,
                                                    supportFragmentManager,
                                                    data,
                                                    downloadFid,
                                                    downloadUid,
                                                    viewModel,
                                                    lifecycleOwner
                                                )
                                            }
                                        }
                                    }
                                }

                                // Plays the file using the share fid and sender uid stored on the
                                // attached download record, along with the item's IMDb ids and the
                                // current season.
                                1 -> {
                                    context.getActivity()?.let { activity ->
                                        val supportFragmentManager = activity.supportFragmentManager
                                        var isPreview = false
                                        if (data.attachedDownloadFile?.status == 1) {
                                            isPreview = true
                                        }
                                        VideoPlayUtils.playVideo(
                                            context,
                                            lifecycleOwner,
                                            viewModel,
                                            supportFragmentManager,
                                            data,
                                            data.attachedDownloadFile!!.shareFid,
                                            data.attachedDownloadFile!!.fromUid,
                                            isPreview,
                                            data.bind_imdb_id,
                                            data.parentImdbId,
                                            state.season,
                                        )
                                    }
                                }

                                // Pausing needs the bound binder. If the service is not connected,
                                // tapping a row with one of these statuses does nothing.
                                4, 5, 6, 8 -> {
                                    if (service?.binder != null) {
                                        service.binder!!.pauseDownload(data.attachedDownloadFile!!)
                                    }
                                }

                                else -> {
                                    // Statuses outside every listed group take the same
                                    // resume-or-download path as the first group.
                                    if (service?.binder != null) {
                                        service.binder!!.resumeDownload(data.attachedDownloadFile!!)
                                    } else {
                                        context.getActivity()?.let { activity ->
                                            viewModel.getFileInfo(data.fid ?: "") {
                                                val supportFragmentManager =
                                                    activity.supportFragmentManager
                                                val downloadFid =
                                                    it.parentShareFileInfo?.usefulFid ?: ""
                                                val downloadUid =
                                                    it.parentShareFileInfo?.usefulUid ?: ""
                                                FileDownloadUtils.doDownloadVideo(
                                                    context,
                                                    supportFragmentManager,
                                                    data,
                                                    downloadFid,
                                                    downloadUid,
                                                    viewModel,
                                                    lifecycleOwner
                                                )
                                            }
                                        }
                                    }
                                }

                            }

                        } else {
                            // A file with no attached download record always goes through the
                            // file-info lookup and a fresh download.
                            context.getActivity()?.let { activity ->
                                viewModel.getFileInfo(data.fid ?: "") {
                                    val supportFragmentManager = activity.supportFragmentManager
                                    val downloadFid = it.parentShareFileInfo?.usefulFid ?: ""
                                    val downloadUid = it.parentShareFileInfo?.usefulUid ?: ""
                                    FileDownloadUtils.doDownloadVideo(
                                        context,
                                        supportFragmentManager,
                                        data,
                                        downloadFid,
                                        downloadUid,
                                        viewModel,
                                        lifecycleOwner
                                    )
                                }
                            }
                        }

                    }
                )
                // itemClick only sends UpdateSeason to the view model. In this code,
                // showSeasonMenu is reset only by onDismissRequest.
                if (showSeasonMenu.value) {
                    SeasonSelectContent(
                        seasonCount = state.totalSeason,
                        selectedSeason = state.season,
                        yearList = state.yearList.toList(),
                        onDismissRequest = { showSeasonMenu.value = false },
                        itemClick = { viewModel.sendAction(EpisodeDownloadAction.UpdateSeason(it)) })
                }
            } else {
                // Any state other than Success that reaches this content lambda throws.
                throw IllegalStateException()
            }
        }
    }

}

/**
 * Draws a header with the season picker at the start and a close icon at the end, then a spaced
 * paged list of episode headers and file rows.
 */
@Composable
private fun EpisodeDownloadContent(
    season: Int,
    totalSeason: Int,
    items: LazyPagingItems<Any>,
    onBack: () -> Unit,
    onSeasonPick: () -> Unit,
    onItemClick: (FilePreviewModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp, 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The picker is shown only when at least one season exists. The close icon is always
            // shown.
            if (totalSeason > 0) {
                SeasonSelect(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(onClick = onSeasonPick),
                    season = season,
                    totalSeason = totalSeason
                )
            }

            // The close icon pops the back stack through onBack.
            ImmutableImage(
                modifier = Modifier
                    .clickable(onClick = onBack)
                    .size(20.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterEnd),
                resId = R.mipmap.ic_close_cha,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Items that are neither BindEpisode nor FilePreviewModel render nothing.
        PagingLazyColumn(
            modifier = Modifier.fillMaxSize(),
            items = items,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { item ->
            if (item is BindEpisode) {
                // The divider extends past the column's 16dp side padding and is drawn above every
                // episode header.
                LineLight(
                    modifier = Modifier
                        .fillMaxWidth()
                        .ignoreHorizontalParentPadding(16.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Null text fields are replaced with empty strings, and the rating is passed as
                // its toString form.
                EpisodeInfoItem(
                    episode = item.episode,
                    poster = item.poster ?: "",
                    rating = item.rating.toString(),
                    title = item.title ?: "",
                    description = item.description ?: "",
                    releaseDate = item.release_date ?: ""
                )
            } else if (item is FilePreviewModel) {
                // A file with no attached download record gets status 0, so it shows the download
                // icon, and both byte counts are 0.
                BindFileItem(
                    modifier = Modifier.clickable { onItemClick(item) },
                    name = item.file_name ?: "",
                    timeFormat = item.fileTimeFormat ?: "",
                    sizeFormat = item.fileSizeFormat ?: "",
                    durationFormat = item.durationFormat ?: "",
                    quality = item.quality ?: "",
                    status = item.attachedDownloadFile?.status ?: 0,
                    progressPercent = item.percentFormat ?: "",
                    lastProgressTime = item.lastProgressTime ?: "",
                    downloadSize = item.attachedDownloadFile?.downloadSize ?: 0L,
                    size = item.attachedDownloadFile?.size ?: 0L
                )
            }
        }
    }
}

/**
 * Shows the episode poster with an IMDb rating tag over its bottom-left corner, followed by a
 * one-line "number.title" row with the release date and a two-line description.
 */
@Composable
private fun EpisodeInfoItem(
    episode: Int,
    poster: String,
    rating: String,
    title: String,
    description: String,
    releaseDate: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The poster box has a fixed 119×67dp size, and the rating tag is aligned to its bottom
        // start with a 4dp inset.
        Box(
            modifier = Modifier.size(119.dp, 67.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                model = poster
            )
            ImdbRatingTag(
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 4.dp)
                    .align(Alignment.BottomStart),
                imdbRating = rating
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the title take only the width the release date leaves free, so
                // the date is kept and the title is cut to one line. For example, episode 3 titled
                // "Pilot" reads "3.Pilot".
                BodyText(
                    text = "$episode.$title",
                    modifier = Modifier.weight(1f),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(5.dp))
                LabelLightText(text = releaseDate)
            }
            Spacer(modifier = Modifier.height(8.dp))
            LabelLightText(text = description, maxLines = 2)
        }
    }
}

/**
 * Shows the current season label with a down arrow. The caller makes the whole row clickable.
 */
@Composable
private fun SeasonSelect(
    season: Int,
    totalSeason: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Values above 1000 are shown as a year. For example, 2019 gives "Year 2019", while season
        // 3 of 5 gives "Season 3/5".
        Text(
            text = if (season > 1000) "Year $season" else "Season $season/$totalSeason",
            color = FebTheme.colors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(5.dp))
        ImmutableImage(resId = R.mipmap.ic_down_arrow)
    }
}

/**
 * Shows one file row: its name, time and size, and a progress line, with a trailing indicator
 * chosen by status.
 */
@Composable
fun BindFileItem(
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    status: Int,
    progressPercent: String,
    lastProgressTime: String,
    downloadSize: Long,
    size: Long,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(1f)
        ) {
            BodyText(
                text = name,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightText(
                text = "$timeFormat · $sizeFormat"
            )
            Spacer(modifier = Modifier.height(3.dp))
            // FileProgress is told the file is complete only when status is 1.
            FileProgress(
                modifier = Modifier.fillMaxWidth(),
                isComplete = status == 1,
                lastProgressTime = lastProgressTime,
                progressPercent = progressPercent,
                quality = quality,
                duration = durationFormat
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        // Status 0 shows a download icon and status 1 shows no trailing indicator. Every other
        // status shows a download progress indicator.
        when (status) {
            0 -> {
                ImmutableImage(
                    modifier = Modifier.size(24.dp),
                    resId = R.mipmap.ic_download_file
                )
            }

            1 -> {

            }

            else -> {
                // The indicator receives downloaded and total byte counts. Its downloading flag is
                // false only for status 6.
                DownloadingStatus(
                    modifier = Modifier.size(30.dp),
                    downloaded = downloadSize,
                    total = size,
                    downloading = status != 6
                )
            }
        }
    }

}
