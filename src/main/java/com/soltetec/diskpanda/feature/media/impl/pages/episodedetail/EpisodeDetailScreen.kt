/*
 * Renders the detail view of one TV episode bound to files in the user's storage, inside a
 * loading-dialog container driven by the view model. EpisodeDetailScreen measures the available
 * width and picks a two-column layout or a single stacked column; both show the poster, episode
 * text and an IMDb link, then either the related files or an empty-state block. Each related file
 * row asks the view model for the file's parent folder info before it calls a navigation callback,
 * so a failed lookup ends in a Toast and no navigation. All external IMDb links go through
 * startBrowser, which swallows failures.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.format2
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.media.impl.components.LandscapeBindTvFile
import com.soltetec.diskpanda.feature.media.impl.components.NoRelatedFilesContent

/**
 * Entry point for the screen; it holds no state of its own and only forwards data and callbacks to
 * whichever layout the width selects.
 */
@Composable
fun EpisodeDetailScreen(
    imdbId: String,
    bindEpisode: BindEpisodeBridgeDto,
    title: String,
    viewModel: EpisodeDetailViewModel,
    onBackClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    onVideoFileDetailClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        readOnly: Boolean
    ) -> Unit,
    onPlayVideoClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        imdbId: String,
        tvSeriesId: String,
        seasonNumber: Int,
        onBackClick: () -> Unit
    ) -> Unit
) {
    val context = LocalContext.current
    // Ignores its argument and searches by the bare show title, with no season or episode suffix,
    // unlike onSearchClick(searchTitle) below.
    val onSearchWithTitle: (String) -> Unit = { _ -> onSearchClick(title) }
    // The loading flag lives on the view model, and the lambda passed here resets it to false
    // whenever the container invokes it, so the dialog's visibility follows viewModel.loading.
    LoadingDialogContainer(
        viewModel.loading,
        {
            viewModel.loading = false
        },
        Modifier.fillMaxWidth(),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Built once and shared by both layouts, where the search icon and the empty-state
            // block use it; the show title is followed by S and E markers, with season and episode
            // each passed through format2.
            val searchTitle = "$title S${bindEpisode.season.format2()}E${bindEpisode.episode.format2()}"
            // maxWidth is the width constraint BoxWithConstraints receives, so the branch follows
            // the space available, not the device rotation; a 700dp-wide window takes the
            // two-column layout, and exactly 600dp still takes the portrait one.
            if (maxWidth > 600.dp) {
                // 横屏
                Landscape(
                    imdbId = imdbId,
                    searchTitle = searchTitle,
                    dto = bindEpisode,
                    viewModel = viewModel,
                    onBackClick = { onBackClick() },
                    onSearchClick = { onSearchClick(searchTitle) },
                    onSearchWithTitle = onSearchWithTitle,
                    onOpenImdb = { url ->
                        startBrowser(context, url)
                    },
                    onVideoFileDetailClick = onVideoFileDetailClick,
                    onPlayVideoClick = onPlayVideoClick
                )
            } else {
                // 竖屏
                PortraitContent(
                    imdbId = imdbId,
                    searchTitle = searchTitle,
                    dto = bindEpisode,
                    viewModel = viewModel,
                    onBackClick = { onBackClick() },
                    onSearchClick = { onSearchClick(searchTitle) },
                    onSearchWithTitle = onSearchWithTitle,
                    onOpenImdb = { url ->
                        startBrowser(context, url)
                    },
                    onVideoFileDetailClick = onVideoFileDetailClick,
                    onPlayVideoClick = onPlayVideoClick
                )
            }
        }
    }
}


/**
 * Two-column variant: poster and episode text sit side by side, and the file rows are stacked
 * below them.
 */
@Composable
private fun Landscape(
    imdbId: String,
    searchTitle: String,
    dto: BindEpisodeBridgeDto,
    viewModel: EpisodeDetailViewModel,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSearchWithTitle: (title: String) -> Unit,
    onOpenImdb: (url: String) -> Unit,
    onVideoFileDetailClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        readOnly: Boolean
    ) -> Unit,
    onPlayVideoClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        imdbId: String,
        tvSeriesId: String,
        seasonNumber: Int,
        onBackClick: () -> Unit
    ) -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // heightIn comes before verticalScroll, so the viewport is capped at the screen height and
    // longer content scrolls inside it. The background is applied before the padding, so the
    // colour also fills the 16dp side strips. spacedBy(12.dp) puts a gap between every child,
    // which is why this layout needs no manual spacers between rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = configuration.screenHeightDp.dp)
            .verticalScroll(rememberScrollState())
            .background(FebTheme.colors.dialogBackground)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Given the same 16dp as the column's horizontal padding, this row's modifier controls the
        // width that the two equal halves share.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .ignoreHorizontalParentPadding(16.dp)
        ) {
            // Each half gets weight 1f, so the poster takes half the row width, and its height
            // follows from the 1.78 aspect ratio.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                RemoteImage(
                    dto.poster ?: "",
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.78f)
                )
                // The rating goes through a string template, so it is shown as whatever its string
                // form is; the tag is pinned to the poster's bottom-left corner.
                ImdbRatingTag(
                    "${dto.rating}",
                    modifier = Modifier
                        .padding(start = 4.dp, bottom = 4.dp)
                        .align(Alignment.BottomStart)
                )
            }
            // Using the same weight and aspect ratio as the poster gives the text column the
            // poster's exact height, and Arrangement.Center centres the text vertically within it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.78f),
                verticalArrangement = Arrangement.Center
            ) {
                BodyText(
                    "${dto.episode}.${dto.title ?: ""}",
                    Modifier.padding(horizontal = 16.dp),
                )
                Spacer(modifier = Modifier.height(4.dp))
                LabelLightText(
                    dto.release_date ?: "",
                    Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The limit of four lines keeps the description inside the fixed height of the
                // text column; the portrait layout sets no such limit.
                LabelSecondText(
                    dto.description ?: "",
                    Modifier.padding(horizontal = 16.dp),
                    maxLines = 4
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // A tap opens the IMDb title page built from the screen's imdbId, not from the
                    // episode's own id.
                    ImmutableImage(
                        R.mipmap.ic_imdb_arrow,
                        Modifier
                            .size(50.dp, 24.dp)
                            .clickable {
                                startBrowser(context, "https://www.imdb.com/title/$imdbId")
                            }
                    )
                }
            }
        }
        // The header and search icon appear only when there is at least one file. The check at the
        // empty-state block is the exact inverse, so exactly one of the two is shown.
        if (!dto.file_list.isNullOrEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                BodyText(
                    "Related Files in Your FEB",
                    Modifier.align(Alignment.CenterStart)
                )
                ImmutableImage(
                    R.mipmap.ic_file_search,
                    Modifier
                        .size(16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = onSearchClick)
                )
            }
        }
        (dto.file_list ?: emptyList()).forEach { file ->
            EpisodeRelatedFileRow(
                dto = file,
                imdbId = imdbId,
                episodeDto = dto,
                onBackClick = onBackClick,
                viewModel = viewModel,
                onVideoFileDetailClick = onVideoFileDetailClick,
                onPlayVideoClick = onPlayVideoClick
            )
        }
        // A null list and an empty list both lead here, and forEach above has already drawn no
        // rows.
        if (dto.file_list.isNullOrEmpty()) {
            NoRelatedFilesContent(
                dto.release_time,
                searchTitle,
                onSearchClick,
                onOpenImdb,
                Modifier.padding(vertical = 16.dp)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Single-column variant: poster, text, IMDb link and a divider are stacked, followed by the file
 * rows. Unlike the landscape layout, this column has no spacedBy, so every gap comes from an
 * explicit Spacer.
 */
@Composable
private fun PortraitContent(
    imdbId: String,
    searchTitle: String,
    dto: BindEpisodeBridgeDto,
    viewModel: EpisodeDetailViewModel,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSearchWithTitle: (title: String) -> Unit,
    onOpenImdb: (url: String) -> Unit,
    onVideoFileDetailClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        readOnly: Boolean
    ) -> Unit,
    onPlayVideoClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        imdbId: String,
        tvSeriesId: String,
        seasonNumber: Int,
        onBackClick: () -> Unit
    ) -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Padding is added per child instead of on the column, so the poster and the LineLight divider
    // run edge to edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = configuration.screenHeightDp.dp)
            .verticalScroll(rememberScrollState())
            .background(FebTheme.colors.dialogBackground)
    ) {
        // The third argument, ic_tv_holder, is passed only here; the landscape poster call omits
        // it.
        RemoteImage(
            dto.poster ?: "",
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.78f),
            R.mipmap.ic_tv_holder
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        BodyText(
            "${dto.episode}.${dto.title ?: ""}",
            Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(
            dto.release_date ?: "",
            Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // No maxLines here, so the full description shows and the column scrolls if it is long.
        LabelSecondText(
            dto.description ?: "",
            Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            ImmutableImage(
                R.mipmap.ic_imdb_arrow,
                Modifier
                    .size(50.dp, 24.dp)
                    .clickable {
                        startBrowser(context, "https://www.imdb.com/title/$imdbId")
                    }
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        LineLight(
            Modifier.fillMaxWidth()
        )

        // The header's own top and bottom spacers live inside this conditional, so an empty list
        // adds neither gap.
        if (!dto.file_list.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    BodyText(
                        "Related Files in Your FEB",
                        Modifier.align(Alignment.CenterStart)
                    )
                    ImmutableImage(
                        R.mipmap.ic_file_search,
                        Modifier
                            .size(16.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = onSearchClick)
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        (dto.file_list ?: emptyList()).forEachIndexed { index, file ->
            EpisodeRelatedFileRow(
                dto = file,
                imdbId = imdbId,
                episodeDto = dto,
                onBackClick = onBackClick,
                viewModel = viewModel,
                modifier = Modifier.padding(horizontal = 16.dp),
                onVideoFileDetailClick = onVideoFileDetailClick,
                onPlayVideoClick = onPlayVideoClick
            )
            // Gap between rows, none after the last one
            if (index != (dto.file_list ?: emptyList()).lastIndex) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        // Padded on all sides here, while the landscape layout pads only vertically, because this
        // column has no horizontal padding of its own.
        if (dto.file_list.isNullOrEmpty()) {
            NoRelatedFilesContent(
                dto.release_time,
                searchTitle,
                onSearchClick,
                onOpenImdb,
                Modifier.padding(16.dp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * The caller's modifier is extended with the click handler, so padding from the portrait layout
 * sits outside the clickable area. Both tap paths call getFileInfo again on every tap, and nothing
 * is cached in this row.
 */
@Composable
private fun EpisodeRelatedFileRow(
    dto: FilePreviewBridgeDto,
    imdbId: String,
    episodeDto: BindEpisodeBridgeDto,
    onBackClick: () -> Unit,
    viewModel: EpisodeDetailViewModel,
    modifier: Modifier = Modifier,
    onVideoFileDetailClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        readOnly: Boolean
    ) -> Unit,
    onPlayVideoClick: (
        fileInfo: FilePreviewBridgeDto,
        parentFid: String,
        parentUid: String,
        imdbId: String,
        tvSeriesId: String,
        seasonNumber: Int,
        onBackClick: () -> Unit
    ) -> Unit
) {
    val context = LocalContext.current
    // Null display fields fall back to empty strings, while isMediaComplete and rating are passed
    // through as they are. The lambda after these arguments leads to the file detail callback, and
    // a tap anywhere else on the row leads to playback.
    LandscapeBindTvFile(
        dto.thumb ?: "",
        dto.file_name ?: "",
        dto.fileTimeFormat ?: "",
        dto.fileSizeFormat ?: "",
        dto.durationFormat ?: "",
        dto.quality ?: "",
        dto.isMediaComplete,
        dto.rating,
        dto.percentFormat ?: "",
        dto.lastProgressTime ?: "",
        {
            // 应该获取父文件夹UID与FID，构建跳转链路
            viewModel.getFileInfo(
                dto.fid ?: "",
                {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                },
                {
                    // parentReadOnly equal to 1 maps to readOnly = true, and any other value maps
                    // to false; missing parent ids are sent as empty strings.
                    onVideoFileDetailClick(
                        dto,
                        it.parentFid.orEmpty(),
                        it.parentUid.orEmpty(),
                        it.parentReadOnly == 1,
                    )
                }
            )
        },
        modifier
            .clickable {
                // 跳转至播放详情页，传递所有参数
                viewModel.getFileInfo(
                    dto.fid ?: "",
                    {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT)
                            .show()
                    },
                    {
                        // Argument mapping: imdbId receives the screen's id, while tvSeriesId
                        // receives the episode DTO's imdb_id, and the season comes from that DTO
                        // as well. onBackClick is forwarded so the playback destination can
                        // trigger the same back action as this screen.
                        onPlayVideoClick(
                            dto,
                            it.parentFid.orEmpty(),
                            it.parentUid.orEmpty(),
                            imdbId,
                            episodeDto.imdb_id.orEmpty(),
                            episodeDto.season,
                            onBackClick
                        )
                    }
                )
            }

    )
}

/**
 * Shared by the IMDb arrow in each layout and by the onOpenImdb callbacks handed to the
 * empty-state block.
 */
private fun startBrowser(context: Context?, url: String) {
    // A null context or a blank URL makes the call do nothing, with no feedback to the user.
    if (context != null && url.isNotBlank()) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            // The new-task flag lets the intent start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no app being able to handle the URL, is only printed, so the
            // tap has no visible effect.
            e.printStackTrace()
        }
    }
}
