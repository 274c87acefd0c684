/*
 * Renders a plain video preview: a poster-sized cover area, with a transcode overlay for remote
 * files, above a bottom info panel. The public composable reads the composition-local ports, gets
 * a keyed Hilt ViewModel and works out the poster aspect ratio. It then passes data and callbacks
 * to a private content composable that holds no state of its own. A cover tap goes to the pane
 * platform port for full-screen playback, and the port reports loading through a callback that
 * drives a centred spinner. Transcode actions go to the ViewModel, and the detail action goes to
 * the switch port together with the navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchNavigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel

/** 普通视频预览：封面播放、转码状态浮层与底部信息面板。 */
@Composable
fun PlainVideoFilePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    parentReadOnly: Int,
    isShared: Int,
    enableCoverPlay: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // A null localPath becomes empty, so isLocal is false for both a null and a blank path; only a
    // non-blank path counts as local.
    val localPath = file.localPath.orEmpty()
    val isLocal = localPath.isNotBlank()
    val switchPort = LocalFileSwitchPlatformPort.current
    val navigator = LocalFileSwitchNavigator.current
    val panePlatformPort = LocalMetadataDetailPanePlatformPort.current
    // Written only by the full-screen play callback below. Because it is remembered, it resets to
    // false if this composable leaves the composition.
    var playLoading by remember { mutableStateOf(false) }
    // 每个文件 / 分享 / 来源用户对应一个 ViewModel 实例。
    val switchVideoVmKey = "plain_video_preview_${file.fid}_${shareFid}_${fromUid}"
    // The ViewModel store returns the existing instance for a matching key, and the factory lambda
    // runs only when none exists yet. So a new file object with the same fid, share and user keeps
    // the ViewModel built from the earlier file.
    val viewModel =
        hiltViewModel<PlainVideoFilePreviewViewModel, PlainVideoFilePreviewViewModel.Factory>(
            key = switchVideoVmKey,
        ) { factory -> factory.create(file) }
    val videoPosterAspectRatio = file.videoPosterAspectRatio()

    Box(modifier = modifier.fillMaxSize()) {
        PlainVideoFilePreviewContent(
            model = file,
            shareFid = shareFid,
            fromUid = fromUid,
            isLocal = isLocal,
            localPath = localPath,
            videoPosterAspectRatio = videoPosterAspectRatio,
            transcodeStatus = viewModel.transcodeStatus,
            onStartTranscode = { viewModel.startTranscode() },
            onJumpTranscodeQueue = { viewModel.jumpTranscodeQueue() },
            onCoverPlayClick =
                if (enableCoverPlay) {
                    {
                        // The trailing lambda is how the port reports loading; each value it
                        // passes is written to playLoading, which shows or hides the spinner
                        // below.
                        panePlatformPort.playVideoFullScreen(
                            context,
                            lifecycleOwner,
                            file,
                            shareFid,
                            fromUid,
                            isLocal,
                        ) {
                            playLoading = it
                        }
                    }
                } else {
                    // With null, VideoCoverPlayHost gets no click handler, which is the case
                    // whenever enableCoverPlay is false.
                    null
                },
            onOpenMetadataDetail = {
                switchPort.openMetadataDetailFromSwitch(
                    file = file,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    parentReadOnly = parentReadOnly,
                    isShare = isShared,
                    previewType = FilePreviewType.VIDEO_PLAY,
                    navigator = navigator,
                )
            },
            modifier = Modifier.fillMaxSize(),
        )
        // Declared after the content inside the same Box, so the spinner is drawn on top of the
        // whole preview while loading.
        if (playLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * A stateless layout: state and actions arrive only as parameters, and the public composable above
 * owns all of them.
 */
@Composable
private fun PlainVideoFilePreviewContent(
    model: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    isLocal: Boolean,
    localPath: String,
    videoPosterAspectRatio: Float,
    transcodeStatus: TranscodeStatus?,
    onStartTranscode: () -> Unit,
    onJumpTranscodeQueue: () -> Unit,
    onCoverPlayClick: (() -> Unit)?,
    onOpenMetadataDetail: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
    ) {
        // weight(1f) makes this box take the height left over after the unweighted bottom panel
        // has been measured.
        BoxWithConstraints(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // Fits the poster to the full width, capped by the available height. For example,
            // 360dp wide at ratio 1.78 gives about 202dp, but in a 150dp tall area the height
            // becomes 150dp.
            val height =
                minOf(
                    this.maxWidth / videoPosterAspectRatio,
                    this.maxHeight,
                )
            // Always full width. When the height is capped, the box is wider than the ratio
            // implies, and the parent's Center alignment places it vertically.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(height),
            ) {
                VideoCoverPlayHost(
                    file = model,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isLocal = isLocal,
                    localPath = localPath,
                    modifier = Modifier.fillMaxSize(),
                    playIconSize = 70.dp,
                    onPlayClick = onCoverPlayClick,
                )
                // Local files get no overlay, so transcodeStatus and both transcode callbacks go
                // unused for them.
                if (!isLocal) {
                    VideoBrowseTranscodeOverlay(
                        transcodeStatus = transcodeStatus,
                        onStartTranscode = onStartTranscode,
                        onJumpQueue = onJumpTranscodeQueue,
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                }
            }
        }
        // Comes after the weighted box, so it keeps its own measured height at the bottom of the
        // column.
        VideoBrowseBottomPanel(
            file = model,
            onDetailClick = onOpenMetadataDetail,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
