/*
 * Holds one composable lambda that a lazy list can add as an item to show loading: a full-width
 * Box with 16 dp vertical padding centers a 24 dp circular progress indicator. Because it is a
 * singleton value, every list that adds it reuses the same lambda instance and does not build a
 * new one on each composition.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsMoreTorrentScreen {
    // Lazy list item showing a centered progress indicator
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(24.dp),
            )
        }
    }
}
