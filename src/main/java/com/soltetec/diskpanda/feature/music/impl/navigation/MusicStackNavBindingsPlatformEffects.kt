/*
 * Turns one-shot events from the audio-list cover picker and play-timer view models into platform
 * actions: navigation, toasts, image pickers, a crop activity and a duration input. Each
 * composable recovers its view model from an untyped parameter and does nothing when the cast
 * fails. Launchers are registered first so that event handlers can start them. Their results go
 * back into view model methods, with cacheDir added where images are copied.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.app.Activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverEvent
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerEvent
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel

import java.io.File

@Composable
internal fun MusicStackChooseAudioListCoverPlatformEffect(
    viewModel: Any,
    cacheDir: File,
    navigator: Navigator,
    ports: MusicStackNavPlatformPorts
) {
    // 1. 这里显式把 viewModel 转回真实类型，后续所有平台动作都围绕它展开。
    // 2. 若类型不匹配，直接返回，不再继续执行。
    val chooseCoverViewModel = viewModel as? ChooseAudioListCoverViewModel ?: return

    // 1. FebBox 选图和系统裁剪都依赖 Context，因此统一从平台 effect 拿一次。
    // 2. 其余平台动作仍根据 event 类型自行声明所需依赖。
    val context = LocalContext.current

    // 裁剪成功后，封面使用 viewModel 预先准备好的输出 uri。
    val cropLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result intent is ignored and the output location comes from cropOutputUri, so
            // that value must still be set when the crop activity returns; if it is null, a
            // successful crop is dropped silently.
            val croppedUri = chooseCoverViewModel.cropOutputUri
            if (croppedUri != null) {
                chooseCoverViewModel.onCropSuccess(croppedUri)
            }
        }
    }

    // 本地选图只取第一张。
    val chooseLocalLauncher = rememberVisualMediaPathPickerLauncher(1) { paths ->
        val sourcePath = paths.firstOrNull()
        // An empty selection, such as a cancelled picker, yields no path and leaves the view model
        // untouched.
        if (sourcePath != null) {
            chooseCoverViewModel.onLocalImageSelected(sourcePath, cacheDir)
        }
    }

    // Each emitted event is sent to the matching platform action below.
    ObserveAsEvents(chooseCoverViewModel.events) { event ->
        when (event) {
            ChooseAudioListCoverEvent.Dismiss -> {
                // Dismiss only pops the navigation stack and passes no result back.
                navigator.goBack()
            }

            is ChooseAudioListCoverEvent.Toast -> {
                ports.chooseCoverToastPort.showShort(event.message)
            }

            ChooseAudioListCoverEvent.PickLocalImage -> {
                chooseLocalLauncher()
            }

            ChooseAudioListCoverEvent.PickFebBoxImage -> {
                // The port gets the navigator as well as the context, so the picker can drive
                // navigation itself. Its callback forwards all five file fields plus cacheDir to
                // the view model.
                ports.chooseCoverFebBoxSelectPort.openFebBoxImagePicker(
                    context,
                    navigator
                ) { fid, bdstoken, dlink, extension, path ->
                    chooseCoverViewModel.onFebBoxFileSelected(
                        fid,
                        bdstoken,
                        dlink,
                        extension,
                        path,
                        cacheDir
                    )
                }
            }

            is ChooseAudioListCoverEvent.LaunchCrop -> {
                // The intent writes to event.outputUri, but the launcher callback reads
                // cropOutputUri, so both must name the same location.
                val intent = ports.chooseCoverCropPort.createCropIntent(
                    context,
                    event.sourceUri,
                    event.outputUri
                )
                cropLauncher.launch(intent)
            }
        }
    }
}

@Composable
fun MusicStackPlayTimerPlatformEffect(
    viewModel: Any,
    navigator: Navigator,
    editInputPort: MusicPlayTimerEditInputPort
) {
    // 1. 这里显式把 viewModel 转回真实类型，后续所有平台动作都围绕它展开。
    // 2. 若类型不匹配，直接返回，不再继续执行。
    val playTimerViewModel = viewModel as? PlayTimerViewModel ?: return

    // 自定义时长输入依赖 Context，因此统一从平台 effect 拿一次。
    val context = LocalContext.current
    // Only RequestCustomDuration is handled. The confirmed value comes back through
    // onCustomDurationConfirmed, which is passed as a function reference.
    ObserveAsEvents(playTimerViewModel.events) { event ->
        when (event) {
            PlayTimerEvent.RequestCustomDuration -> {
                // The arguments are positional: context, a string resource id, the literal 4, the
                // confirm callback and the navigator.
                editInputPort.openCustomDurationInput(
                    context,
                    R.string.custom_time_minute,
                    4,
                    playTimerViewModel::onCustomDurationConfirmed,
                    navigator
                )
            }
        }
    }
}
