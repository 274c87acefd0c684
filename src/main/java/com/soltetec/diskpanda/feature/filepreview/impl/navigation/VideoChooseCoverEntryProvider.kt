/*
 * Registers the navigation entry for choosing a video cover and builds its content. The nav key
 * seeds the view model's store, and the view model's event stream either starts a crop or returns
 * a result. A pending crop event is kept in Compose state, so the caller-supplied crop composable
 * stays shown until it reports success or cancel. When the content leaves composition, the view
 * model's screenshots are cleared.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.LocalResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverEvent
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState
import com.soltetec.diskpanda.feature.filepreview.api.navigation.VideoChooseCoverNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.VideoChooseCoverNavResult
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreen
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverViewModel
import compose.EntryScope
import java.io.File

/**
 * 视频封面选择页面入口提供者。
 *
 * @param navigator App 导航器实例
 * @param cropBlock 裁剪块，用于启动裁剪并回调结果
 */
fun EntryScope.videoChooseCoverEntry(
    navigator: Navigator,
    cropBlock: @Composable (sourceUri: File, destUri: Uri, onResult: (File) -> Unit, onCancel: () -> Unit) -> Unit,
) {
    // Each VideoChooseCoverNavKey on the back stack renders this content with its own key.
    entry<VideoChooseCoverNavKey> { key -> videoChooseCoverEntryContent(navigator, cropBlock, key) }
}

@Composable
internal fun videoChooseCoverEntryContent(
    navigator: Navigator,
    cropBlock: @Composable (sourceUri: File, destUri: Uri, onResult: (File) -> Unit, onCancel: () -> Unit) -> Unit,
    key: VideoChooseCoverNavKey,
) {
    val context = LocalContext.current
    // externalCacheDir is null when shared storage is unavailable, so the app's internal cache is
    // used instead.
    val baseCacheDir = context.externalCacheDir ?: context.cacheDir
    val resultEventBus = LocalResultEventBus.current
    val viewModel: VideoChooseCoverViewModel = hiltViewModel()

    var pendingCrop by remember { mutableStateOf<VideoChooseCoverEvent.LaunchCrop?>(null) }

    // Keyed on the nav key, so recompositions with the same key do not re-run init; a different
    // key would.
    LaunchedEffect(key) {
        viewModel.innerStore().init(
            fid = key.fid,
            fidOrg = key.fidOrg,
            imdbThumb = key.imdbThumb,
            thumb = key.thumb,
            cacheDir = baseCacheDir,
        )
    }

    // With a Unit key, onDispose runs only when this content leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.clearScreenshotsOnDestroy()
        }
    }

    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is VideoChooseCoverEvent.LaunchCrop -> {
                    // Storing the event triggers a recomposition that puts the crop block on
                    // screen.
                    pendingCrop = event
                }
                is VideoChooseCoverEvent.CoverSaved -> {
                    // The result is tagged with the CoverSaved class string, so a receiver must
                    // listen under that same string; it is sent before going back.
                    resultEventBus.sendResult(
                        VideoChooseCoverNavResult.CoverSaved(event.fid, event.imgUrl),
                        VideoChooseCoverNavResult.CoverSaved::class.toString(),
                    )
                    navigator.goBack()
                }
            }
        }
    }

    // A local copy lets the delegated state be smart-cast to non-null.
    val crop = pendingCrop
    if (crop != null) {
        // Each callback clears pendingCrop first, which removes the crop block from composition so
        // it is not shown again, then passes the outcome to the view model.
        cropBlock(
            crop.sourceFile,
            crop.outputUri,
            { resultFile ->
                pendingCrop = null
                viewModel.innerStore().onCropSuccess(resultFile)
            },
            {
                pendingCrop = null
                viewModel.onCropCancelled()
            },
        )
    }

    val uiState by viewModel.uiState.collectAsState()

    // A default state stands in while the view model's state flow still holds null.
    VideoChooseCoverScreen(
        uiState = uiState ?: VideoChooseCoverUiState(),
        onBackClick = navigator::goBack,
        onSaveClick = viewModel::onSaveClick,
        onImdbClick = viewModel::selectImdbPoster,
        onScreenshotClick = viewModel::selectScreenshot,
    )
}
