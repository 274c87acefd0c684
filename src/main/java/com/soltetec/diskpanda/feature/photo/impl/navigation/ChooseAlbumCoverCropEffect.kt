/*
 * Launches a crop activity that writes a 1000 by 1000 crop of the source image into the target
 * URI, then reports the Boolean result to onResult. Nothing happens until both URIs are non-null,
 * and the remembered flag keyed on the pair stops recompositions from launching again.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.soltetec.diskpanda.feature.photo.impl.util.CropImageContract

@Composable
fun ChooseAlbumCoverCropEffect(
    sourceUri: Uri?,
    targetUri: Uri?,
    onResult: (Boolean) -> Unit,
) {
    if (sourceUri == null || targetUri == null) return
    // Starts the crop only once for each source/target pair.
    var launched by remember(sourceUri, targetUri) { mutableStateOf(false) }
    val launcher =
        rememberLauncherForActivityResult(
            contract = CropImageContract(sourceUri, targetUri, 1000, 1000),
            onResult = { onResult(it) },
        )
    // Uses the same keys as the flag, so a new pair restarts this effect with a fresh false flag.
    LaunchedEffect(sourceUri, targetUri) {
        if (launched) return@LaunchedEffect
        launched = true
        launcher.launch("", null)
    }
}
