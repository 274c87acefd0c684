package com.soltetec.diskpanda.feature.playlist.api.bridge

import android.net.Uri
import androidx.compose.runtime.Composable

/**
 * Platform hook that shows cropping for a picked cover image.
 */
interface ChooseMovieListCoverCropPlatformPort {

    /**
     * Results of the crop are reported back only through onDispatch as MVI intents.
     */
    @Composable
    fun CropEffect(uri: Uri, fileUri: Uri, onDispatch: (MVIIntent) -> Unit)
}
