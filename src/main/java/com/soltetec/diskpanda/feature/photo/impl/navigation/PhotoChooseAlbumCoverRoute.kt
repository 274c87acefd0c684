/*
 * Connects the photo pages' choose-cover route to the album cover crop effect. It forwards the
 * view model and back callback, and supplies the crop UI twice: once wrapped in
 * ChooseCoverCropHost and once as the bare effect.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverCropHost
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel

@Composable
fun PhotoChooseAlbumCoverRoute(
    viewModel: ChooseCoverViewModel,
    onNavigateBack: () -> Unit,
) {
    // Fully qualified because the called route has the same name as this function.
    com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.PhotoChooseAlbumCoverRoute(
        viewModel = viewModel,
        onNavigateBack = onNavigateBack,
        cropHost = { viewModel, onCropped ->
            ChooseCoverCropHost(
                viewModel,
                onCropped,
                { source, target, onResult ->
                    ChooseAlbumCoverCropEffect(source, target, onResult)
                },
            )
        },
        cropEffect = { source, target, onResult ->
            ChooseAlbumCoverCropEffect(source, target, onResult)
        },
    )
}
