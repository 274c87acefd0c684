/*
 * Launches a crop of the source image into the output URI once both URIs are present, and reports
 * the crop result through onResult. CropImageContract gets a fixed 1000 by 1000 size and a 343:140
 * aspect ratio.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.feature.playlist.impl.util.CropImageContract

@Composable
fun ChooseMovieListCoverCropEffect(
    soruceUri: Uri?,
    outUri: Uri?,
    onResult: (Boolean) -> Unit,
) {
    // This returns before anything is remembered, so no launcher is registered until both URIs
    // exist.
    if (soruceUri == null || outUri == null) return

    // 裁剪返回后置为 true，避免重复启动裁剪
    val launched = remember { mutableStateOf(false) }

    val launcher = rememberLauncherForActivityResult(
        CropImageContract(
            uri = soruceUri,
            outUri = outUri,
            width = 1000,
            height = 1000,
            aspectRatioWidth = 343f,
            aspectRatioHeight = 140f,
        ),
    ) {
        launched.value = true
        onResult(it)
    }

    // The effect is keyed on both URIs, so a new pair runs it again, but once launched is true it
    // no longer starts the crop.
    LaunchedEffect(soruceUri, outUri) {
        if (!launched.value) {
            launcher.launch("")
        }
    }
}
