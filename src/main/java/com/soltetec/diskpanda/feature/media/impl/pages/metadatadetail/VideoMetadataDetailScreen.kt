/*
 * Renders the metadata detail page by switching on the view model's current phase. It shows a
 * centered spinner while loading, a scaffold with a message on error, or a titled scaffold hosting
 * the caller's season content once loaded. Reading phase goes through Compose state, so each
 * reassignment recomposes into the matching branch.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@Composable
fun VideoMetadataDetailScreen(
    viewModel: VideoMetadataDetailViewModel,
    onBack: () -> Unit,
    seasonNativeContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (val p = viewModel.phase) {
        is VideoMetadataDetailPhase.Loading -> {
            // Loading has no scaffold or back button, and the caller's modifier goes on this
            // full-size box.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }

        is VideoMetadataDetailPhase.Error -> {
            ScaffoldDefault(
                title = "",
                onBackClick = onBack,
                modifier = modifier,
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // A blank message, such as the empty string set for an exception without a
                    // message, falls back to fixed text.
                    Text(if (p.message.isNotBlank()) p.message else "Load failed")
                }
            }
        }

        is VideoMetadataDetailPhase.Content -> {
            ScaffoldDefault(
                title = p.title,
                onBackClick = onBack,
                modifier = modifier,
            ) {
                TvSeasonBrowserPane(nativeContent = seasonNativeContent)
            }
        }
    }
}
