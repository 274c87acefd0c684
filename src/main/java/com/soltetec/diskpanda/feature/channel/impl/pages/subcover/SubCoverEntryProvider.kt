/*
 * Registers a bottom-sheet navigation entry for SubCoverNavKey and connects its screen to
 * SubCoverViewModel through one-shot events. Button clicks go to the model, which answers with
 * events to pick a local image, pick a FebBox image, launch a crop, show a toast, dismiss, or
 * report an upload. Picked files are passed back to the model; a LaunchCrop event starts the crop
 * activity, and a successful crop is reported back using the model's stored output URI. On
 * UploadSuccess, the image URL is sent on the result event bus before the sheet is popped.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.getResultEventBus
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher
import com.soltetec.diskpanda.feature.channel.api.navigation.SubCoverNavKey
import com.yalantis.ucrop.UCrop
import com.soltetec.diskpanda.feature.channel.api.navigation.SubCoverSelectedResult

/**
 * 分区封面选择 Bottom Sheet 的 Entry Provider。
 *
 * @param onPickFebBoxImage 打开飞盒图片选择器的回调，参数为选中文件后的回调。
 */
fun EntryScope.subCoverEntry(
    navigator: Navigator,
    onPickFebBoxImage: ((String, String?, String?, String?, String?) -> Unit) -> Unit
) {
    // The bottomSheet() metadata makes BottomSheetSceneStrategy show this entry as a bottom sheet
    // instead of a full screen.
    entry<SubCoverNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet()
    ) { key ->
        subCoverContent(navigator, onPickFebBoxImage, key)
    }
}

@Composable
private fun subCoverContent(
    navigator: Navigator,
    onPickFebBoxImage: ((String, String?, String?, String?, String?) -> Unit) -> Unit,
    key: SubCoverNavKey
) {
    val context = LocalContext.current
    // Falls back to internal cache when external storage is unavailable and externalCacheDir is
    // null; the model receives this directory with each local pick.
    val cacheDir = context.externalCacheDir ?: context.cacheDir
    val bus = getResultEventBus()
    val model: SubCoverViewModel = hiltViewModel()

    // Crop activity result launcher
    val cropLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // The output URI comes from the model, not from the result intent; a cancelled crop or
            // a null URI leaves the sheet open with nothing reported.
            model.cropOutputUri?.let { outputUri ->
                model.onCropSuccess(outputUri)
            }
        }
    }

    // Local image picker
    val localPickerLauncher = rememberVisualMediaPathPickerLauncher(
        maxItems = 1
    ) { paths ->
        paths.firstOrNull()?.let { path ->
            model.onLocalImageSelected(path, cacheDir)
        }
    }

    // Consume one-shot events from the ViewModel
    ObserveAsEvents(model.events) { event ->
        when (event) {
            is SubCoverEvent.UploadSuccess -> {
                // The listener must use the same key expression,
                // SubCoverSelectedResult::class.toString(), to receive this result.
                bus.sendResult(
                    SubCoverSelectedResult(event.imageUrl),
                    SubCoverSelectedResult::class.toString()
                )
                navigator.goBack()
            }
            is SubCoverEvent.Toast -> {
                // A blank arg uses the unformatted string, so Toast(res) and Toast(res, "x")
                // resolve differently.
                android.widget.Toast.makeText(
                    context,
                    if (event.arg.isNotBlank())
                        context.getString(event.messageRes, event.arg)
                    else context.getString(event.messageRes),
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
            is SubCoverEvent.Dismiss -> {
                navigator.goBack()
            }
            is SubCoverEvent.PickLocalImage -> {
                localPickerLauncher()
            }
            is SubCoverEvent.PickFebBoxImage -> {
                // The external picker is given a callback that forwards the chosen file's fid,
                // name, size, hash and URL to the model.
                onPickFebBoxImage { fid, fileName, fileSize, fileHash, fileUrl ->
                    model.onFebBoxFileSelected(fid, fileName, fileSize, fileHash, fileUrl)
                }
            }
            is SubCoverEvent.LaunchCrop -> {
                // Build the crop intent (1080 x 1920)
                val cropIntent = UCrop
                    .of(event.sourceUri, event.outputUri)
                    .withMaxResultSize(1080, 1920)
                    .getIntent(context)
                // The result returns through cropLauncher above.
                cropLauncher.launch(cropIntent)
            }
        }
    }

    SubCoverScreen(
        model = model,
        onCancelClick = model::onCancelClick,
        onLocalImageClick = model::onLocalImageClick,
        onFebBoxImageClick = model::onFebBoxImageClick
    )
}
