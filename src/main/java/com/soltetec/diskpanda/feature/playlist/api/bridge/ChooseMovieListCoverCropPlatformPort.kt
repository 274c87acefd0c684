package com.soltetec.diskpanda.feature.playlist.api.bridge

import android.net.Uri
import androidx.compose.runtime.Composable

/**
 * Platform hook that shows cropping for a picked cover image.
 */
interface ChooseMovieListCoverCropPlatformPort {

    /**
     * Whether the crop succeeded is reported back only through onResult.
     */
    @Composable
    fun CropEffect(sourceUri: Uri?, outUri: Uri?, onResult: (Boolean) -> Unit)
}
