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
        outUri: Uri?,
        onResult: (Boolean) -> Unit,
    ) {
        // Arguments are positional, and two share the type Uri?, so swapping sourceUri and
        // outUri would still compile.
        ChooseMovieListCoverCropEffect(
            sourceUri,
            outUri,
            onResult,
        )
    }
}
