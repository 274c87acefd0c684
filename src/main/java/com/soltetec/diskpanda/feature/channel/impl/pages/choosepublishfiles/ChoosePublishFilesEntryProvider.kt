/*
 * Registers the bottom-sheet navigation entry for choosing publish files and wires its screen to
 * the host. A view model is built from the nav key through an assisted factory. Its OpenFilePicker
 * event calls the host-supplied picker with the current files and updateFiles as the callback.
 * When the user finishes, the chosen files are sent on the result bus with the key's sendCopy
 * flag, then the sheet is popped.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesDoneResult
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEventBus

fun EntryScope.choosePublishFilesEntry(
    navigator: Navigator,
    openNestedPublishFiles: (
        activity: FragmentActivity,
        currentFiles: List<ChannelFilePreviewDto>,
        onFilesChanged: (List<ChannelFilePreviewDto>) -> Unit,
    ) -> Unit,
    getFileIcon: (ChannelFilePreviewDto) -> Any,
) {
    // The metadata makes this entry show as a tall bottom sheet instead of a full-screen
    // destination.
    entry<ChoosePublishFilesNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        choosePublishFilesScreenContent(
            navigator = navigator,
            onOpenFilePicker = openNestedPublishFiles,
            fileIconRes = getFileIcon,
            key = key,
        )
    }
}

@Composable
private fun choosePublishFilesScreenContent(
    navigator: Navigator,
    onOpenFilePicker: (
        activity: FragmentActivity,
        currentFiles: List<ChannelFilePreviewDto>,
        onFilesChanged: (List<ChannelFilePreviewDto>) -> Unit,
    ) -> Unit,
    fileIconRes: (ChannelFilePreviewDto) -> Any,
    key: ChoosePublishFilesNavKey,
) {
    val context = LocalContext.current
    val resultBus = LocalResultEventBus.current
    // 按 sendCopy 与已选文件区分 ViewModel 实例
    val viewModel = hiltViewModel<ChoosePublishFilesViewModel, ChoosePublishFilesViewModel.Factory>(
        key = "choose_publish_files_${key.sendCopy}_${key.selectedFiles.hashCode()}",
    ) { factory ->
        createChoosePublishFilesViewModel(
            key = key,
            factory = factory,
        )
    }
    ObserveAsEvents(viewModel.events) { event ->
        handleChoosePublishFilesEvent(
            context = context,
            onOpenFilePicker = onOpenFilePicker,
            viewModel = viewModel,
            event = event,
        )
    }
    ChoosePublishFilesScreen(
        onDoneClick = { files ->
            onChoosePublishFilesDone(
                resultBus = resultBus,
                key = key,
                navigator = navigator,
                files = files,
            )
        },
        onAddClick = viewModel::onAddClick,
        fileIconRes = fileIconRes,
        model = viewModel,
    )
}

private fun createChoosePublishFilesViewModel(
    key: ChoosePublishFilesNavKey,
    factory: ChoosePublishFilesViewModel.Factory,
): ChoosePublishFilesViewModel =
    factory.create(key)

private fun handleChoosePublishFilesEvent(
    context: Context,
    onOpenFilePicker: (
        activity: FragmentActivity,
        currentFiles: List<ChannelFilePreviewDto>,
        onFilesChanged: (List<ChannelFilePreviewDto>) -> Unit,
    ) -> Unit,
    viewModel: ChoosePublishFilesViewModel,
    event: ChoosePublishFilesEvent,
) {
    when (event) {
        ChoosePublishFilesEvent.OpenFilePicker -> {
            // If no FragmentActivity is found in the context chain, the event is dropped without
            // opening the picker.
            val activity = context.getActivity() ?: return
            onOpenFilePicker(
                activity,
                viewModel.currentFiles(),
                viewModel::updateFiles,
            )
        }
    }
}

private fun onChoosePublishFilesDone(
    resultBus: ResultEventBus,
    key: ChoosePublishFilesNavKey,
    navigator: Navigator,
    files: List<ChannelFilePreviewDto>,
) {
    resultBus.sendResult(
        ChoosePublishFilesDoneResult(
            sendCopy = key.sendCopy,
            files = files,
        ),
        ChoosePublishFilesDoneResult::class.toString(),
    )
    // The result is sent first, then the sheet is popped.
    navigator.goBack()
}

/**
 * Follows baseContext through wrappers until a FragmentActivity appears, else returns null.
 * FragmentActivity is itself a ContextWrapper, so its branch must come first.
 */
private fun Context.getActivity(): FragmentActivity? =
    when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
