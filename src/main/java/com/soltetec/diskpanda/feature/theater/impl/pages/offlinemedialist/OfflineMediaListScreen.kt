/*
 * Builds the offline media list screen in Jetpack Compose. It collects the view model's file list,
 * selection count, media info and transfer flag as lifecycle-aware state and renders them inside a
 * tab scaffold. A single lazy column holds an optional media info card, then loose files and
 * season groups, then a download-more button. The view model's edit flag switches row taps between
 * selecting items and playing, pausing or resuming them through the app callbacks. In edit mode a
 * bottom bar sends the selected file ids to the delete callback, and the private composables below
 * draw the rows, tags, header actions, info card and group titles.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DownloadSubtitleCount
import com.soltetec.diskpanda.core.ui.DownloadingStatus
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectBottom
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileGroupDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileItemDto
import com.android.resources.R

/**
 * Top-level screen. The type and imdbId parameters are used only by the download-more callback,
 * while the info card takes its own type, imdbId and poster from the view model's media info.
 */
@Composable
fun OfflineMediaListScreen(
    type: Int,
    imdbId: String,
    title: String,
    hideMediaInfo: Boolean,
    viewModel: OfflineMediaListViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onBackClick: () -> Unit,
    onMediaInfoClick: (Int, String, String) -> Unit,
    onDownloadMoreClick: (String, Int) -> Unit,
    appCallbacks: OfflineMediaListAppCallbacks,
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection stops while the
    // lifecycle is below started and the screen recomposes on every emitted value.
    val fileList by viewModel.fileList.collectAsStateWithLifecycle()
    val selectNum by viewModel.selectNum.collectAsStateWithLifecycle()
    val mediaInfo by viewModel.mediaInfo.collectAsStateWithLifecycle()
    val transfer by viewModel.transfer.collectAsStateWithLifecycle()
    // Hands the caller's animated visibility scope to everything composed inside the scaffold
    // through LocalNavAnimatedVisibilityScope.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope,
    ) {
        // The actions slot holds the edit toggle and the transfer button. showIcon is true only
        // when transfer is exactly true, so a null or false value gives false. Tapping the edit
        // icon flips viewModel.edit, which every row and the bottom bar read.
        TabScaffold(
            true,
            title,
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            onBackClick = onBackClick,
            actions = {
                EditTitle(
                    showIcon = transfer == true,
                    editMode = viewModel.edit,
                    onEdit = { viewModel.edit = !viewModel.edit },
                    onTransfer = appCallbacks.onTransferClick,
                )
            },
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                ) {
                    // The card appears only when the caller does not hide it and the view model
                    // has emitted non-null media info; otherwise the list starts directly with the
                    // files.
                    if (!hideMediaInfo) {
                        val dto = mediaInfo
                        if (dto != null) {
                            // Builds one metadata line, with each present part followed by two
                            // spaces, so the result keeps a trailing separator. Example: runtime
                            // 120, year "2019", rating 7.5 and cats "Drama" give "120min  2019
                            // 7.5  Drama  ". Runtime 0, year "0", rating 0 and blank cats give an
                            // empty string.
                            val builder = StringBuilder()
                            // A zero runtime is skipped, so "0min" is never shown.
                            if (dto.runtime != 0) {
                                builder.append("${dto.runtime}min")
                                builder.append("  ")
                            }
                            // A year of "0" is treated like a blank year and left out.
                            if (dto.year.isNotBlank() && dto.year != "0") {
                                builder.append(dto.year)
                                builder.append("  ")
                            }
                            // The Float is appended in its default string form, so 7.0 appears as
                            // "7.0". The same value is also passed separately as the card's rating
                            // text.
                            if (dto.rating != 0f) {
                                builder.append(dto.rating)
                                builder.append("  ")
                            }
                            if (dto.cats.isNotBlank()) {
                                builder.append(dto.cats)
                                builder.append("  ")
                            }
                            // The card is wrapped in a column only to add 16dp of vertical padding
                            // inside the lazy item.
                            item {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp)
                                ) {
                                    MediaInfoCard(
                                        animatedVisibilityScope = animatedVisibilityScope,
                                        imdbId = dto.imdbId,
                                        source = "OfflineList",
                                        poster = dto.poster,
                                        title = dto.title,
                                        info = builder.toString(),
                                        rating = dto.rating.toString(),
                                        modifier = Modifier.clickable {
                                            // Opens details with the type, imdbId and poster of
                                            // the loaded media info, not with the screen's own
                                            // type and imdbId parameters.
                                            onMediaInfoClick.invoke(dto.type, dto.imdbId, dto.poster)
                                        },
                                    )
                                }
                            }
                        }
                    }
                    // Each entry is either a single file, emitted as one item, or a group, emitted
                    // as a header item plus one item per file. Entries of other types produce
                    // nothing, and the order of fileList is kept.
                    fileList.forEach {
                        when (it) {
                            is OfflineMediaListFileItemDto -> {
                                item {
                                    // selected decides whether the selection mark is drawn at all,
                                    // and showIcon decides whether that mark is ticked.
                                    DownloadFileItem(
                                        selected = viewModel.edit,
                                        showIcon = it.select,
                                        imageUrl = it.poster,
                                        title = it.filename,
                                        timeText = it.timeFormat,
                                        sizeText = it.sizeFormat,
                                        durationText = it.durationFormat,
                                        qualityText = it.quality,
                                        bitrateText = it.bitrate,
                                        subtitleCount = it.subtitleCount,
                                        status = it.status,
                                        downloadProgress = it.downloadProgress,
                                        downloadPercent = it.downloadPercent,
                                        totalSize = it.totalSize,
                                        onSubtitleClick = { appCallbacks.onSubtitleClick.invoke(it.fid) },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // In edit mode a tap only toggles selection by fid,
                                                // and none of the play, pause or resume callbacks is
                                                // reached.
                                                if (viewModel.edit) {
                                                    viewModel.toggleSelectItem(it.fid)
                                                } else {
                                                    // status 1 plays the file, the others pause or resume its download
                                                    when (it.status) {
                                                        // Mapping: 1 plays; 4, 5, 6 and 8 pause; 2, 7 and
                                                        // every other value, including 0 and 3, resume.
                                                        1 -> appCallbacks.onPlayFile.invoke(it.fid)
                                                        2 -> appCallbacks.onResumeDownload.invoke(it.fid)
                                                        4, 5 -> appCallbacks.onPauseDownload.invoke(it.fid)
                                                        6, 8 -> appCallbacks.onPauseDownload.invoke(it.fid)
                                                        7 -> appCallbacks.onResumeDownload.invoke(it.fid)
                                                        else -> appCallbacks.onResumeDownload.invoke(it.fid)
                                                    }
                                                }
                                            },
                                    )
                                }
                            }

                            is OfflineMediaListFileGroupDto -> {
                                // The header passes 16.dp to ignoreHorizontalParentPadding, the
                                // same width as the lazy column's horizontal content padding.
                                item {
                                    SeasonEpisodeTitle(
                                        title = it.title,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .ignoreHorizontalParentPadding(16.dp)
                                    )
                                }
                                // Files in a group use the same row and the same tap rules as
                                // loose files; only the source of the fid and the fields differs.
                                items(it.list) { fileItem ->
                                    DownloadFileItem(
                                        selected = viewModel.edit,
                                        showIcon = fileItem.select,
                                        imageUrl = fileItem.poster,
                                        title = fileItem.filename,
                                        timeText = fileItem.timeFormat,
                                        sizeText = fileItem.sizeFormat,
                                        durationText = fileItem.durationFormat,
                                        qualityText = fileItem.quality,
                                        bitrateText = fileItem.bitrate,
                                        subtitleCount = fileItem.subtitleCount,
                                        status = fileItem.status,
                                        downloadProgress = fileItem.downloadProgress,
                                        downloadPercent = fileItem.downloadPercent,
                                        totalSize = fileItem.totalSize,
                                        onSubtitleClick = { appCallbacks.onSubtitleClick.invoke(fileItem.fid) },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                if (viewModel.edit) {
                                                    viewModel.toggleSelectItem(fileItem.fid)
                                                } else {
                                                    // status 1 plays the file, the others pause or resume its download
                                                    when (fileItem.status) {
                                                        1 -> appCallbacks.onPlayFile.invoke(fileItem.fid)
                                                        2 -> appCallbacks.onResumeDownload.invoke(fileItem.fid)
                                                        4, 5 -> appCallbacks.onPauseDownload.invoke(fileItem.fid)
                                                        6, 8 -> appCallbacks.onPauseDownload.invoke(fileItem.fid)
                                                        7 -> appCallbacks.onResumeDownload.invoke(fileItem.fid)
                                                        else -> appCallbacks.onResumeDownload.invoke(fileItem.fid)
                                                    }
                                                }
                                            },
                                    )
                                }
                            }
                        }
                    }

                    // This last item is always emitted, even when fileList is empty and no info
                    // card shows, so the list always has the download-more button.
                    item {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // clickable comes before border and padding in the chain, so the touch
                            // area covers the whole bordered box, padding included.
                            Box(
                                modifier = Modifier
                                    .clickable { onDownloadMoreClick.invoke(imdbId, type) }
                                    .border(1.dp, FebTheme.colors.container, MaterialTheme.shapes.small)
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .align(Alignment.CenterHorizontally)
                            ) {
                                BodyText(
                                    text = "+ " + stringResource(id = R.string.download_more),
                                    modifier = Modifier.align(Alignment.Center),
                                )
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
                if (viewModel.edit) {
                    // The bottom bar sits below the lazy column, which takes the remaining height
                    // through weight(1f), so the bar stays in view while the list scrolls.
                    LineLight(Modifier.fillMaxWidth())
                    SelectBottom(selectNum, {
                        // Recomputes the selected ids from the fileList snapshot at tap time
                        // rather than from selectNum, so the shown count and the sent ids come
                        // from separate flows. Example: a selected loose file A and a group with B
                        // selected and C not give [A, B].
                        val fids = fileList.flatMap {
                            when (it) {
                                is OfflineMediaListFileGroupDto -> it.list.filter { item -> item.select }
                                    .map { item -> item.fid }

                                is OfflineMediaListFileItemDto -> if (it.select) listOf(it.fid) else emptyList()
                                else -> emptyList()
                            }
                        }
                        // The list is passed as built, so an empty list is sent when nothing is
                        // selected.
                        appCallbacks.onDeleteFiles.invoke(fids)
                    })
                }
            })
    }
}


/**
 * Draws one file row: an optional selection mark, a 55 by 39 dp cover, a title with a size, time
 * and tag line, and a trailing subtitle badge or progress indicator chosen from status and
 * selected.
 */
@Composable
private fun DownloadFileItem(
    selected: Boolean,
    showIcon: Boolean,
    imageUrl: String,
    title: String,
    timeText: String,
    sizeText: String,
    durationText: String,
    qualityText: String,
    bitrateText: String,
    subtitleCount: Int,
    status: Int,
    downloadProgress: Long,
    downloadPercent: Float,
    totalSize: Long,
    onSubtitleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Here selected means edit mode is on, not that this row is chosen; the row's own choice
        // arrives as showIcon.
        if (selected) {
            // Shows ic_blue_right when showIcon is true and ic_circle_selected otherwise. The 12dp
            // spacer follows only in edit mode, so the cover shifts right only then.
            ImmutableImage(
                resId = if (showIcon) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // cover
        RemoteImage(data = imageUrl, modifier = Modifier.size(width = 55.dp, height = 39.dp))
        Spacer(modifier = Modifier.width(12.dp))

        // content
        Column(modifier = Modifier.weight(1f)) {
            BodyText(text = title, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(modifier = Modifier.height(4.dp))
            // Size and time always share one line joined by a middle dot, even when either string
            // is empty.
            LabelLightText(text = "$sizeText · $timeText")
            Spacer(modifier = Modifier.height(4.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Each tag and its 5dp spacer appear only for non-blank text, so a missing
                // duration, quality or bitrate leaves no gap.
                if (durationText.isNotBlank()) {
                    TagText(durationText)
                    Spacer(modifier = Modifier.width(5.dp))
                }
                if (qualityText.isNotBlank()) {
                    TagText(qualityText)
                    Spacer(modifier = Modifier.width(5.dp))
                }
                if (bitrateText.isNotBlank()) {
                    TagText(bitrateText)
                    Spacer(modifier = Modifier.width(5.dp))
                }
            }
        }
        // status: 1 shows the subtitle count, others the download progress outside edit mode
        if (status == 1) {
            // Status 1 shows the subtitle badge in edit mode too. Its own clickable takes taps on
            // the badge, which then call onSubtitleClick instead of the row's click.
            DownloadSubtitleCount(
                height = 12f, fontSize = 10f, radius = 3f, count = subtitleCount,
                modifier = Modifier
                    .size(width = 24.dp, height = 14.dp)
                    .clickable(onClick = onSubtitleClick)
            )
        } else if (!selected) {
            // For any other status the progress ring shows only outside edit mode. remember is
            // keyed on all three inputs, so the derived value is rebuilt whenever any of them
            // changes.
            val percent by remember(downloadPercent, downloadProgress, totalSize) {
                derivedStateOf {
                    // A positive downloadPercent wins. Otherwise the value is progress over total
                    // size, and a zero or negative totalSize yields 0 instead of a division.
                    // Example: percent 0, progress 50 and total 200 give 0.25.
                    if (downloadPercent > 0f) downloadPercent else {
                        if (totalSize > 0) (downloadProgress.toFloat() / totalSize) else 0f
                    }
                }
            }
            // isDownloading is false only for status 6, so that status is drawn in the indicator's
            // non-downloading form.
            DownloadingStatus(
                progress = percent, isDownloading = status != 6,
                modifier = Modifier.size(30.dp)
            )
        }
    }
}

/**
 * Small rounded tag used for duration, quality and bitrate. Font padding is turned off and line
 * height equals font size, so the 2dp vertical padding mostly sets the tag's height.
 */
@Composable
private fun TagText(
    text: String, modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .background(FebTheme.colors.container, RoundedCornerShape(3.dp))
            .padding(horizontal = 5.dp, vertical = 2.dp),
        color = FebTheme.colors.onContainer,
        fontSize = 10.sp,
        lineHeight = 10.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

/**
 * Header actions: an edit toggle whose icon follows editMode, and a transfer button. It holds no
 * state of its own and only forwards both clicks.
 */
@Composable
private fun EditTitle(
    showIcon: Boolean,
    editMode: Boolean,
    onEdit: () -> Unit,
    onTransfer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Shows ic_blue_right2 while editing and ic_blue_edit otherwise, both at 28dp.
        IconButton(onClick = onEdit) {
            ImmutableImage(
                resId = if (editMode) R.mipmap.ic_blue_right2 else R.mipmap.ic_blue_edit,
                modifier = Modifier.size(28.dp),
            )
        }
        // The transfer button takes clicks whatever showIcon is; showIcon is passed only to
        // TransferIcon.
        IconButton(onClick = onTransfer) {
            TransferIcon(showIcon)
        }
    }
}

/**
 * Draws the media summary card: poster, single-line title, single-line info text, the
 * ImdbRatingTag and a trailing arrow. The caller supplies the click through modifier.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun MediaInfoCard(
    animatedVisibilityScope: AnimatedVisibilityScope,
    imdbId: String,
    source: String,
    poster: String,
    title: String,
    info: String,
    rating: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its clickable covers the whole filled,
    // padded card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RemoteImage(
            data = poster,
            modifier = Modifier
                .size(width = 45.dp, height = 64.dp)
                .clip(MaterialTheme.shapes.small),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the text column fill the space between poster and arrow, and maxLines =
        // 1 keeps the title and the info on one line each.
        Column(modifier = Modifier.weight(1f)) {
            BodyText(text = title, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(modifier = Modifier.height(8.dp))
            LabelLightText(
                text = info, modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(5.dp))
            ImdbRatingTag(rating, TextStyle(color = FebTheme.colors.primaryText))
        }
        ImmutableImage(resId = R.mipmap.ic_right_arrow, modifier = Modifier.size(16.dp))
    }
}

/**
 * Full-width title strip for a season group, drawn on the container colour.
 */
@Composable
private fun SeasonEpisodeTitle(title: String, modifier: Modifier = Modifier) {
    // wrapContentHeight keeps the text vertically centred if the caller gives the strip a taller
    // fixed height.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = FebTheme.colors.onContainer,
        fontSize = 14.sp,
    )
}
