package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.net.Uri
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverCropPlatformPort
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverCropEffect
import javax.inject.Inject

internal class ChooseMovieListCoverCropPlatformPortImpl @Inject constructor() : ChooseMovieListCoverCropPlatformPort {

    @Composable
    override fun CropEffect(
        sourceUri: Uri?,
        existingOldUri: Uri?,
        onResult: (Uri?) -> Unit,
    ) {
        // Arguments are positional, and two share the type Uri?, so swapping sourceUri and
        // existingOldUri would still compile.
        ChooseMovieListCoverCropEffect(
            sourceUri,
            existingOldUri,
            onResult,
        )
    }
}
