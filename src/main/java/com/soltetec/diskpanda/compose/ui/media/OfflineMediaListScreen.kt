/*
 * Shows the downloaded files for one title: an optional summary card, the files either grouped
 * under heading rows or listed singly, a "download more" button, and, in edit mode, a bottom bar
 * that deletes the selected files. OfflineMediaListScreen reads the file list, selection count,
 * media info and transfer flag from OfflineMediaListViewModel and passes plain values down to the
 * private composables below. Row taps go back to it: in edit mode they toggle selection in the
 * view model, otherwise they open the player or pause or resume through the bound DownloadService.
 * Deletion runs through the service and then reports the removed fids to the view model.
 * MediaInfoCard reads two composition-local scopes with `!!`, and the screen itself provides one
 * of them.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.EpisodeDownloadScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDownloadScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadSubtitleCount
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadingStatus
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectBottom
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.rememberBoundLocalService
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.util.MediaFileSharedElementKey
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.dialog.DownloadSubtitleDialog
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity

/**
 * Entry screen for a title's offline files. type chooses the destination of the "download more"
 * button (1 goes to the movie download screen, anything else to the episode download screen), and
 * imdbId is passed to it. title fills the bar, and noCover set to true hides the summary card.
 * animatedVisibilityScope is republished to children as a composition local rather than passed
 * down as an argument.
 */
@Composable
fun OfflineMediaListScreen(
    type: Int,
    imdbId: String,
    title: String,
    noCover: Boolean,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // hiltViewModel scopes the view model to the current navigation entry, so selection and edit
    // state last as long as this destination does.
    val viewModel: OfflineMediaListViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // list only refreshes while the screen is visible.
    val fileList = viewModel.fileList.collectAsStateWithLifecycle()
    val selectNum = viewModel.selectNum.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The service is nullable, and every binder call below goes through `?.`. A tap made while no
    // service is bound therefore does nothing and shows no error.
    val service: DownloadService? =
        rememberBoundLocalService<DownloadService, DownloadService.DownloadBinder> { service }
    val mediaInfo = viewModel.mediaInfo.collectAsStateWithLifecycle()
    val transfer = viewModel.transfer.collectAsStateWithLifecycle()
    // MediaInfoCard reads LocalNavAnimatedVisibilityScope with `!!`. Without this provider around
    // the content, showing the card would throw.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onEdit only flips viewModel.edit. That one flag switches row taps from play, pause
            // or resume to selection, swaps the edit icon, hides the progress indicators and shows
            // the SelectBottom bar.
            TitleBar(
                transfer.value,
                viewModel.edit,
                title,
                onEdit = {
                    viewModel.edit = !viewModel.edit
                },
                onTransfer = {
                    context.startActivity(Intent(context, TransferActivity::class.java))
                },
                onBack = {
                    navigator.popBackStack()
                },
                modifier = Modifier.fillMaxWidth()
            )
            LineLight()
            // weight(1f) gives the list all height left over after the title bar, so the
            // SelectBottom bar added at the end of the Column stays pinned to the bottom instead
            // of being pushed off-screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(horizontal = 16.dp),
            ) {
                // The card appears only when noCover is false and the view model has produced
                // media info. While mediaInfo is still null, the list starts directly with the
                // files.
                if (!noCover) {
                    mediaInfo.value?.let {
                        // Builds the one-line subtitle from the non-empty parts, each followed by
                        // two spaces. For example, runtime 120, year "2020", rating 7.5 and cats
                        // "Drama" give "120min  2020  7.5  Drama  " with the trailing spaces kept.
                        // A runtime of 0, a year of "0" or blank, a rating of 0f or blank cats
                        // each drop that part.
                        val cats = StringBuilder()
                        if (it.runtime != 0) {
                            cats.append("${it.runtime}min")
                            cats.append("  ")
                        }
                        if (it.year.isNotBlank() && it.year != "0") {
                            cats.append(it.year)
                            cats.append("  ")
                        }
                        if (it.rating != 0f) {
                            cats.append(it.rating)
                            cats.append("  ")
                        }
                        if (it.cats.isNotBlank()) {
                            cats.append(it.cats)
                            cats.append("  ")
                        }
                        // The card is a single lazy item wrapped in a Column only to add 16dp of
                        // vertical padding around it.
                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp)
                            ) {
                                // The "OfflineList" string given to from is also the
                                // shared-element key part in MediaInfoCard and the last argument
                                // of both detail destinations below. Changing it in one place
                                // breaks that match.
                                MediaInfoCard(
                                    imdbId = it.imdbId,
                                    from = "OfflineList",
                                    poster = it.poster,
                                    title = it.title,
                                    subtitle = cats.toString(),
                                    rating = "${it.rating}",
                                    modifier = Modifier.clickable {
                                        // Branches on the media info's own type, not on the
                                        // screen's type argument that the "download more" button
                                        // uses.
                                        if (it.type == 1) {
                                            navigator.navigate(
                                                MovieDetailScreenDestination(
                                                    it.imdbId,
                                                    it.poster,
                                                    "OfflineList"
                                                )
                                            )
                                        } else {
                                            navigator.navigate(
                                                TvShowDetailScreenDestination(
                                                    it.imdbId,
                                                    it.poster,
                                                    "OfflineList"
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                // Each entry is either an OfflineFileItem (a titled group holding a list of rows)
                // or an OfflineFileUiItem (a single row). Entries of any other type are skipped
                // silently.
                fileList.value.forEach {
                    if (it is OfflineFileItem) {
                        item {
                            // ignoreHorizontalParentPadding(16.dp) cancels the LazyColumn's 16dp
                            // horizontal content padding, so the heading's background runs edge to
                            // edge while the file rows stay inset.
                            SeasonEpisodeTitle(
                                text = it.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .ignoreHorizontalParentPadding(16.dp),
                            )
                        }
                        items(it.list) { itemData ->
                            DownloadFileItem(
                                edit = viewModel.edit,
                                select = itemData.select,
                                poster = itemData.poster,
                                filename = itemData.filename,
                                timeFormat = itemData.timeFormat,
                                sizeFormat = itemData.sizeFormat,
                                durationFormat = itemData.durationFormat,
                                quality = itemData.quality,
                                bitrate = itemData.bitrate,
                                subtitleCount = itemData.subtitleCount,
                                status = itemData.status,
                                downloadProgress = itemData.downloadProgress,
                                totalSize = itemData.totalSize,
                                onClick = {
                                    context.getActivity()?.let { a ->
                                        DownloadSubtitleDialog.newInstance(
                                            itemData.fid,
                                            UserDataHelper.getInstance().oriUid
                                        ).show(a.supportFragmentManager, "DownloadSubtitleDialog")
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // In edit mode a tap only toggles selection. The view
                                        // model owns the select flags and the selectNum count that
                                        // the bottom bar shows.
                                        if (viewModel.edit) {
                                            viewModel.toggleSelectItem(itemData)
                                        } else {
                                            val downloadFile = itemData.downloadFile
                                            // Dispatches on the row's status. Status 1 opens the
                                            // player; 4, 5, 6 and 8 call pauseDownload; 2, 7 and
                                            // any other value call resumeDownload. For example, a
                                            // row with status 5 pauses and a row with status 3
                                            // falls to else and resumes.
                                            when (itemData.status) {
                                                1 -> {
                                                    // The preview model is filled from the stored
                                                    // DownloadFile, including its localPath, and the
                                                    // player starts with that model plus the record's
                                                    // shareFid, fromUid and imdbId.
                                                    val filePreviewModel = FilePreviewModel()
                                                    filePreviewModel.fid = itemData.downloadFile.fid
                                                    filePreviewModel.path =
                                                        itemData.downloadFile.localPath
                                                    filePreviewModel.file_name =
                                                        itemData.downloadFile.fileName
                                                    filePreviewModel.oss_fid =
                                                        itemData.downloadFile.oss_fid
                                                    filePreviewModel.bind_imdb_id =
                                                        itemData.downloadFile.imdbId
                                                    VideoPlayActivity.start(
                                                        context,
                                                        filePreviewModel,
                                                        itemData.downloadFile.shareFid,
                                                        itemData.downloadFile.fromUid,
                                                        true,
                                                        itemData.downloadFile.imdbId
                                                    )
                                                }

                                                2 -> {
                                                    // toCoreDownloadFile converts the database entity
                                                    // into the type that the binder's download calls
                                                    // take.
                                                    service?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                4, 5 -> {
                                                    service?.binder?.pauseDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                6, 8 -> {
                                                    service?.binder?.pauseDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                7 -> {
                                                    service?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                else -> {
                                                    service?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                                                }
                                            }
                                        }
                                    }
                            )
                        }
                    } else if (it is OfflineFileUiItem) {
                        // A single ungrouped row. Its click handling mirrors the grouped rows
                        // above, so any change to the status dispatch has to be made in both
                        // places.
                        item {
                            DownloadFileItem(
                                edit = viewModel.edit,
                                select = it.select,
                                poster = it.poster,
                                filename = it.filename,
                                timeFormat = it.timeFormat,
                                sizeFormat = it.sizeFormat,
                                durationFormat = it.durationFormat,
                                quality = it.quality,
                                bitrate = it.bitrate,
                                subtitleCount = it.subtitleCount,
                                status = it.status,
                                downloadProgress = it.downloadProgress,
                                totalSize = it.totalSize,
                                onClick = {
                                    context.getActivity()?.let { a ->
                                        DownloadSubtitleDialog.newInstance(
                                            it.fid,
                                            UserDataHelper.getInstance().oriUid
                                        ).show(a.supportFragmentManager, "DownloadSubtitleDialog")
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        if (viewModel.edit) {
                                            // Passes the OfflineFileUiItem itself, while grouped
                                            // rows pass their inner item, so toggleSelectItem
                                            // receives both shapes.
                                            viewModel.toggleSelectItem(it)
                                        } else {
                                            val downloadFile = it.downloadFile
                                            // Same status mapping as the grouped rows: 1 plays, 4,
                                            // 5, 6 and 8 pause, and everything else resumes.
                                            when (it.status) {
                                                1 -> {
                                                    val filePreviewModel = FilePreviewModel()
                                                    filePreviewModel.fid = it.downloadFile.fid
                                                    filePreviewModel.path = it.downloadFile.localPath
                                                    filePreviewModel.file_name = it.downloadFile.fileName
                                                    filePreviewModel.oss_fid = it.downloadFile.oss_fid
                                                    filePreviewModel.bind_imdb_id = it.downloadFile.imdbId
                                                    VideoPlayActivity.start(
                                                        context,
                                                        filePreviewModel,
                                                        it.downloadFile.shareFid,
                                                        it.downloadFile.fromUid,
                                                        true,
                                                        it.downloadFile.imdbId
                                                    )
                                                }

                                                2 -> {
                                                    service?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                4, 5 -> {
                                                    service?.binder?.pauseDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                6, 8 -> {
                                                    service?.binder?.pauseDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                7 -> {
                                                    service?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                                                }

                                                else -> {
                                                    service?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                                                }
                                            }
                                        }
                                    }
                            )
                        }
                    }
                }
                // The footer is always the last lazy item, so the "download more" button appears
                // even when the file list is empty.
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Box(
                            modifier = Modifier
                                .clickable {
                                    // Uses the screen's type argument. For type 1 the button goes
                                    // to MovieDownloadScreen with the same imdbId; for any other
                                    // value it goes to EpisodeDownloadScreen with the imdbId, 1
                                    // and the application's device language.
                                    if (type == 1) {
                                        navigator.navigate(MovieDownloadScreenDestination(imdbId))
                                    } else {
                                        navigator.navigate(
                                            EpisodeDownloadScreenDestination(
                                                imdbId,
                                                1,
                                                MyApplication.deviceLang
                                            )
                                        )
                                    }
                                }
                                .border(
                                    1.dp,
                                    FebTheme.colors.container,
                                    MaterialTheme.shapes.small
                                )
                                .padding(16.dp, 12.dp)
                                .align(Alignment.CenterHorizontally),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The label is a literal "+ " prefix joined to the download_more
                            // string resource.
                            BodyText(
                                "+ ${stringResource(id = com.android.resources.R.string.download_more)}",
                                Modifier.align(Alignment.Center)
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
            // The divider and the SelectBottom bar exist only in edit mode. Leaving edit mode
            // removes them together.
            if (viewModel.edit) {
                LineLight(Modifier.fillMaxWidth())
                SelectBottom(
                    selectNum.value,
                    {
                        // The delete callback rebuilds the selection from the current fileList
                        // rather than asking the view model for it. Single rows and group members
                        // with select set are gathered in list order.
                        val list = ArrayList<DownloadFile>()
                        for (i in fileList.value) {
                            if (i is OfflineFileUiItem) {
                                if (i.select) {
                                    list.add(i.downloadFile)
                                }
                            } else if (i is OfflineFileItem) {
                                for (u in i.list) {
                                    if (u.select) {
                                        list.add(u.downloadFile)
                                    }
                                }
                            }
                        }
                        // The selected records are converted and handed to the binder together
                        // with two callbacks. Only the last one acts: it reports completion to the
                        // view model. With no bound service nothing is deleted and the selection
                        // stays as it is. An empty selection still calls deleteDownload with an
                        // empty list.
                        service?.binder?.deleteDownload(list.map { it.toCoreDownloadFile() }, {
                        }, {
                            // The fids come from the list captured when the button was tapped, not
                            // from a fresh read of fileList. deleteComplete receives exactly the
                            // records that were sent for deletion.
                            val fids = ArrayList<String>()
                            for (f in list) {
                                fids.add(f.fid)
                            }
                            viewModel.deleteComplete(fids)
                        })
                    }
                )
            }
        }
    }
}

/**
 * Summary card with the poster, title, subtitle, rating tag and a trailing arrow. The poster takes
 * part in a shared-element transition keyed by imdbId and from.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun MediaInfoCard(
    imdbId: String,
    from: String,
    poster: String,
    title: String,
    subtitle: String,
    rating: String,
    modifier: Modifier = Modifier
) {
    // Precondition: an ancestor must provide LocalSharedTransitionScope, and
    // LocalNavAnimatedVisibilityScope must be provided too (the screen does that). A missing scope
    // makes `!!` throw when the card is composed.
    val sharedTransitionScope = LocalSharedTransitionScope.current!!
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        with(sharedTransitionScope) {
            // sharedElement must come before size and clip in the modifier chain so the whole
            // clipped poster is the animated element. OverlayClip uses the same small shape as the
            // clip, keeping the corners rounded while the poster is drawn in the overlay.
            RemoteImage(
                poster,
                Modifier
                    .sharedElement(
                        rememberSharedContentState(MediaFileSharedElementKey(imdbId, from)),
                        animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!,
                        clipInOverlayDuringTransition = OverlayClip(MaterialTheme.shapes.small)
                    )
                    .size(45.dp, 64.dp)
                    .clip(MaterialTheme.shapes.small)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(title, Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(modifier = Modifier.height(8.dp))
            LabelLightText(subtitle, Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            // rating arrives already formatted as "${it.rating}", so a rating of 0f shows here as
            // "0.0" even though the subtitle leaves it out.
            ImdbRatingTag(rating, TextStyle(color = FebTheme.colors.primaryText))
        }
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
}

/**
 * Top bar with a back button, a centered one-line title and the edit and transfer buttons, with
 * all actions passed in as callbacks.
 */
@Composable
private fun TitleBar(
    transfer: Boolean,
    edit: Boolean,
    title: String,
    onEdit: () -> Unit,
    onTransfer: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 48dp clickable box gives the 20dp back icon a larger touch target, with the icon
        // centered inside it.
        Box(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(48.dp)
                .clickable { onBack() }
        ) {
            Image(
                painterResource(R.mipmap.ic_blue_back),
                "back",
                Modifier
                    .align(Alignment.Center)
                    .size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the title take all space between the back button and the action icons,
        // so it is centered in that gap and cut with an ellipsis when too long.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.main_text_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(12.dp))
        EditTitle(transfer, edit, onEdit, onTransfer, Modifier)
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Holds the edit and transfer buttons. The edit icon changes from ic_blue_edit to ic_blue_right2
 * while edit is true, and TransferIcon receives the transfer flag from the view model.
 */
@Composable
private fun EditTitle(
    transfer: Boolean,
    edit: Boolean,
    onEdit: () -> Unit,
    onTransfer: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onEdit) {
            ImmutableImage(
                if (edit) R.mipmap.ic_blue_right2 else R.mipmap.ic_blue_edit,
                Modifier.size(28.dp)
            )
        }
        IconButton(onClick = onTransfer) {
            TransferIcon(transfer)
        }
    }
}

/**
 * One file row with its poster, name, "size · time" line, optional tags and a trailing widget
 * chosen by status. The row holds no state; the caller owns selection and click handling through
 * modifier and onClick.
 */
@Composable
private fun DownloadFileItem(
    edit: Boolean,
    select: Boolean,
    poster: String,
    filename: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    bitrate: String,
    subtitleCount: Int,
    status: Int,
    downloadProgress: Long,
    totalSize: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selection indicator is shown only in edit mode: ic_blue_right when selected,
        // ic_circle_selected otherwise.
        if (edit) {
            ImmutableImage(
                if (select) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        RemoteImage(poster, Modifier.size(55.dp, 39.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(filename, Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(modifier = Modifier.height(4.dp))
            // Joins size and time with a middle dot, e.g. "1.2 GB · 2023-01-01", without checking
            // whether either value is blank.
            LabelLightText("$sizeFormat \u00b7 $timeFormat")
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tag is shown only when its text is not blank, and each is followed by its
                // own 5dp spacer, so a row with no tags leaves this Row empty.
                if (durationFormat.isNotBlank()) {
                    TagText(durationFormat)
                    Spacer(modifier = Modifier.width(5.dp))
                }
                if (quality.isNotBlank()) {
                    TagText(quality)
                    Spacer(modifier = Modifier.width(5.dp))
                }
                if (bitrate.isNotBlank()) {
                    TagText(bitrate)
                    Spacer(modifier = Modifier.width(5.dp))
                }
            }
        }
        // Status 1 shows the clickable subtitle count badge, which runs onClick. Any other status
        // shows DownloadingStatus only outside edit mode, so in edit mode those rows have no
        // trailing widget. The third argument is status != 6, e.g. false for status 6 and true for
        // status 4.
        if (status == 1) {
            DownloadSubtitleCount(
                12f,
                10f,
                3f,
                subtitleCount,
                Modifier
                    .size(24.dp, 14.dp)
                    .clickable(onClick = onClick)
            )
        } else {
            if (!edit) {
                DownloadingStatus(
                    downloadProgress,
                    totalSize,
                    status != 6,
                    Modifier.size(30.dp)
                )
            }
        }
    }
}

/**
 * Small pill label. lineHeight equal to fontSize and includeFontPadding = false remove extra
 * vertical space, so the 2dp vertical padding sets the pill height.
 */
@Composable
private fun TagText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(FebTheme.colors.container, RoundedCornerShape(3.dp))
            .padding(5.dp, 2.dp),
        color = FebTheme.colors.onContainer,
        fontSize = 10.sp,
        lineHeight = 10.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

/**
 * Full-width heading for a group of rows. It fills the width before the background is drawn, so
 * the container color spans the row width that the caller widens with
 * ignoreHorizontalParentPadding.
 */
@Composable
private fun SeasonEpisodeTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
            .padding(12.dp, 5.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = FebTheme.colors.onContainer,
        fontSize = 14.sp
    )
}
