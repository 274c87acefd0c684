/*
 * Holds two stored composable lambdas that render DeleteBottom and CreateAlbumScreenContent with
 * fixed arguments and no-op callbacks, so both can appear without real album data.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

internal object ComposableSingletonsCreateAlbumScreenKt {
    /**
     * All arguments here are positional, so any change to a parameter order must be copied into
     * these calls.
     */
    internal val deleteBottomSample: @Composable () -> Unit = {
        DeleteBottom(
            false, {}, Modifier.fillMaxWidth()
        )
    }

    // Sample screen content with placeholder values and no-op callbacks
    internal val createAlbumContentSample: @Composable () -> Unit = {
        CreateAlbumScreenContent(
            true, false, null, ArrayList<CreateAlbumPicture>(), null, "12312312",
            {}, "", {}, 100,
            {}, {}, {}, {}, {}, {}, { _, _ -> },
            0, false, {}, {}, {}
        )
    }
}
