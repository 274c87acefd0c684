/*
 * Runs a UCrop crop of a local file into a given output Uri and reports the outcome through two
 * callbacks. An activity-result launcher is remembered during composition, and a LaunchedEffect
 * then builds the UCrop intent and starts it through that launcher.
 */
@file:JvmName("FilePreviewStackPlatformPortImplKt")
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import com.soltetec.diskpanda.core.common.UriUtils
import com.yalantis.ucrop.UCrop
import java.io.File

@Composable
fun cropFileContent(
    sourceFile: File,
    outputUri: Uri,
    onCropSuccess: (File) -> Unit,
    onCropCancelled: () -> Unit
) {
    val context = LocalContext.current
    val cropLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK counts as success, and the cropped image is read back from
                // outputUri, not from the result Intent.
                onCropSuccess(UriUtils.uri2File(context, outputUri))
            } else {
                // Every other result code, including a failed crop, is reported as a cancellation.
                onCropCancelled()
            }
        }

    // Launch the crop screen once per source/output pair
    LaunchedEffect(sourceFile, outputUri) {
        // The source File becomes UCrop's input Uri, and outputUri is where UCrop writes the image
        // that the success branch reads.
        val uCrop =
            UCrop.of(
                sourceFile.toUri(),
                outputUri
            )
        // Merge an empty options bundle into the request
        uCrop.withOptions(UCrop.Options())
        cropLauncher.launch(uCrop.getIntent(context), null)
    }
}
