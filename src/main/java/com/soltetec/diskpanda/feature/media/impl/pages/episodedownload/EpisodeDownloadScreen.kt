/*
 * Shows a season's episodes and their files as a paged list and routes taps on a file to play,
 * pause or download callbacks. The screen reads three view-model streams: the season state, a map
 * of download entries keyed by fid, and the episode pager. Each file row is overlaid with its
 * matching download entry through withDownloadFile before it is drawn or tapped. A tap branches on
 * downloadStatus: 1 plays, 4, 5, 6 and 8 pause, and every other value fetches file info by fid and
 * then calls onDownloadClick. Activity callbacks need a FragmentActivity found by unwrapping the
 * Compose context, so taps are dropped when none is found.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DownloadingStatus
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.impl.components.FileProgress
import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContent

@Composable
fun EpisodeDownloadScreen(
    imdbId: String,
    viewModel: EpisodeDownloadViewModel,
    onBackClick: () -> Unit,
    onPlayClick: (FragmentActivity, FilePreviewBridgeDto) -> Unit,
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPauseClick: (FilePreviewBridgeDto) -> Unit,
    onResumeClick: (FilePreviewBridgeDto) -> Unit
) {
    // collectAsState recomposes the screen whenever the season state or the download map emits.
    val uiState by viewModel.uiState.collectAsState()
    val downloadFiles by viewModel.downloadFiles.collectAsState()
    val pagingItems = viewModel.episodesPager.collectAsLazyPagingItems()
    // Picker visibility lives only in this composition; remember keeps it across recompositions
    // but not across a configuration change.
    var showSeasonPicker by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The lambda clears viewModel.loading and is the container's callback for the loading flag.
    LoadingDialogContainer(
        viewModel.loading,
        {
            viewModel.loading = false
        },
        Modifier
    ) {
        ImmutableImage(R.mipmap.ic_blue_cloud_downloaded)
        // The tapped file already carries merged fields from its row, so merging again with the
        // current map yields the same downloadStatus.
        EpisodeDownloadContent(
            season = uiState.season,
            totalSeason = uiState.totalSeason,
            pagingItems = pagingItems,
            downloadFiles = downloadFiles,
            onBackClick = { onBackClick() },
            onSeasonClick = { showSeasonPicker = true },
            onItemClick = { file ->
                // 根据下载/播放状态区分行为
                val dto = file.withDownloadFile(downloadFiles)
                when (dto.downloadStatus) {
                    // Status 1 plays the file; if no activity is found in the context chain the
                    // tap does nothing.
                    1 -> {
                        val activity = context.getActivity()
                        if (activity != null) {
                            onPlayClick(activity, dto)
                        }
                    }

                    // Statuses 2 and 7 ask the view model for file info using the fid, or an empty
                    // string when it is null; success forwards to onDownloadClick, failure shows
                    // the error message as a short toast.
                    2, 7 -> {
                        val activity = context.getActivity()
                        if (activity != null) {
                            viewModel.getFileInfo(
                                file.fid ?: "",
                                { parentInfo -> onFileInfoLoaded(onDownloadClick, activity, dto, parentInfo) },
                                { errorMsg -> Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show() }
                            )
                        }
                    }

                    // Statuses 4, 5, 6 and 8 go to the pause callback, which needs no activity.
                    4, 5, 6, 8 -> {
                        onPauseClick(dto)
                    }

                    else -> {
                        // All remaining statuses, including 0, make the same file-info request;
                        // onParentInfoLoaded forwards its arguments exactly as onFileInfoLoaded
                        // does.
                        val activity = context.getActivity()
                        if (activity != null) {
                            viewModel.getFileInfo(
                                file.fid ?: "",
                                { parentInfo -> onParentInfoLoaded(onDownloadClick, activity, dto, parentInfo) },
                                { errorMsg -> Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show() }
                            )
                        }
                    }
                }
            }
        )

        // 年份/季选择
        if (showSeasonPicker) {
            // The year list is copied with toList; the first lambda hides the picker and
            // viewModel::updateSeason receives the chosen season.
            SeasonSelectContent(
                uiState.totalSeason,
                uiState.season,
                uiState.yearList.toList(),
                { showSeasonPicker = false },
                viewModel::updateSeason
            )
        }
    }

}

@Composable
private fun EpisodeDownloadContent(
    season: Int,
    totalSeason: Int,
    pagingItems: LazyPagingItems<EpisodeOrFileBridgeDto>,
    downloadFiles: Map<String, FilePreviewBridgeDto>,
    onBackClick: () -> Unit,
    onSeasonClick: () -> Unit,
    onItemClick: (FilePreviewBridgeDto) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // With totalSeason at 0 or below the season header is omitted and only the close icon
            // remains.
            if (totalSeason > 0) {
                SeasonSelect(
                    season = season,
                    totalSeason = totalSeason,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(onClick = onSeasonClick)
                )
            }
            ImmutableImage(
                R.mipmap.ic_close_cha,
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .size(20.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterEnd)
            )
        }
        Spacer(Modifier.height(16.dp))
        // Episode rows are keyed by imdb_id, or by season and episode when it is null, so season 2
        // episode 5 gives "s2e5"; file rows use fid, then file name, then an empty string.
        PagingLazyColumn(
            pagingItems,
            Modifier.fillMaxSize(),
            itemKey = { item ->
                when (item) {
                    is EpisodeOrFileBridgeDto.Episode -> item.dto.imdb_id ?: "s${item.dto.season}e${item.dto.episode}"
                    is EpisodeOrFileBridgeDto.File -> item.dto.fid ?: item.dto.file_name.orEmpty()
                }
            },
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { item ->
            when (item) {
                is EpisodeOrFileBridgeDto.Episode -> {
                    val dto = item.dto
                    // The divider cancels the column's 16dp horizontal padding so it spans the
                    // whole screen width.
                    LineLight(
                        Modifier
                            .fillMaxWidth()
                            .ignoreHorizontalParentPadding(16.dp)
                    )
                    Spacer(Modifier.height(12.dp))
                    // Null text fields become empty strings, and rating is turned into text with
                    // toString.
                    EpisodeInfoItem(
                        episode = dto.episode,
                        coverUrl = dto.poster ?: "",
                        rating = dto.rating.toString(),
                        title = dto.title ?: "",
                        overview = dto.description ?: "",
                        airDate = dto.release_date ?: ""
                    )
                }

                is EpisodeOrFileBridgeDto.File -> {
                    // Overlaying the download map here lets the row show live status and progress
                    // for this fid.
                    val dto = item.dto.withDownloadFile(downloadFiles)
                    BindFileItem(
                        name = dto.file_name ?: "",
                        timeFormat = dto.fileTimeFormat ?: "",
                        sizeFormat = dto.fileSizeFormat ?: "",
                        durationFormat = dto.durationFormat ?: "",
                        quality = dto.quality ?: "",
                        status = dto.downloadStatus,
                        progressPercent = dto.percentFormat ?: "",
                        lastProgressTime = dto.lastProgressTime ?: "",
                        downloadProgress = dto.downloadProgress,
                        downloadPercent = dto.downloadPercent,
                        totalSize = dto.totalSize,
                        modifier = Modifier.clickable { onItemClick(dto) }
                    )
                }
            }
        }
    }
}

@Composable
private fun EpisodeInfoItem(
    episode: Int,
    coverUrl: String,
    rating: String,
    title: String,
    overview: String,
    airDate: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // The fixed 119 by 67 dp thumbnail holds the cover image with the rating tag pinned to its
        // lower-left corner.
        Box(modifier = Modifier.size(119.dp, 67.dp)) {
            RemoteImage(
                coverUrl,
                Modifier.fillMaxSize()
            )
            ImdbRatingTag(
                rating,
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 4.dp)
                    .align(Alignment.BottomStart)
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The episode number is joined to the title with a dot, so episode 3 titled
                // "Pilot" reads "3.Pilot".
                BodyText("${episode}." + title, Modifier.weight(1f), maxLines = 1)
                Spacer(Modifier.width(5.dp))
                LabelLightText(airDate)
            }
            Spacer(Modifier.height(8.dp))
            LabelLightText(
                overview,
                maxLines = 2
            )
        }
    }
}

/**
 * Renders one file row; status picks the trailing widget: 0 shows a download icon, 1 shows
 * nothing, and any other value shows a progress indicator.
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
    downloadProgress: Long,
    downloadPercent: Float,
    totalSize: Long,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // 标题和文件信息
            BodyText(name, maxLines = 1)
            Spacer(Modifier.height(5.dp))
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(Modifier.height(3.dp))

            // 进度/状态行
            val row = status == 1
            // The first argument is true only for status 1, the playable state.
            FileProgress(
                row, lastProgressTime, progressPercent, quality, durationFormat,
                modifier = Modifier.fillMaxWidth()
            )
        }

        Spacer(Modifier.width(5.dp))

        when (status) {
            // 未下载：显示下载图标
            0 -> {
                ImmutableImage(
                    R.mipmap.ic_download_file,
                    modifier = Modifier.size(24.dp)
                )
            }

            // 可播放状态：不显示图标
            1 -> {
            }

            // 其余状态：显示下载进度
            else -> {
                // The fraction uses downloadPercent when it is positive, otherwise
                // downloadProgress over totalSize; with percent 0, progress 250 and size 1000 it
                // is 0.25, and a size of 0 gives 0f rather than dividing by zero. Keying remember
                // on all three inputs recomputes it whenever any of them changes.
                val f by remember(downloadPercent, downloadProgress, totalSize) {
                    derivedStateOf {
                        if (downloadPercent > 0f) {
                            downloadPercent
                        } else {
                            if (totalSize > 0L) downloadProgress.toFloat() / totalSize else 0f
                        }
                    }
                }
                // The control is shown only for status 6; every other status reaching this branch
                // hides it.
                val hideControl = status != 6
                DownloadingStatus(
                    f,
                    hideControl,
                    Modifier.size(30.dp)
                )
            }
        }
    }

}

@Composable
private fun SeasonSelect(season: Int, totalSeason: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 数值大于 1000 时按年份显示
        val seasonLabel = if (season > 1000) {
            "Year ${season}"
        } else {
            "Season ${season}/${totalSeason}"
        }
        // Season 3 of 8 reads "Season 3/8", while a season value above 1000 is shown as "Year "
        // followed by that value, without the total.
        Text(
            text = seasonLabel,
            color = FebTheme.colors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(5.dp))
        ImmutableImage(R.mipmap.ic_down_arrow)
    }
}

/**
 * Returns the receiver unchanged when fid is null or the map has no entry for it. Otherwise
 * status, progress, percent and total size are always taken from the entry, while localPath and
 * quality keep their own values when the entry's are null.
 */
private fun FilePreviewBridgeDto.withDownloadFile(
    downloadFiles: Map<String, FilePreviewBridgeDto>
): FilePreviewBridgeDto {
    val k = fid ?: return this
    val d = downloadFiles[k] ?: return this
    return copy(
        localPath = d.localPath ?: localPath,
        downloadStatus = d.downloadStatus,
        downloadProgress = d.downloadProgress,
        downloadPercent = d.downloadPercent,
        totalSize = d.totalSize,
        quality = d.quality ?: quality
    )
}

/**
 * Follows baseContext links through ContextWrapper layers until it meets a FragmentActivity, and
 * returns null once the chain reaches a context that is not a wrapper.
 */
private fun Context.getActivity(): FragmentActivity? {
    var ctx: Context = this
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/**
 * Forwards the loaded info to onDownloadClick unchanged for statuses 2 and 7.
 */
internal fun onFileInfoLoaded(
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    activity: FragmentActivity,
    dto: FilePreviewBridgeDto,
    parentInfo: FileAndParentInfoBridgeDto,
) = onDownloadClick(activity, dto, parentInfo)

/**
 * Forwards the loaded info to onDownloadClick unchanged for every status that has no explicit
 * branch.
 */
internal fun onParentInfoLoaded(
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    activity: FragmentActivity,
    dto: FilePreviewBridgeDto,
    parentInfo: FileAndParentInfoBridgeDto,
) = onDownloadClick(activity, dto, parentInfo)
