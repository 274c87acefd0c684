/*
 * Builds the scrollable detail pane for a video file. It resolves the file's real fid and uid and
 * gets a view model keyed to that file and share. It then fills a LazyColumn with sections: cover,
 * header, IMDb binding, general info, remarks, transcode status, quality, bitrate, resolution,
 * audio, subtitles and format tags. Once the view model's detail has loaded, its file replaces the
 * passed-in model. The IMDb bind dialog's visibility is local state, set by the IMDb section and
 * by the dialog itself. Small action helpers send transcode and pay clicks to the view model and
 * remark edits to the actions port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailGeneralSection
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailHeaderSection
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailRemarksSection
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogSheet
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoDetail

@Composable
fun VideoFileDetailPane(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    selectedTab: Int,
    pageCount: Int,
    localPath: String,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val port = LocalFileDetailActionsPort.current
    // A null result from getRealFid becomes an empty string, so the view model key and the factory
    // always receive a String.
    val realFid = file.fid.getRealFid(file.fid_org) ?: ""
    // A blank fromUid argument falls back to the file's own from_uid before the real uid is
    // resolved.
    val realUid = file.uid.getRealUid(if (fromUid.isBlank()) file.from_uid else fromUid)
    val ossFid = file.oss_fid ?: ""
    // Each distinct fid, uid and share combination gets its own view model instance; for example
    // fid "a", uid "b" and an empty share give "video_file_detail_a_b_".
    val key = "video_file_detail_${realFid}_${realUid}_${shareFid}"
    // The view model is created through its assisted factory and keyed per file and share
    val viewModel: VideoFileDetailViewModel =
            hiltViewModel<VideoFileDetailViewModel, VideoFileDetailViewModel.Factory>(key = key) { factory ->
                factory.create(realFid, realUid, realUid, ossFid, shareFid)
            }
    val detail = viewModel.detail
    // Until the view model's detail has arrived, the passed-in file is shown; after that, the
    // detail's file_info.file takes over.
    val currentFile = detail?.file_info?.file ?: file
    val poster = detail?.bind?.imdb_info?.poster
    // Shared between the IMDb section, which only sets it to true, and the bind dialog sheet,
    // whose callback can set it either way.
    var showBindDialog by remember { mutableStateOf(false) }

    val actionLoading = viewModel.actionLoading
    // The view model's actionLoading flag drives this container, and the list and bind dialog are
    // its trailing content.
    LoadingDialogContainer(
            actionLoading,
            {},
            modifier.fillMaxWidth(),
            0L
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The LazyListScope is passed as `this` so that this plain, non-composable helper can
            // register the items.
            VideoFileDetailPane_renderLazyContent(
                    currentFile,
                    viewModel,
                    detail,
                    shareFid,
                    poster,
                    { showBindDialog = it },
                    port,
                    context,
                    realUid,
                    this
            )
        }
        // The dialog receives the currently bound IMDb id, or an empty string when the detail or
        // its binding is missing.
        ImdbBindDialogSheet(
                currentFile,
                shareFid,
                fromUid,
                detail?.bind?.bind?.imdb_id ?: "",
                showBindDialog,
                { showBindDialog = it }
        )
    }
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderGeneralItem(
    model: FilePreviewModel,
    viewModel: VideoFileDetailViewModel
) {
    // The parent path comes from the view model, not from the file model.
    FileDetailGeneralSection(model, viewModel.parentPath, Modifier.padding(horizontal = 16.dp))
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderHeaderItem(
    model: FilePreviewModel
) {
    FileDetailHeaderSection(model, Modifier.padding(horizontal = 16.dp), 12.dp)
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderRemarkItem(
    port: FileDetailActionsPort,
    context: Context,
    realUid: String,
    model: FilePreviewModel
) {
    // A null fid is passed as an empty string; the edit callback forwards the remark currently
    // shown.
    FileDetailRemarksSection(
            model.fid ?: "",
            model.remark,
        { currentRemark -> VideoFileDetailPane_openRemarkEditor(port, context, model, realUid, currentRemark) },
            Modifier.padding(horizontal = 16.dp)
    )
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderCoverItem(
    model: FilePreviewModel,
    shareFid: String,
    poster: String?
) {
    VideoFileDetailCoverSection(
        model,
        shareFid,
        poster,
        Modifier.padding(horizontal = 16.dp)
    )
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderSubtitleItem(
    detail: VideoDetail?,
    viewModel: VideoFileDetailViewModel
) {
    // Null stream entries drop out because `it?.codec_type` is then null, and a missing detail or
    // stream list yields an empty list; the view model's external subtitles are passed alongside.
    val subtitle = detail?.info?.streams?.filter { it?.codec_type == "subtitle" } ?: emptyList()
    SubtitleSections(
        subtitle,
        viewModel.externalSubtitles
    )
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderImdbItem(
    detail: VideoDetail?,
    onShowBindDialogChange: (Boolean) -> Unit = {}
) {
    val bindInfo = detail?.bind
    // The section's click only opens the bind dialog; closing it is left to the dialog sheet's own
    // callback.
    ImdbBindDetailSection(
            bindInfo,
            { onShowBindDialogChange(true) },
            Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
    )
}

@Composable
private fun LazyItemScope.VideoFileDetailPane_renderTranscodeItem(
    viewModel: VideoFileDetailViewModel,
    context: Context
) {
    // The first callback takes a playDr and cert and starts transcoding. The other two handle the
    // transcode and pay buttons, and both need the Context for the pay dialog.
    TranscodeStatusSection(
            viewModel.transcodeStatus,
            viewModel.qualityList,
            viewModel.isVip,
            { playDr, cert -> VideoFileDetailPane_startTranscode(viewModel, playDr, cert) },
            { VideoFileDetailPane_onTranscodeClick(viewModel, context) },
            { VideoFileDetailPane_onPayClick(viewModel, context) }
    )
}

@Composable
internal fun LazyItemScope.VideoFileDetailPane_renderFormatTagsItem(
    detail: VideoDetail?
) {
    FormatTagsSection(detail?.info?.format?.tags)
}

@Composable
internal fun LazyItemScope.VideoFileDetailPane_renderVideoQualityItem(
    detail: VideoDetail?
) {
    VideoQualityDetailSection(detail)
}

@Composable
internal fun LazyItemScope.VideoFileDetailPane_renderBitrateItem(
    detail: VideoDetail?
) {
    val bitrate = detail?.bitrate_curve ?: emptyList()
    // With no runtime in febbox_info, the curve is drawn with a duration of 0.
    val duration = detail?.febbox_info?.runtime ?: 0
    BitrateCurveSection(bitrate, duration)
}

@Composable
internal fun LazyItemScope.VideoFileDetailPane_renderResolutionItem(
    detail: VideoDetail?
) {
    VideoResolutionDescSection(detail)
}

@Composable
internal fun LazyItemScope.VideoFileDetailPane_renderAudioTracksItem(
    detail: VideoDetail?
) {
    AudioTracksDetailSection(detail)
}

// ========== Action functions ==========

private fun VideoFileDetailPane_startTranscode(
    model: VideoFileDetailViewModel,
    playDr: Int?,
    cert: Int
) {
    // Forwards playDr unchanged, including null.
    model.startTranscode(playDr, cert)
}

internal fun VideoFileDetailPane_onTranscodeClick(
    model: VideoFileDetailViewModel,
    context: Context
) {
    // VIP users jump the transcode queue; anyone else gets the same pay dialog as the pay button.
    if (model.isVip) model.jumpTranscodeQueue() else model.showPayDialog(context)
}

internal fun VideoFileDetailPane_onPayClick(
    model: VideoFileDetailViewModel,
    context: Context
) {
    // Shown regardless of VIP status.
    model.showPayDialog(context)
}

// ========== Lazy list content ==========

private fun VideoFileDetailPane_renderLazyContent(
    model: FilePreviewModel,
    viewModel: VideoFileDetailViewModel,
    detail: VideoDetail?,
    shareFid: String,
    poster: String?,
    onShowBindDialogChange: (Boolean) -> Unit,
    port: FileDetailActionsPort,
    context: Context,
    realUid: String,
    scope: LazyListScope
) {
    // The cover item is always added first, even while the detail is still loading.
    scope.item { VideoFileDetailPane_renderCoverItem(model, shareFid, poster) }
    // The spinner appears only while loading with no detail yet. On a reload where detail already
    // exists, the full list stays visible. The early return keeps every later section out until
    // the detail is available.
    if (viewModel.loading && detail == null) {
        // Detail not loaded yet: only a progress indicator below the cover
        scope.item {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        return
    }
    // The order of these item calls is the order in which the sections appear on screen.
    scope.item { VideoFileDetailPane_renderHeaderItem(model) }
    scope.item { VideoFileDetailPane_renderImdbItem(detail, onShowBindDialogChange) }
    scope.item { VideoFileDetailPane_renderGeneralItem(model, viewModel) }
    scope.item { VideoFileDetailPane_renderRemarkItem(port, context, realUid, model) }
    scope.item { VideoFileDetailPane_renderTranscodeItem(viewModel, context) }
    scope.item { VideoFileDetailPane_renderVideoQualityItem(detail) }
    scope.item { VideoFileDetailPane_renderBitrateItem(detail) }
    scope.item { VideoFileDetailPane_renderResolutionItem(detail) }
    scope.item { VideoFileDetailPane_renderAudioTracksItem(detail) }
    scope.item { VideoFileDetailPane_renderSubtitleItem(detail, viewModel) }
    scope.item { VideoFileDetailPane_renderFormatTagsItem(detail) }
}

internal fun VideoFileDetailPane_openRemarkEditor(
    port: FileDetailActionsPort,
    context: Context,
    model: FilePreviewModel,
    realUid: String,
    currentRemark: String,
) {
    // A null fid is sent to the editor as an empty string, with the resolved uid rather than the
    // raw one.
    port.openRemarkEditor(context, realUid, model.fid ?: "", currentRemark)
}
