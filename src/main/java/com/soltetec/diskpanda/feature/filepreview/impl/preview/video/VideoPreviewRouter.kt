/*
 * Shows a video file preview by reading the current phase from a per-file ViewModel and drawing a
 * different screen for each phase. The ViewModel reloads when a binding event arrives for the same
 * fid. Language choices from the picker are passed back into the ViewModel. Bound videos open the
 * language picker through a platform port taken from the application's Hilt entry point. While the
 * page is active, each phase that has a page name writes a navigation log line.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.common.ImdbBindRefreshState
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.describePageForNavLog
import com.soltetec.diskpanda.core.navigation.logNav
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchNavigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.videoPreviewDisplayedPageName
import com.soltetec.diskpanda.feature.media.api.navigation.ChooseVideoLanguageLangSelected
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.EntryPointAccessors

@Composable
fun VideoPreviewRouter(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    parentReadOnly: Int,
    isShared: Int,
    isPageActive: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val navigator = LocalFileSwitchNavigator.current
    // The entry point is resolved from applicationContext on every recomposition, so the port does
    // not depend on the local Activity context.
    val videoLangPort = EntryPointAccessors.fromApplication(
        context.applicationContext,
        VideoPreviewRouterEntryPoint::class.java,
    ).videoLanguagePlatformPort()

    // Opens the language picker only when a navigator is available.
    fun showChooseLanguage(langs: List<VideoLangDto>) {
        if (navigator == null) return
        videoLangPort.showChooseVideoLanguage(context, navigator, langs)
    }

    // The key combines fid, shareFid and fromUid, so the same fid opened under another shareFid
    // gets its own ViewModel. The factory receives the original arguments.
    val vm = hiltViewModel<VideoPreviewRouterViewModel, VideoPreviewRouterViewModel.Factory>(
        key = "video_preview_router_${file.fid}_${shareFid}_${fromUid}",
        creationCallback = { factory ->
            factory.create(file, shareFid, fromUid)
        },
    )

    // Reload when an IMDb binding succeeds for this file.
    LaunchedEffect(file.fid, vm) {
        // Keyed on file.fid and vm, so the collector restarts when the file or ViewModel changes;
        // events for other files are ignored by the fid check below.
        ImdbBindRefreshState.bindSuccess.collect { bound ->
            if (bound.first == file.fid) vm.load()
        }
    }

    // Results are matched by the string form of the result class. A result whose lang is null
    // leaves the current selection unchanged.
    ResultEffect(ChooseVideoLanguageLangSelected::class.toString()) { result: ChooseVideoLanguageLangSelected ->
        result.lang?.let { vm.onLangSelected(it) }
    }

    val phase = vm.phase

    // Keyed on both values, so the log line is written again when the page becomes active or the
    // phase changes. Inactive pages and phases without a page name log nothing.
    LaunchedEffect(isPageActive, phase) {
        if (!isPageActive) return@LaunchedEffect
        val pageName = videoPreviewDisplayedPageName(phase) ?: return@LaunchedEffect
        logNav("show → ${describePageForNavLog(pageName)}")
    }

    when (phase) {
        VideoPreviewPhase.Loading -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }

        is VideoPreviewPhase.Plain -> {
            // shareFid and fromUid come from the ViewModel's resolved values, not the raw
            // parameters. Plain videos always enable cover play.
            PlainVideoFilePreview(
                file = phase.file,
                shareFid = vm.resolvedShareFid,
                fromUid = vm.resolvedFromUid,
                parentReadOnly = parentReadOnly,
                isShared = isShared,
                enableCoverPlay = true,
                modifier = modifier,
            )
        }

        is VideoPreviewPhase.Bound -> {
            // autoPlay follows isPageActive, so only the visible page starts playback. Picker
            // requests are dropped when no navigator is present.
            BoundTvFilePreview(
                file = phase.file,
                videoInfo = phase.videoInfo,
                shareFid = vm.resolvedShareFid,
                fromUid = vm.resolvedFromUid,
                parentReadOnly = parentReadOnly,
                isShared = isShared,
                selectedLang = vm.selectedLang,
                deviceLang = vm.deviceLang,
                onChooseLanguage = { langs ->
                    showChooseLanguage(langs)
                },
                autoPlay = isPageActive,
                modifier = modifier,
            )
        }

        is VideoPreviewPhase.Error -> {
            // The Error phase draws the same centred spinner as Loading.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@DevicePreviews
@Composable
private fun VideoPreviewRouterPreview() {
    // A light-theme sample with fid "f1" and runtime 10. isPageActive keeps its default of true.
    FebTheme(darkTheme = false) {
        VideoPreviewRouter(
            file = FilePreviewModel().apply { fid = "f1"; runtime = 10 },
            shareFid = "share_fid_1",
            fromUid = "uid_1",
            parentReadOnly = 0,
            isShared = 0,
        )
    }
}
